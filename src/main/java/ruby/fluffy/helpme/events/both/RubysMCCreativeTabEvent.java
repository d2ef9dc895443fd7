/*
 * Adds this mod's items and blocks to four vanilla creative tabs, placing each group directly
 * after a chosen vanilla entry. addToCreativeTab runs as each tab's contents are built, checks
 * which tab it is, and passes an anchor item and an ordered list to insertChainAfter. That helper
 * moves the anchor forward as it goes, so each new entry lands after the one before it and the tab
 * shows the list in its written order.
 */
package ruby.fluffy.helpme.events.both;

import java.util.List;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.registries.RubysItems;

/**
 * Registered on the mod event bus, because that is where the tab-building event is posted.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class RubysMCCreativeTabEvent {

    @SubscribeEvent
    public static void addToCreativeTab(BuildCreativeModeTabContentsEvent event) {
        // The four checks are independent, but a single tab build has one key, so at most one
        // branch runs per event.
        if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            insertChainAfter(event, Items.GUSTER_BANNER_PATTERN, List.of(
                    RubysItems.FIELD_MASONED_BANNER_PATTERN.get(),
                    RubysItems.BORDURE_INDENTED_BANNER_PATTERN.get()
            ));
        }

        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            // After the stone hoe the tab reads copper shovel, pickaxe, axe, hoe, the same order
            // vanilla uses for its tool tiers.
            insertChainAfter(event, Items.STONE_HOE, List.of(
                    RubysItems.COPPER_SHOVEL.get(),
                    RubysItems.COPPER_PICKAXE.get(),
                    RubysItems.COPPER_AXE.get(),
                    RubysItems.COPPER_HOE.get()
            ));
        }

        if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            insertChainAfter(event, Items.STONE_SWORD, List.of(RubysItems.COPPER_SWORD.get()));
            // The copper axe also appears in the tools tab; here it goes next to the stone axe as
            // a weapon.
            insertChainAfter(event, Items.STONE_AXE, List.of(RubysItems.COPPER_AXE.get()));
            // The four armour pieces follow chainmail boots as helmet, chestplate, leggings,
            // boots.
            insertChainAfter(event, Items.CHAINMAIL_BOOTS, List.of(
                    RubysItems.COPPER_HELMET.get(),
                    RubysItems.COPPER_CHESTPLATE.get(),
                    RubysItems.COPPER_LEGGINGS.get(),
                    RubysItems.COPPER_BOOTS.get()
            ));
            insertChainAfter(event, Items.LEATHER_HORSE_ARMOR, List.of(RubysItems.COPPER_HORSE_ARMOR.get()));
            insertChainAfter(event, Items.DIAMOND_HORSE_ARMOR, List.of(RubysItems.NETHERITE_HORSE_ARMOR.get()));
        }

        if (event.getTabKey() == CreativeModeTabs.COLORED_BLOCKS) {
            // All sixteen stairs follow pink wool in colour order, then the slabs chain on after
            // the last stairs, so every stair comes before every slab.
            insertChainAfter(event, Items.PINK_WOOL, List.of(
                    RubysBlocks.WHITE_WOOL_STAIRS.get(), RubysBlocks.LIGHT_GREY_WOOL_STAIRS.get(),
                    RubysBlocks.GREY_WOOL_STAIRS.get(), RubysBlocks.BLACK_WOOL_STAIRS.get(),
                    RubysBlocks.BROWN_WOOL_STAIRS.get(), RubysBlocks.RED_WOOL_STAIRS.get(),
                    RubysBlocks.ORANGE_WOOL_STAIRS.get(), RubysBlocks.YELLOW_WOOL_STAIRS.get(),
                    RubysBlocks.LIME_WOOL_STAIRS.get(), RubysBlocks.GREEN_WOOL_STAIRS.get(),
                    RubysBlocks.CYAN_WOOL_STAIRS.get(), RubysBlocks.LIGHT_BLUE_WOOL_STAIRS.get(),
                    RubysBlocks.BLUE_WOOL_STAIRS.get(), RubysBlocks.PURPLE_WOOL_STAIRS.get(),
                    RubysBlocks.MAGENTA_WOOL_STAIRS.get(), RubysBlocks.PINK_WOOL_STAIRS.get(),

                    RubysBlocks.WHITE_WOOL_SLABS.get(), RubysBlocks.LIGHT_GREY_WOOL_SLABS.get(),
                    RubysBlocks.GREY_WOOL_SLABS.get(), RubysBlocks.BLACK_WOOL_SLABS.get(),
                    RubysBlocks.BROWN_WOOL_SLABS.get(), RubysBlocks.RED_WOOL_SLABS.get(),
                    RubysBlocks.ORANGE_WOOL_SLABS.get(), RubysBlocks.YELLOW_WOOL_SLABS.get(),
                    RubysBlocks.LIME_WOOL_SLABS.get(), RubysBlocks.GREEN_WOOL_SLABS.get(),
                    RubysBlocks.CYAN_WOOL_SLABS.get(), RubysBlocks.LIGHT_BLUE_WOOL_SLABS.get(),
                    RubysBlocks.BLUE_WOOL_SLABS.get(), RubysBlocks.PURPLE_WOOL_SLABS.get(),
                    RubysBlocks.MAGENTA_WOOL_SLABS.get(), RubysBlocks.PINK_WOOL_SLABS.get()
            ));
        }
    }

    /**
     * Inserting every item after one fixed anchor would reverse the list, since each insert lands
     * right after the anchor, ahead of earlier ones. Example: anchor A with items [X, Y] gives A,
     * X, Y here, but A, Y, X with a fixed anchor. An empty list inserts nothing.
     */
    private static void insertChainAfter(BuildCreativeModeTabContentsEvent event, ItemLike startAnchor, List<ItemLike> items) {
        ItemLike anchor = startAnchor;
        for (ItemLike item : items) {
            // PARENT_AND_SEARCH_TABS shows the entry both in this tab and in the creative search
            // results.
            event.insertAfter(new ItemStack(anchor), new ItemStack(item), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            anchor = item;
        }
    }
}
