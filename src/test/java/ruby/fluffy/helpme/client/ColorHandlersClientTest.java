/*
 * Asks the client run's registered block and item colour handlers for tints and checks the
 * answers. It then posts ItemTooltipEvent to read the colour line, and checks the hover names of
 * dyed stacks. The helpers build a stack dyed with DYE, read a block's tint with or without a
 * level, and compare rainbow colours with RainbowTracker's current value. That comparison retries
 * when the value changes between two reads. Each test starts with TestGame.client().
 */
package ruby.fluffy.helpme.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntSupplier;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.FoliageColor;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import org.junit.jupiter.api.Test;

import ruby.fluffy.helpme.TestGame;
import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.registries.RubysItems;
import ruby.fluffy.helpme.registries.RubysTags;
import ruby.fluffy.helpme.utilites.components.RainbowComponent;
import ruby.fluffy.helpme.utilites.trackers.RainbowTracker;

/** J45, J16, J33: what the client run's registered tint handlers answer, the rainbow tooltip line and the "Dyed" name. */
class ColorHandlersClientTest {
    /**
     * The dye colour set by dyed(). Handlers are expected to return it with alpha FF, as
     * 0xFF123456.
     */
    static final int DYE = 0x123456;

    @Test
    void blockAndItemTints() {
        TestGame.client();
        Minecraft mc = Minecraft.getInstance();
        int foliage = FoliageColor.getDefaultColor(), grass = GrassColor.getDefaultColor();
        // J45: index 1 (not the old 10); in a level the biome colour, outside one each handler's fallback.
        assertEquals(foliage, tint(RubysBlocks.PINK_FLOWERING_OAK_LEAVES.get(), mc.level, 1));
        // The log is asserted to give -1 when asked at the old index 10.
        assertEquals(-1, tint(RubysBlocks.PINK_FLOWERING_OAK_LOG.get(), mc.level, 10));
        assertEquals(FoliageColor.getEvergreenColor(), tint(RubysBlocks.PINK_FLOWERING_SPRUCE_LEAVES.get(), mc.level, 1));
        assertEquals(grass, tint(RubysBlocks.BLUE_WHITE_WILDFLOWERS.get(), mc.level, 1));
        // With no level, the wildflowers fall back to the fixed value 0x00FF00, while the grass
        // slab still returns the default grass colour.
        assertEquals(0x00FF00, tint(RubysBlocks.BLUE_WHITE_WILDFLOWERS.get(), null, 1));
        assertEquals(grass, tint(RubysBlocks.GRASS_SLAB.get(), null, 1));

        ItemColors items = mc.getItemColors();
        // The reload listener's item tints replaced the dye handler on the flowering items.
        assertEquals(foliage, items.getColor(dyed(RubysItems.PINK_FLOWERING_OAK_LEAVES.get()), 1));
        assertEquals(foliage, items.getColor(new ItemStack(RubysItems.PINK_FLOWERING_VINES.get()), 0));
        assertEquals(grass, items.getColor(new ItemStack(RubysItems.GRASS_SLAB.get()), 1));
        ItemStack helmet = dyed(RubysItems.ENAMELED_IRON_HELMET.get());
        // On the enameled helmet, layer 1 carries the dye with alpha FF and layer 0 stays -1. The
        // elytra is the other way round and tints only layer 0, and an undyed elytra returns -1.
        assertEquals(0xFF000000 | DYE, items.getColor(helmet, 1));
        assertEquals(-1, items.getColor(helmet, 0));
        ItemStack elytra = dyed(Items.ELYTRA);
        assertEquals(0xFF000000 | DYE, items.getColor(elytra, 0));
        assertEquals(-1, items.getColor(elytra, 1));
        assertEquals(-1, items.getColor(new ItemStack(Items.ELYTRA), 0));

        // J16: a rainbow stack takes the running colour over its dye, on both layers and in DyedItemColor.
        helmet.set(RainbowComponent.TYPE, new RainbowComponent(true));
        elytra.set(RainbowComponent.TYPE, new RainbowComponent(true));
        // The rainbow colour applies on every layer, including those that returned -1 before.
        assertRainbow(() -> items.getColor(helmet, 0));
        assertRainbow(() -> items.getColor(helmet, 1));
        assertRainbow(() -> items.getColor(elytra, 0));
        assertRainbow(() -> DyedItemColor.getOrDefault(helmet, -1));
    }

    @Test
    void rainbowTooltipAndDyedName() {
        TestGame.client();
        ItemStack helmet = dyed(RubysItems.ENAMELED_IRON_HELMET.get());
        // Index 1 is the first line after the hover name. A dyed stack shows its colour as a hex
        // literal inside the grey item.color line.
        assertEquals(colourLine(Component.literal("#123456")), tooltip(helmet).get(1));
        helmet.set(RainbowComponent.TYPE, new RainbowComponent(true));
        assertEquals(colourLine(Component.translatable("tooltip.ru3yy.rainbow_color")), tooltip(helmet).get(1));
        // A dye colour whose tooltip flag is false leaves only the name, even though the rainbow
        // component is still set.
        helmet.set(DataComponents.DYED_COLOR, new DyedItemColor(DYE, false));
        assertEquals(1, tooltip(helmet).size());

        // J33: dyed stacks are named "Dyed X", except a custom name and the rainbow dye itself.
        Component plain = new ItemStack(RubysItems.ENAMELED_IRON_HELMET.get()).getHoverName();
        // The prefix wraps the hover name of an undyed stack of the same item.
        assertEquals(Component.translatable("tooltip.ru3yy.dyed_prefix", plain), helmet.getHoverName());
        ItemStack dye = dyed(RubysItems.RAINBOW_DYE.get());
        // The rainbow dye keeps its plain name even when dyed, and a custom name replaces the
        // prefixed name.
        assertEquals(new ItemStack(RubysItems.RAINBOW_DYE.get()).getHoverName(), dye.getHoverName());
        helmet.set(DataComponents.CUSTOM_NAME, Component.literal("Bob"));
        assertEquals(Component.literal("Bob"), helmet.getHoverName());
    }

    @Test
    void undyedEnamelArmourIsWhite() {
        TestGame.client();
        ItemStack helmet = new ItemStack(RubysItems.FIRED_ENAMELED_IRON_HELMET.get());
        // Both tag entries are added by id before the extension is asked.
        ItemTags.DYEABLE.add(RubysItems.FIRED_ENAMELED_IRON_HELMET.getId());
        RubysTags.Items.ENAMEL_ARMOR.add(RubysItems.FIRED_ENAMELED_IRON_HELMET.getId());
        // The ENAMEL_ARMOR branch of the item's client extension, not the host's leather default for #dyeable.
        assertEquals(0xFFFFFFFF, IClientItemExtensions.of(helmet).getDefaultDyeColor(helmet));
    }

    static int tint(Block block, BlockAndTintGetter level, int index) {
        // A position is passed only with a level, and then it is BlockPos.ZERO. A null level goes
        // with a null position, which gives each handler's no-level answer.
        return Minecraft.getInstance().getBlockColors().getColor(block.defaultBlockState(), level, level == null ? null : BlockPos.ZERO, index);
    }

    static ItemStack dyed(ItemLike item) {
        ItemStack stack = new ItemStack(item);
        // The true flag keeps the colour line in the tooltip.
        stack.set(DataComponents.DYED_COLOR, new DyedItemColor(DYE, true));
        return stack;
    }

    static List<Component> tooltip(ItemStack stack) {
        // The list starts with the hover name, so lines added by listeners begin at index 1;
        // getToolTip returns the list once the event has been posted.
        List<Component> lines = new ArrayList<>(List.of(stack.getHoverName()));
        return NeoForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines)).getToolTip();
    }

    static Component colourLine(Component value) {
        // The expected colour line: the item.color translation with the value as its argument,
        // styled grey.
        return Component.translatable("item.color", value).withStyle(ChatFormatting.GRAY);
    }

    /** The colour is the wall-clock rainbow colour of the moment it was taken (retried if the clock moved meanwhile). */
    static void assertRainbow(IntSupplier colour) {
        // Reads the clock colour, then the handler's colour, then the clock again. If both clock
        // reads agree, the handler read during the same colour. After six tries it asserts anyway,
        // so a clock that keeps moving still ends the loop.
        for (int i = 0; ; i++) {
            int before = RainbowTracker.lerpedRgbClientNow(), got = colour.getAsInt();
            if (before == RainbowTracker.lerpedRgbClientNow() || i == 5) {
                // The handler is expected to add alpha FF to the clock's RGB, for example 0x123456
                // becomes 0xFF123456.
                assertEquals(0xFF000000 | before, got);
                return;
            }
        }
    }
}
