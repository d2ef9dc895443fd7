/*
 * Checks, against the running game's registries, that the mod's deferred registers resolve to the
 * very objects the built-in registries hold, that vanilla and mod creative tabs list the mod's
 * entries at the asserted places, and that several blocks and items carry the asserted light,
 * sound, tool, dye-colour, remainder and food values. Each test calls TestGame.server() first. Tab
 * checks read a tab's display items through tab() and slice the run right behind a vanilla anchor
 * item with after(). Some tests add block and item keys to tags by hand before asserting, so those
 * results rest on tag contents set up inside the test.
 */
package ruby.fluffy.helpme.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.registries.DeferredRegister;
import org.junit.jupiter.api.Test;

import ruby.fluffy.helpme.TestGame;
import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.registries.RubysCreativeTabs;
import ruby.fluffy.helpme.registries.RubysItems;
import ruby.fluffy.helpme.registries.RubysTags;

/** The mod's blocks and items are registered, the tabs are filled (J6), and the behaviour their classes own (J46, J49, J50, J52). */
class BlocksAndTabsTest {
    /**
     * Asserts for each entry that looking up its id in the registry gives back the same instance,
     * by identity and not equality, with the id as the failure message. It returns the entry count
     * so a caller can add up the sizes of two registers.
     */
    private static <T> int checkRegistered(DeferredRegister<T> register, net.minecraft.core.Registry<? super T> registry) {
        register.getEntries().forEach(holder -> assertSame(holder.get(), registry.get(holder.getId()), holder.getId().toString()));
        return register.getEntries().size();
    }

    /**
     * Looks the tab up by key and maps each display stack to its item, keeping order and any
     * duplicates.
     */
    private static List<Item> tab(ResourceKey<CreativeModeTab> key) {
        return BuiltInRegistries.CREATIVE_MODE_TAB.get(key).getDisplayItems().stream().map(ItemStack::getItem).toList();
    }

    /**
     * Returns the n items after the first occurrence of anchor, for example anchor at index 10 and
     * n 5 gives indices 11 to 15. If anchor is absent, indexOf gives -1 and the slice starts at
     * the head of the tab. subList throws if fewer than n items follow.
     */
    private static List<Item> after(List<Item> tab, Item anchor, int n) {
        int at = tab.indexOf(anchor) + 1;
        return tab.subList(at, at + n);
    }

    @Test
    void everyBlockAndItemIsRegisteredUnderItsId() {
        TestGame.server();
        // The mod's own register and its MC_ register both count toward each total. Only a lower
        // bound is checked, so adding entries keeps the test passing and losing entries below the
        // bound fails it.
        assertTrue(checkRegistered(RubysBlocks.BLOCKS, BuiltInRegistries.BLOCK) + checkRegistered(RubysBlocks.MC_BLOCKS, BuiltInRegistries.BLOCK) >= 245);
        assertTrue(checkRegistered(RubysItems.ITEMS, BuiltInRegistries.ITEM) + checkRegistered(RubysItems.MC_ITEMS, BuiltInRegistries.ITEM) >= 370);
    }

    @Test
    void vanillaAndModTabsHoldTheEntries() {
        TestGame.server();
        // The four copper tools must follow the stone hoe directly, with the bucket right after
        // them, so nothing may be slipped in between.
        assertEquals(List.of(RubysItems.COPPER_SHOVEL.get(), RubysItems.COPPER_PICKAXE.get(), RubysItems.COPPER_AXE.get(), RubysItems.COPPER_HOE.get(), Items.BUCKET),
                after(tab(CreativeModeTabs.TOOLS_AND_UTILITIES), Items.STONE_HOE, 5));
        List<Item> combat = tab(CreativeModeTabs.COMBAT);
        // The copper axe is expected here after the vanilla stone axe, as well as in the tools
        // tab.
        assertEquals(List.of(RubysItems.COPPER_SWORD.get(), Items.STONE_AXE, RubysItems.COPPER_AXE.get()), after(combat, Items.STONE_SWORD, 3));
        // The copper armour set follows chainmail boots, and the copper and netherite horse
        // armours sit between the vanilla horse armours at exactly these slots.
        assertEquals(List.of(RubysItems.COPPER_HELMET.get(), RubysItems.COPPER_CHESTPLATE.get(), RubysItems.COPPER_LEGGINGS.get(), RubysItems.COPPER_BOOTS.get(), Items.LEATHER_HORSE_ARMOR,
                RubysItems.COPPER_HORSE_ARMOR.get(), Items.DIAMOND_HORSE_ARMOR, RubysItems.NETHERITE_HORSE_ARMOR.get()), after(combat, Items.CHAINMAIL_BOOTS, 8));
        assertEquals(List.of(RubysItems.FIELD_MASONED_BANNER_PATTERN.get(), RubysItems.BORDURE_INDENTED_BANNER_PATTERN.get()),
                after(tab(CreativeModeTabs.INGREDIENTS), Items.GUSTER_BANNER_PATTERN, 2));
        // Pink wool, then the sixteen stairs, then the sixteen slabs, then the tab goes on.
        List<Item> colored = after(tab(CreativeModeTabs.COLORED_BLOCKS), Items.PINK_WOOL, 33);
        // Indices 0 to 15 of the slice are the stairs and 16 to 31 the slabs. Only the two ends of
        // each run and the first two stairs are checked.
        assertEquals(List.of(RubysBlocks.WHITE_WOOL_STAIRS.get().asItem(), RubysBlocks.LIGHT_GREY_WOOL_STAIRS.get().asItem()), colored.subList(0, 2));
        assertEquals(RubysBlocks.PINK_WOOL_STAIRS.get().asItem(), colored.get(15));
        assertEquals(RubysBlocks.WHITE_WOOL_SLABS.get().asItem(), colored.get(16));
        assertEquals(RubysBlocks.PINK_WOOL_SLABS.get().asItem(), colored.get(31));
        // The candle at index 32 shows the slab run stops after exactly sixteen entries.
        assertEquals(Items.CANDLE, colored.get(32));

        // The mod's own tabs are checked for membership only, not for position.
        assertTrue(tab(RubysCreativeTabs.TOOLS.getKey()).contains(RubysItems.SAW.get()));
        assertTrue(tab(RubysCreativeTabs.BLOCKS.getKey()).contains(RubysBlocks.GRAVEL_SLAB.get().asItem()));
        assertTrue(tab(RubysCreativeTabs.ITEMS.getKey()).contains(RubysItems.RAINBOW_DYE.get()));
        assertTrue(tab(RubysCreativeTabs.COMBAT.getKey()).contains(RubysItems.ENAMELED_COPPER_SWORD.get()));
    }

    @Test
    void simpleBlocksTakeTheirProperties() {
        TestGame.server();
        BlockState kiln = RubysBlocks.KILN_BRICK.get().defaultBlockState();
        // A lit kiln brick gives 13 and an unlit one 0, so its light follows the LIT property.
        assertEquals(13, kiln.setValue(BlockStateProperties.LIT, true).getLightEmission());
        assertEquals(0, kiln.setValue(BlockStateProperties.LIT, false).getLightEmission());
        assertEquals(13, RubysBlocks.FURNACE_DEEPSLATE.get().defaultBlockState().setValue(BlockStateProperties.LIT, true).getLightEmission());
        BlockState gravelSlab = RubysBlocks.GRAVEL_SLAB.get().defaultBlockState();
        // The gravel slab must match gravel's sound type and destroy speed.
        assertEquals(Blocks.GRAVEL.defaultBlockState().getSoundType(), gravelSlab.getSoundType());
        assertEquals(Blocks.GRAVEL.defaultBlockState().getDestroySpeed(), gravelSlab.getDestroySpeed());
    }

    @Test
    void copperToolsUseTheCopperTier() {
        TestGame.server();
        // The tags as the data would hold them: mineable with a pickaxe, and one block copper is too weak for.
        BlockTags.MINEABLE_WITH_PICKAXE.add(BuiltInRegistries.BLOCK.getKey(Blocks.STONE));
        BlockTags.MINEABLE_WITH_PICKAXE.add(BuiltInRegistries.BLOCK.getKey(Blocks.HONEYCOMB_BLOCK));
        // Honeycomb is in both the mineable tag and INCORRECT_FOR_COPPER_TOOLS, yet the pickaxe is
        // asserted not correct for it, so the incorrect tag decides. Dirt, which is in neither
        // tag, is also not correct.
        RubysTags.Blocks.INCORRECT_FOR_COPPER_TOOLS.add(BuiltInRegistries.BLOCK.getKey(Blocks.HONEYCOMB_BLOCK));
        ItemStack pickaxe = new ItemStack(RubysItems.COPPER_PICKAXE.get());
        assertEquals(190, pickaxe.getMaxDamage());
        assertTrue(pickaxe.getItem().isCorrectToolForDrops(pickaxe, Blocks.STONE.defaultBlockState()));
        assertFalse(pickaxe.getItem().isCorrectToolForDrops(pickaxe, Blocks.HONEYCOMB_BLOCK.defaultBlockState()));
        assertFalse(pickaxe.getItem().isCorrectToolForDrops(pickaxe, Blocks.DIRT.defaultBlockState()));
    }

    @Test
    void enameledItemsDefaultToTheirDye() {
        TestGame.server();
        // The tag entries are added first because the default colours asserted below differ
        // between stacks in these tags and a stick that is in neither.
        RubysTags.Items.ENAMEL_ITEMS.add(RubysItems.ENAMELED_COPPER_SWORD.getId());
        ItemTags.DYEABLE.add(BuiltInRegistries.ITEM.getKey(Items.LEATHER_HELMET));
        List<IClientItemExtensions> ext = new ArrayList<>();
        // initializeClient hands its extension to the consumer, so ext.get(0) is the one the sword
        // registered. That same extension is then asked about stacks of other items.
        RubysItems.ENAMELED_COPPER_SWORD.get().initializeClient(ext::add);
        ItemStack sword = new ItemStack(RubysItems.ENAMELED_COPPER_SWORD.get());
        assertEquals(0xFFFFFFFF, ext.get(0).getDefaultDyeColor(sword));
        // Once a dyed colour is set, the default follows it with the alpha byte FF: 0x336699 reads
        // back as 0xFF336699.
        sword.set(DataComponents.DYED_COLOR, new DyedItemColor(0x336699, true));
        assertEquals(0xFF336699, ext.get(0).getDefaultDyeColor(sword));
        assertEquals(0xFFA06540, ext.get(0).getDefaultDyeColor(new ItemStack(Items.LEATHER_HELMET)));
        assertEquals(-1, ext.get(0).getDefaultDyeColor(new ItemStack(Items.STICK)));
    }

    @Test
    void craftingRemaindersAndTheFriedEgg() {
        TestGame.server();
        ItemStack saw = new ItemStack(RubysItems.SAW.get());
        // The custom names make the remainder check cover components too. ItemStack.matches
        // compares item, count and components, so the saw's remainder must keep the name, while
        // the glue's remainder must be a plain glass bottle without it.
        saw.set(DataComponents.CUSTOM_NAME, Component.literal("Old saw"));
        assertTrue(saw.hasCraftingRemainingItem());
        assertTrue(ItemStack.matches(saw, saw.getCraftingRemainingItem()));
        ItemStack glue = new ItemStack(RubysItems.GLUE_BOTTLE.get());
        glue.set(DataComponents.CUSTOM_NAME, Component.literal("Glue"));
        assertTrue(ItemStack.matches(new ItemStack(Items.GLASS_BOTTLE), glue.getCraftingRemainingItem()));
        // is() checks the item only, so any bowl stack passes.
        assertTrue(new ItemStack(RubysItems.BOWL_OF_WATER.get()).getCraftingRemainingItem().is(Items.BOWL));

        FoodProperties egg = RubysItems.FRIED_EGG.get().getFoodProperties();
        // The fried egg gives 4 nutrition, 3.2 saturation (compared within 1e-6 for float
        // rounding) and takes 24 ticks to eat, and it stacks to 32.
        assertEquals(4, egg.nutrition());
        assertEquals(3.2F, egg.saturation(), 1e-6);
        assertEquals(24, egg.eatDurationTicks());
        assertEquals(32, new ItemStack(RubysItems.FRIED_EGG.get()).getMaxStackSize());
    }
}
