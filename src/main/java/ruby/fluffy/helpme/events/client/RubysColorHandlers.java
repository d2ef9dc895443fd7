/*
 * Supplies the client with tint colors for the mod's blocks and items, and for the vanilla water
 * cauldron and elytra. Block tints and the dye/rainbow item tint are registered from NeoForge
 * color-handler events. The remaining item tints are written straight into the game's ItemColors
 * from a resource reload listener, which a static flag limits to a single run. Each handler gets a
 * tint index and returns a packed color, where -1 leaves that layer at its texture color; most
 * handlers tint only layer 1. Cauldron colors come from a per-position store read on every lookup,
 * and rainbow items read a shared tracker when drawn.
 */
package ruby.fluffy.helpme.events.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.level.FoliageColor;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.RegisterClientReloadListenersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.registries.DeferredHolder;

import ruby.fluffy.helpme.dye.client.PaintersBenchDyeClient;
import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.registries.RubysItems;
import ruby.fluffy.helpme.utilites.components.RainbowComponent;
import ruby.fluffy.helpme.utilites.trackers.RainbowTracker;

@OnlyIn(Dist.CLIENT)
public class RubysColorHandlers {

    /**
     * Registers four block tint handlers, each shared by a list of blocks. Every handler ignores
     * the block state, colors only layer 1, and returns -1 for any other layer so those quads keep
     * their texture color.
     */
    @SubscribeEvent
    public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
        // World and position can be null when a block is drawn outside a level. The biome lookup
        // is therefore guarded and falls back to the fixed default foliage color.
        event.register((state, world, pos, tintIndex) -> {
            if (tintIndex == 1) {
                return (world != null && pos != null)
                        ? BiomeColors.getAverageFoliageColor(world, pos)
                        : FoliageColor.getDefaultColor();
            }
            return -1;
        },
                RubysBlocks.BLUE_FLOWERING_OAK_LOG.get(), RubysBlocks.BLUE_FLOWERING_OAK_LEAVES.get(), RubysBlocks.BLUE_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.BLUE_FLOWERING_VINES.get(),
                RubysBlocks.PURPLE_FLOWERING_OAK_LOG.get(), RubysBlocks.PURPLE_FLOWERING_OAK_LEAVES.get(), RubysBlocks.PURPLE_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.PURPLE_FLOWERING_VINES.get(),
                RubysBlocks.PINK_FLOWERING_OAK_LOG.get(), RubysBlocks.PINK_FLOWERING_OAK_LEAVES.get(), RubysBlocks.PINK_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.PINK_FLOWERING_VINES.get(),
                RubysBlocks.RED_FLOWERING_OAK_LOG.get(), RubysBlocks.RED_FLOWERING_OAK_LEAVES.get(), RubysBlocks.RED_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.RED_FLOWERING_VINES.get(),
                RubysBlocks.YELLOW_FLOWERING_OAK_LOG.get(), RubysBlocks.YELLOW_FLOWERING_OAK_LEAVES.get(), RubysBlocks.YELLOW_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.YELLOW_FLOWERING_VINES.get(),
                RubysBlocks.GREEN_FLOWERING_OAK_LOG.get(), RubysBlocks.GREEN_FLOWERING_OAK_LEAVES.get(), RubysBlocks.GREEN_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.GREEN_FLOWERING_VINES.get(),
                RubysBlocks.LIME_FLOWERING_OAK_LOG.get(), RubysBlocks.LIME_FLOWERING_OAK_LEAVES.get(), RubysBlocks.LIME_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.LIME_FLOWERING_VINES.get(),
                RubysBlocks.LIGHT_BLUE_FLOWERING_OAK_LOG.get(), RubysBlocks.LIGHT_BLUE_FLOWERING_OAK_LEAVES.get(), RubysBlocks.LIGHT_BLUE_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.LIGHT_BLUE_FLOWERING_VINES.get(),
                RubysBlocks.ORANGE_FLOWERING_OAK_LOG.get(), RubysBlocks.ORANGE_FLOWERING_OAK_LEAVES.get(), RubysBlocks.ORANGE_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.ORANGE_FLOWERING_VINES.get(),
                RubysBlocks.MAGENTA_FLOWERING_OAK_LOG.get(), RubysBlocks.MAGENTA_FLOWERING_OAK_LEAVES.get(), RubysBlocks.MAGENTA_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.MAGENTA_FLOWERING_VINES.get(),
                RubysBlocks.CYAN_FLOWERING_OAK_LOG.get(), RubysBlocks.CYAN_FLOWERING_OAK_LEAVES.get(), RubysBlocks.CYAN_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.CYAN_FLOWERING_VINES.get(),
                RubysBlocks.BROWN_FLOWERING_OAK_LOG.get(), RubysBlocks.BROWN_FLOWERING_OAK_LEAVES.get(), RubysBlocks.BROWN_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.BROWN_FLOWERING_VINES.get(),
                RubysBlocks.GREY_FLOWERING_OAK_LOG.get(), RubysBlocks.GREY_FLOWERING_OAK_LEAVES.get(), RubysBlocks.GREY_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.GREY_FLOWERING_VINES.get(),
                RubysBlocks.LIGHT_GREY_FLOWERING_OAK_LOG.get(), RubysBlocks.LIGHT_GREY_FLOWERING_OAK_LEAVES.get(), RubysBlocks.LIGHT_GREY_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.LIGHT_GREY_FLOWERING_VINES.get(),
                RubysBlocks.BLACK_FLOWERING_OAK_LOG.get(), RubysBlocks.BLACK_FLOWERING_OAK_LEAVES.get(), RubysBlocks.BLACK_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.BLACK_FLOWERING_VINES.get(),
                RubysBlocks.WHITE_FLOWERING_OAK_LOG.get(), RubysBlocks.WHITE_FLOWERING_OAK_LEAVES.get(), RubysBlocks.WHITE_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.WHITE_FLOWERING_VINES.get()
        );
        // Flowering spruce leaves always take the fixed evergreen color, whatever the biome, so
        // this handler never reads world or pos.
        event.register((state, world, pos, tintIndex) -> {
                    if (tintIndex == 1) {
                        return FoliageColor.getEvergreenColor();
                    }
                    return -1;
                },
                RubysBlocks.BLUE_FLOWERING_SPRUCE_LEAVES.get(), RubysBlocks.PURPLE_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.PINK_FLOWERING_SPRUCE_LEAVES.get(), RubysBlocks.RED_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.YELLOW_FLOWERING_SPRUCE_LEAVES.get(), RubysBlocks.GREEN_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.LIME_FLOWERING_SPRUCE_LEAVES.get(), RubysBlocks.LIGHT_BLUE_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.ORANGE_FLOWERING_SPRUCE_LEAVES.get(), RubysBlocks.MAGENTA_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.CYAN_FLOWERING_SPRUCE_LEAVES.get(), RubysBlocks.BROWN_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.GREY_FLOWERING_SPRUCE_LEAVES.get(), RubysBlocks.LIGHT_GREY_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.BLACK_FLOWERING_SPRUCE_LEAVES.get(), RubysBlocks.WHITE_FLOWERING_SPRUCE_LEAVES.get()
        );
        // Wildflowers use the biome grass color inside a level. Without a world or position they
        // fall back to pure green 0x00FF00, not the GrassColor default that the grass slab handler
        // uses.
        event.register((state, world, pos, tintIndex) -> {
                    if (tintIndex == 1) {
                        return (world != null && pos != null)
                                ? BiomeColors.getAverageGrassColor(world, pos)
                                : 0x00FF00;
                    }
                    return -1;
                },
                RubysBlocks.BLUE_WHITE_WILDFLOWERS.get(), RubysBlocks.PURPLE_WHITE_WILDFLOWERS.get(),
                RubysBlocks.RED_WHITE_WILDFLOWERS.get(), RubysBlocks.YELLOW_WHITE_WILDFLOWERS.get(),
                RubysBlocks.GREEN_WHITE_WILDFLOWERS.get(), RubysBlocks.LIME_WHITE_WILDFLOWERS.get(),
                RubysBlocks.LIGHT_BLUE_WHITE_WILDFLOWERS.get(), RubysBlocks.ORANGE_WHITE_WILDFLOWERS.get(),
                RubysBlocks.MAGENTA_WHITE_WILDFLOWERS.get(), RubysBlocks.CYAN_WHITE_WILDFLOWERS.get(),
                RubysBlocks.BROWN_WHITE_WILDFLOWERS.get(), RubysBlocks.GREY_WHITE_WILDFLOWERS.get(),
                RubysBlocks.LIGHT_GREY_WHITE_WILDFLOWERS.get(), RubysBlocks.BLACK_WHITE_WILDFLOWERS.get(),
                RubysBlocks.WHITE_WHITE_WILDFLOWERS.get()
        );
        // Same guarded biome grass lookup as the wildflowers, but the out-of-level fallback is
        // GrassColor's default; this handler is registered for the grass slab alone.
        event.register((state, world, pos, tintIndex) -> {
                    if (tintIndex == 1) {
                        return (world != null && pos != null)
                                ? BiomeColors.getAverageGrassColor(world, pos)
                                : GrassColor.getDefaultColor();
                    }
                    return -1;
                },
                RubysBlocks.GRASS_SLAB.get());
    }

    // === Cauldron colorization (stored color or water) ===
    @SubscribeEvent
    public static void registerCauldronColors(RegisterColorHandlersEvent.Block event) {
        // Replaces the water cauldron tint for layer 0 only. A color stored for this exact
        // position wins. Otherwise the handler borrows the tint plain water would have here, so an
        // uncolored cauldron still follows the biome. A null position, or any other layer, gets
        // the fixed water color at the end.
        event.register((state, level, pos, tintIndex) -> {
            // Only tint the water body (tintIndex 0).
            if (tintIndex == 0 && pos != null) {
                // The store is checked on every lookup and keyed by block position, so a cauldron
                // with no entry falls through to the water color on its next redraw.
                if (RubysCauldronColorClient.hasColor(pos)) {
                    return RubysCauldronColorClient.getColor(pos);
                }
                // Fall back to vanilla water biome color when no color is stored
                if (level != null) {
                    // Asking BlockColors for the water block's state, not the cauldron's, gets the
                    // biome water tint without re-entering this handler.
                    return Minecraft.getInstance().getBlockColors().getColor(
                            Blocks.WATER.defaultBlockState(), level, pos, tintIndex
                    );
                }
            }
            // Default water fallback if something's off
            return 0x3F76E4;
        }, Blocks.WATER_CAULDRON);
    }

    /**
     * Builds a list of mod items to tint from their dye color and registers one shared handler for
     * all of them.
     */
    @SubscribeEvent
    public static void registerRainbowItemColors(RegisterColorHandlersEvent.Item event) {
        // Collect mod items that accept a DyedItemColor component
        List<Item> targets = new ArrayList<>();
        // Every entry in the mod's item register is a candidate. An item is kept when a throwaway
        // probe stack still reports DYED_COLOR present after the component is set on it.
        for (DeferredHolder<Item, ? extends Item> holder : RubysItems.ITEMS.getEntries()) {
            ItemStack probe = new ItemStack(holder.get());
            // White with the tooltip flag off is only a probe value; the stack is discarded after
            // the check and never reaches a player.
            probe.set(DataComponents.DYED_COLOR, new DyedItemColor(0xFFFFFF, false));
            if (probe.has(DataComponents.DYED_COLOR)) {
                targets.add(holder.get());
            }
        }

        // With no targets, register would receive an empty item array, so the method returns
        // without registering anything.
        if (targets.isEmpty()) return;

        event.register((stack, tintIndex) -> {
            // Only layer 1 is recolored; any other layer returns -1 and keeps its texture color.
            if (tintIndex != 1) return -1;

            // If rainbow is active, render animated RGB
            RainbowComponent rc = stack.get(RainbowComponent.TYPE);
            // An active rainbow overrides any stored dye. An item with an inactive or absent
            // RainbowComponent falls through to its DYED_COLOR.
            if (rc != null && rc.active()) {
                // The tracker's color is read at draw time, so every rainbow item shows the same
                // color in a given frame. ORing in 0xFF000000 forces full opacity, e.g. 0x33CC99
                // becomes 0xFF33CC99.
                int rgb = RainbowTracker.lerpedRgbClientNow();
                return 0xFF000000 | rgb;
            }

            // Otherwise, render the stored DyedItemColor
            DyedItemColor dyed = stack.get(DataComponents.DYED_COLOR);
            if (dyed != null) {
                // Masking first removes any alpha bits already in rgb() before forcing the color
                // opaque, e.g. 0x80FF8800 becomes 0x00FF8800 and then 0xFFFF8800.
                return 0xFF000000 | (dyed.rgb() & 0x00FFFFFF);
            }

            // Default white (no tint change)
            return 0xFFFFFFFF;
        }, targets.toArray(new Item[0]));
    }

    /**
     * Set by the first reload so later resource reloads, such as a pack change, do not register
     * the item handlers again. It is static and is not reset anywhere in this class.
     */
    private static boolean itemColorsRegistered = false;

    /**
     * Hooks a listener into client resource reloads. Only the listener's first run registers item
     * colors, and every later run returns at once.
     */
    @SubscribeEvent
    public static void registerReloadListener(RegisterClientReloadListenersEvent event) {
        event.registerReloadListener((ResourceManagerReloadListener) resourceManager -> {
            if (itemColorsRegistered) return;
            // The flag is set before the registrations run, so if registerItemColorsNow throws,
            // later reloads will not try again.
            itemColorsRegistered = true;
            registerItemColorsNow();
        });
    }

    /**
     * Item tints for the flowering logs, leaves, vines, the grass slab and the elytra. Vine items tint layer
     * 0, while the vine blocks use layer 1.
     */
    private static void registerItemColorsNow() {
        // Handlers are added straight to the client's live ItemColors, so this relies on the
        // client instance existing, which is the case once reloads run. For the elytra,
        // DyedItemColor.getOrDefault returns -1 when no dye is stored, so an undyed elytra keeps
        // its texture color on layer 0.
        ItemColors itemColors = Minecraft.getInstance().getItemColors();

        // === Log & Leaves: tintIndex 1 => tintable; keep defaults otherwise ===
        itemColors.register((stack, tintIndex) -> {
            if (tintIndex != 1) return -1;
            // An item in hand has no world position to sample a biome from, so un-dyeable logs and
            // leaves get one fixed foliage color instead of a biome blend.
            if (PaintersBenchDyeClient.isDyeable(stack.getItem())) return -1; // dyeable items get no foliage tint
            return FoliageColor.getDefaultColor();                         // default foliage color for un-dyed
        }, RubysItems.BLUE_FLOWERING_OAK_LOG.get(), RubysItems.BLUE_FLOWERING_OAK_LEAVES.get(), RubysItems.BLUE_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.PURPLE_FLOWERING_OAK_LOG.get(), RubysItems.PURPLE_FLOWERING_OAK_LEAVES.get(), RubysItems.PURPLE_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.PINK_FLOWERING_OAK_LOG.get(), RubysItems.PINK_FLOWERING_OAK_LEAVES.get(), RubysItems.PINK_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.RED_FLOWERING_OAK_LOG.get(), RubysItems.RED_FLOWERING_OAK_LEAVES.get(), RubysItems.RED_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.YELLOW_FLOWERING_OAK_LOG.get(), RubysItems.YELLOW_FLOWERING_OAK_LEAVES.get(), RubysItems.YELLOW_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.GREEN_FLOWERING_OAK_LOG.get(), RubysItems.GREEN_FLOWERING_OAK_LEAVES.get(), RubysItems.GREEN_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.LIME_FLOWERING_OAK_LOG.get(), RubysItems.LIME_FLOWERING_OAK_LEAVES.get(), RubysItems.LIME_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.LIGHT_BLUE_FLOWERING_OAK_LOG.get(), RubysItems.LIGHT_BLUE_FLOWERING_OAK_LEAVES.get(), RubysItems.LIGHT_BLUE_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.ORANGE_FLOWERING_OAK_LOG.get(), RubysItems.ORANGE_FLOWERING_OAK_LEAVES.get(), RubysItems.ORANGE_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.MAGENTA_FLOWERING_OAK_LOG.get(), RubysItems.MAGENTA_FLOWERING_OAK_LEAVES.get(), RubysItems.MAGENTA_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.CYAN_FLOWERING_OAK_LOG.get(), RubysItems.CYAN_FLOWERING_OAK_LEAVES.get(), RubysItems.CYAN_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.BROWN_FLOWERING_OAK_LOG.get(), RubysItems.BROWN_FLOWERING_OAK_LEAVES.get(), RubysItems.BROWN_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.GREY_FLOWERING_OAK_LOG.get(), RubysItems.GREY_FLOWERING_OAK_LEAVES.get(), RubysItems.GREY_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.LIGHT_GREY_FLOWERING_OAK_LOG.get(), RubysItems.LIGHT_GREY_FLOWERING_OAK_LEAVES.get(), RubysItems.LIGHT_GREY_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.BLACK_FLOWERING_OAK_LOG.get(), RubysItems.BLACK_FLOWERING_OAK_LEAVES.get(), RubysItems.BLACK_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.WHITE_FLOWERING_OAK_LOG.get(), RubysItems.WHITE_FLOWERING_OAK_LEAVES.get(), RubysItems.WHITE_FLOWERING_SPRUCE_LOG.get());

        // === Vines: default foliage on tint index 0
        itemColors.register((stack, tintIndex) -> tintIndex == 0 ? FoliageColor.getDefaultColor() : -1,
                RubysItems.BLUE_FLOWERING_VINES.get(), RubysItems.PURPLE_FLOWERING_VINES.get(), RubysItems.PINK_FLOWERING_VINES.get(),
                RubysItems.RED_FLOWERING_VINES.get(), RubysItems.YELLOW_FLOWERING_VINES.get(), RubysItems.GREEN_FLOWERING_VINES.get(),
                RubysItems.LIME_FLOWERING_VINES.get(), RubysItems.LIGHT_BLUE_FLOWERING_VINES.get(), RubysItems.ORANGE_FLOWERING_VINES.get(),
                RubysItems.MAGENTA_FLOWERING_VINES.get(), RubysItems.CYAN_FLOWERING_VINES.get(), RubysItems.BROWN_FLOWERING_VINES.get(),
                RubysItems.GREY_FLOWERING_VINES.get(), RubysItems.LIGHT_GREY_FLOWERING_VINES.get(), RubysItems.BLACK_FLOWERING_VINES.get(),
                RubysItems.WHITE_FLOWERING_VINES.get());

        // === Spruce leaves: evergreen color on tint index 1 ===
        itemColors.register((stack, tintIndex) -> tintIndex == 1 ? FoliageColor.getEvergreenColor() : -1,
                RubysItems.BLUE_FLOWERING_SPRUCE_LEAVES.get(), RubysItems.PURPLE_FLOWERING_SPRUCE_LEAVES.get(),
                RubysItems.PINK_FLOWERING_SPRUCE_LEAVES.get(), RubysItems.RED_FLOWERING_SPRUCE_LEAVES.get(),
                RubysItems.YELLOW_FLOWERING_SPRUCE_LEAVES.get(), RubysItems.GREEN_FLOWERING_SPRUCE_LEAVES.get(),
                RubysItems.LIME_FLOWERING_SPRUCE_LEAVES.get(), RubysItems.LIGHT_BLUE_FLOWERING_SPRUCE_LEAVES.get(),
                RubysItems.ORANGE_FLOWERING_SPRUCE_LEAVES.get(), RubysItems.MAGENTA_FLOWERING_SPRUCE_LEAVES.get(),
                RubysItems.CYAN_FLOWERING_SPRUCE_LEAVES.get(), RubysItems.BROWN_FLOWERING_SPRUCE_LEAVES.get(),
                RubysItems.GREY_FLOWERING_SPRUCE_LEAVES.get(), RubysItems.LIGHT_GREY_FLOWERING_SPRUCE_LEAVES.get(),
                RubysItems.BLACK_FLOWERING_SPRUCE_LEAVES.get(), RubysItems.WHITE_FLOWERING_SPRUCE_LEAVES.get());

        // === Grass slab: default grass color on tint index 1 ===
        itemColors.register((stack, tintIndex) -> tintIndex == 1 ? GrassColor.getDefaultColor() : -1,
                RubysItems.GRASS_SLAB.get());

        // === Vanilla elytra: its dye colour on tint index 0 ===
        itemColors.register((stack, tintIndex) -> tintIndex == 0 ? DyedItemColor.getOrDefault(stack, -1) : -1, Items.ELYTRA);
    }
}
