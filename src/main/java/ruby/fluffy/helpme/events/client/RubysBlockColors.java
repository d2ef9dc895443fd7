/*
 * Supplies client-side tint colors for the mod's flowering logs, leaves, vines, wildflowers and
 * grass slab, both as placed blocks and as items. Each handler is a lambda that returns a packed
 * RGB int for one chosen tint index and -1 (untinted) for every other face, so models must put the
 * matching tintindex on the faces meant to be colored. Block handlers sample the biome at the
 * block's position when a level and position are given, and fall back to a fixed default
 * otherwise. Item handlers have no position and return fixed colors only.
 */
package ruby.fluffy.helpme.events.client;

import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.world.level.FoliageColor;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

import ruby.fluffy.helpme.registries.RubysBlocks;

/**
 * Holds no state: all color logic lives in the lambdas passed to register. The block lists are
 * resolved with get() inside each handler method, so the RubysBlocks entries must be available by
 * the time these events fire.
 */
public class RubysBlockColors {

    /**
     * Registers one handler per group. Each handler receives the block state, level, position and
     * the face's tintIndex. For the flowering logs, oak leaves and vines, tintIndex 10 with both
     * level and pos present gives BiomeColors.getAverageFoliageColor; tintIndex 10 with either one
     * null gives FoliageColor.getDefaultColor(); any other index, such as 0, gives -1. Spruce
     * leaves ignore level and pos and get the evergreen color at index 10, unlike the spruce logs
     * in the first group. Wildflowers tint index 1 rather than 10, using the biome grass color or
     * the literal 0x00FF00 when there is no position. The grass slab uses index 10, with
     * GrassColor.getDefaultColor() as its fallback.
     */
    @SubscribeEvent
    public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
        // ────── Flowering Logs, Leaves and Vines: biome foliage tint ──────
        event.register((state, world, pos, tintIndex) ->
                        tintIndex == 10 ? (world != null && pos != null ? BiomeColors.getAverageFoliageColor(world, pos) : FoliageColor.getDefaultColor()) : -1,
                RubysBlocks.BLUE_FLOWERING_OAK_LOG.get(),
                RubysBlocks.BLUE_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.BLUE_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.BLUE_FLOWERING_VINES.get(),
                RubysBlocks.PURPLE_FLOWERING_OAK_LOG.get(),
                RubysBlocks.PURPLE_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.PURPLE_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.PURPLE_FLOWERING_VINES.get(),
                RubysBlocks.PINK_FLOWERING_OAK_LOG.get(),
                RubysBlocks.PINK_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.PINK_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.PINK_FLOWERING_VINES.get(),
                RubysBlocks.RED_FLOWERING_OAK_LOG.get(),
                RubysBlocks.RED_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.RED_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.RED_FLOWERING_VINES.get(),
                RubysBlocks.YELLOW_FLOWERING_OAK_LOG.get(),
                RubysBlocks.YELLOW_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.YELLOW_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.YELLOW_FLOWERING_VINES.get(),
                RubysBlocks.GREEN_FLOWERING_OAK_LOG.get(),
                RubysBlocks.GREEN_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.GREEN_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.GREEN_FLOWERING_VINES.get(),
                RubysBlocks.LIME_FLOWERING_OAK_LOG.get(),
                RubysBlocks.LIME_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.LIME_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.LIME_FLOWERING_VINES.get(),
                RubysBlocks.LIGHT_BLUE_FLOWERING_OAK_LOG.get(),
                RubysBlocks.LIGHT_BLUE_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.LIGHT_BLUE_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.LIGHT_BLUE_FLOWERING_VINES.get(),
                RubysBlocks.ORANGE_FLOWERING_OAK_LOG.get(),
                RubysBlocks.ORANGE_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.ORANGE_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.ORANGE_FLOWERING_VINES.get(),
                RubysBlocks.MAGENTA_FLOWERING_OAK_LOG.get(),
                RubysBlocks.MAGENTA_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.MAGENTA_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.MAGENTA_FLOWERING_VINES.get(),
                RubysBlocks.CYAN_FLOWERING_OAK_LOG.get(),
                RubysBlocks.CYAN_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.CYAN_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.CYAN_FLOWERING_VINES.get(),
                RubysBlocks.BROWN_FLOWERING_OAK_LOG.get(),
                RubysBlocks.BROWN_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.BROWN_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.BROWN_FLOWERING_VINES.get(),
                RubysBlocks.GREY_FLOWERING_OAK_LOG.get(),
                RubysBlocks.GREY_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.GREY_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.GREY_FLOWERING_VINES.get(),
                RubysBlocks.LIGHT_GREY_FLOWERING_OAK_LOG.get(),
                RubysBlocks.LIGHT_GREY_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.LIGHT_GREY_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.LIGHT_GREY_FLOWERING_VINES.get(),
                RubysBlocks.BLACK_FLOWERING_OAK_LOG.get(),
                RubysBlocks.BLACK_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.BLACK_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.BLACK_FLOWERING_VINES.get(),
                RubysBlocks.WHITE_FLOWERING_OAK_LOG.get(),
                RubysBlocks.WHITE_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.WHITE_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.WHITE_FLOWERING_VINES.get()
        );


        // Flowering spruce leaves use the fixed evergreen color
        event.register((state, world, pos, tintIndex) ->
                        tintIndex == 10 ? FoliageColor.getEvergreenColor() : -1,
                RubysBlocks.BLUE_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.PURPLE_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.PINK_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.RED_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.YELLOW_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.GREEN_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.LIME_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.LIGHT_BLUE_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.ORANGE_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.MAGENTA_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.CYAN_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.BROWN_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.GREY_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.LIGHT_GREY_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.BLACK_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.WHITE_FLOWERING_SPRUCE_LEAVES.get()
        );

        // ────── Wildflowers ──────
        event.register((state, world, pos, tintIndex) ->
                tintIndex == 1 ? (world != null && pos != null ? BiomeColors.getAverageGrassColor(world, pos) : 0x00FF00) : -1,
                RubysBlocks.BLUE_WHITE_WILDFLOWERS.get(),
                RubysBlocks.PURPLE_WHITE_WILDFLOWERS.get(),
                RubysBlocks.RED_WHITE_WILDFLOWERS.get(),
                RubysBlocks.YELLOW_WHITE_WILDFLOWERS.get(),
                RubysBlocks.GREEN_WHITE_WILDFLOWERS.get(),
                RubysBlocks.LIME_WHITE_WILDFLOWERS.get(),
                RubysBlocks.LIGHT_BLUE_WHITE_WILDFLOWERS.get(),
                RubysBlocks.ORANGE_WHITE_WILDFLOWERS.get(),
                RubysBlocks.MAGENTA_WHITE_WILDFLOWERS.get(),
                RubysBlocks.CYAN_WHITE_WILDFLOWERS.get(),
                RubysBlocks.BROWN_WHITE_WILDFLOWERS.get(),
                RubysBlocks.GREY_WHITE_WILDFLOWERS.get(),
                RubysBlocks.LIGHT_GREY_WHITE_WILDFLOWERS.get(),
                RubysBlocks.BLACK_WHITE_WILDFLOWERS.get(),
                RubysBlocks.WHITE_WHITE_WILDFLOWERS.get()
        );

        // ─────────────────────────────────────────────────────────────────────────
        // Slab‐like or decorative blocks that should inherit grass tint:
        // ─────────────────────────────────────────────────────────────────────────
        event.register((state, world, pos, tintIndex) ->
                tintIndex == 10 ? (world != null && pos != null ? BiomeColors.getAverageGrassColor(world, pos) : GrassColor.getDefaultColor()) : -1,
                RubysBlocks.GRASS_SLAB.get()
        );
    }

    /**
     * Registers item handlers, which receive only the stack and tintIndex, so no biome can be
     * sampled and every branch returns a fixed color. At tintIndex 10, the flowering logs, oak
     * leaves and vines get FoliageColor.getDefaultColor(), and the spruce leaves get the evergreen
     * color to match their placed form. The grass slab gets GrassColor.getDefaultColor(). Any
     * other index gives -1. The vine items appear again in the last call, which tints index 0 with
     * the default foliage color. Wildflower items get no handler here.
     */
    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        // ────── FLOWERING LOGS, LEAVES AND VINES ──────
        event.register((stack, tintIndex) ->
                        tintIndex == 10 ? FoliageColor.getDefaultColor() : -1,
                RubysBlocks.BLUE_FLOWERING_OAK_LOG.get(),
                RubysBlocks.BLUE_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.BLUE_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.BLUE_FLOWERING_VINES.get(),
                RubysBlocks.PURPLE_FLOWERING_OAK_LOG.get(),
                RubysBlocks.PURPLE_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.PURPLE_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.PURPLE_FLOWERING_VINES.get(),
                RubysBlocks.PINK_FLOWERING_OAK_LOG.get(),
                RubysBlocks.PINK_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.PINK_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.PINK_FLOWERING_VINES.get(),
                RubysBlocks.RED_FLOWERING_OAK_LOG.get(),
                RubysBlocks.RED_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.RED_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.RED_FLOWERING_VINES.get(),
                RubysBlocks.YELLOW_FLOWERING_OAK_LOG.get(),
                RubysBlocks.YELLOW_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.YELLOW_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.YELLOW_FLOWERING_VINES.get(),
                RubysBlocks.GREEN_FLOWERING_OAK_LOG.get(),
                RubysBlocks.GREEN_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.GREEN_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.GREEN_FLOWERING_VINES.get(),
                RubysBlocks.LIME_FLOWERING_OAK_LOG.get(),
                RubysBlocks.LIME_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.LIME_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.LIME_FLOWERING_VINES.get(),
                RubysBlocks.LIGHT_BLUE_FLOWERING_OAK_LOG.get(),
                RubysBlocks.LIGHT_BLUE_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.LIGHT_BLUE_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.LIGHT_BLUE_FLOWERING_VINES.get(),
                RubysBlocks.ORANGE_FLOWERING_OAK_LOG.get(),
                RubysBlocks.ORANGE_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.ORANGE_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.ORANGE_FLOWERING_VINES.get(),
                RubysBlocks.MAGENTA_FLOWERING_OAK_LOG.get(),
                RubysBlocks.MAGENTA_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.MAGENTA_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.MAGENTA_FLOWERING_VINES.get(),
                RubysBlocks.CYAN_FLOWERING_OAK_LOG.get(),
                RubysBlocks.CYAN_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.CYAN_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.CYAN_FLOWERING_VINES.get(),
                RubysBlocks.BROWN_FLOWERING_OAK_LOG.get(),
                RubysBlocks.BROWN_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.BROWN_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.BROWN_FLOWERING_VINES.get(),
                RubysBlocks.GREY_FLOWERING_OAK_LOG.get(),
                RubysBlocks.GREY_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.GREY_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.GREY_FLOWERING_VINES.get(),
                RubysBlocks.LIGHT_GREY_FLOWERING_OAK_LOG.get(),
                RubysBlocks.LIGHT_GREY_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.LIGHT_GREY_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.LIGHT_GREY_FLOWERING_VINES.get(),
                RubysBlocks.BLACK_FLOWERING_OAK_LOG.get(),
                RubysBlocks.BLACK_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.BLACK_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.BLACK_FLOWERING_VINES.get(),
                RubysBlocks.WHITE_FLOWERING_OAK_LOG.get(),
                RubysBlocks.WHITE_FLOWERING_OAK_LEAVES.get(),
                RubysBlocks.WHITE_FLOWERING_SPRUCE_LOG.get(),
                RubysBlocks.WHITE_FLOWERING_VINES.get()
        );

        // ────── FLOWERING SPRUCE LEAVES (EVERGREEN TINT) ──────
        event.register((stack, tintIndex) ->
                        tintIndex == 10 ? FoliageColor.getEvergreenColor() : -1,
                RubysBlocks.BLUE_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.PURPLE_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.PINK_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.RED_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.YELLOW_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.GREEN_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.LIME_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.LIGHT_BLUE_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.ORANGE_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.MAGENTA_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.CYAN_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.BROWN_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.GREY_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.LIGHT_GREY_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.BLACK_FLOWERING_SPRUCE_LEAVES.get(),
                RubysBlocks.WHITE_FLOWERING_SPRUCE_LEAVES.get()
        );

        // Grass Slab Item — Tintindex 10:
        event.register((stack, tintIndex) ->
                        tintIndex == 10 ? GrassColor.getDefaultColor() : -1,
                RubysBlocks.GRASS_SLAB.get()
        );

        // ────── FLOWERING VINES ──────
        event.register((stack, tintIndex) -> tintIndex == 0 ? FoliageColor.getDefaultColor() : -1,
                RubysBlocks.BLUE_FLOWERING_VINES.get(),
                RubysBlocks.PURPLE_FLOWERING_VINES.get(),
                RubysBlocks.PINK_FLOWERING_VINES.get(),
                RubysBlocks.RED_FLOWERING_VINES.get(),
                RubysBlocks.YELLOW_FLOWERING_VINES.get(),
                RubysBlocks.GREEN_FLOWERING_VINES.get(),
                RubysBlocks.LIME_FLOWERING_VINES.get(),
                RubysBlocks.LIGHT_BLUE_FLOWERING_VINES.get(),
                RubysBlocks.ORANGE_FLOWERING_VINES.get(),
                RubysBlocks.MAGENTA_FLOWERING_VINES.get(),
                RubysBlocks.CYAN_FLOWERING_VINES.get(),
                RubysBlocks.BROWN_FLOWERING_VINES.get(),
                RubysBlocks.GREY_FLOWERING_VINES.get(),
                RubysBlocks.LIGHT_GREY_FLOWERING_VINES.get(),
                RubysBlocks.BLACK_FLOWERING_VINES.get(),
                RubysBlocks.WHITE_FLOWERING_VINES.get()
        );
    }

}
