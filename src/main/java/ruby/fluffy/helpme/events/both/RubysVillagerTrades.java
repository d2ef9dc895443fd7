/*
 * Fills the trade table of the painter villager profession, one offer list per villager level.
 * addVillagerTrades ignores every other profession, then appends offers for levels 1 to 5. Level 1
 * has cheap supplies and a bone meal purchase, level 2 three tools, level 3 sixteen vanilla dyes,
 * level 4 sixteen pigment items, and level 5 two crates and a rainbow dye. Fixed-price offers use
 * the vanilla listing classes, while the tools, crates and a few others use
 * RandomPricedItemsForEmeralds.
 */
package ruby.fluffy.helpme.events.both;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

import ruby.fluffy.helpme.registries.RubysItems;
import ruby.fluffy.helpme.registries.RubysVillagers;
import ruby.fluffy.helpme.utilites.utils.RandomPricedItemsForEmeralds;

/**
 * No bus is given, so it subscribes on the game event bus, where villager trade events are posted.
 */
@EventBusSubscriber
public class RubysVillagerTrades {
    @SubscribeEvent
    public static void addVillagerTrades(VillagerTradesEvent event) {
        // Compares against the registered painter profession, so trades of every other profession
        // are left untouched.
        if (event.getType() == RubysVillagers.PAINTER.get()) {
            // The map is keyed by villager level, 1 for novice up to 5 for master. Offers are
            // appended with add, so anything the lists already hold stays.
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            // Sells 16 white coating powder for 1 emerald, usable 16 times before restocking. Each
            // trade gives the villager 2 experience, and 0.05 is the multiplier that demand and
            // reputation apply to the price.
            trades.get(1).add(new VillagerTrades.ItemsForEmeralds(
                    RubysItems.WHITE_COATING_POWDER.get(),
                    1, 16, 16, 2, 0.05f));

            // Buys 9 bone meal for 1 emerald, usable 16 times, giving 2 experience per trade.
            trades.get(1).add(new VillagerTrades.EmeraldForItems(Items.BONE_MEAL, 9, 16, 2, 1));

            trades.get(1).add(new RandomPricedItemsForEmeralds(
                    RubysItems.MORTAR_AND_PESTLE.get(),
                    3, 8, 1, 4, 4, 0.05f));

            // The pruner, saw and scraper offers pass identical arguments, so they are priced and
            // limited alike.
            trades.get(2).add(new RandomPricedItemsForEmeralds(
                    RubysItems.PRUNER.get(),
                    5, 10, 1, 4, 24, 0.05f));

            trades.get(2).add(new RandomPricedItemsForEmeralds(
                    RubysItems.SAW.get(),
                    5, 10, 1, 4, 24, 0.05f));

            trades.get(2).add(new RandomPricedItemsForEmeralds(
                    RubysItems.SCRAPER.get(),
                    5, 10, 1, 4, 24, 0.05f));

            // Every dye offer uses the same terms: 4 dye for 2 emeralds, 16 uses, 2 experience.
            trades.get(3).add(new VillagerTrades.ItemsForEmeralds(Items.BLACK_DYE, 2, 4, 16, 2, 0.05f));
            trades.get(3).add(new VillagerTrades.ItemsForEmeralds(Items.GRAY_DYE, 2, 4, 16, 2, 0.05f));
            trades.get(3).add(new VillagerTrades.ItemsForEmeralds(Items.LIGHT_GRAY_DYE, 2, 4, 16, 2, 0.05f));
            trades.get(3).add(new VillagerTrades.ItemsForEmeralds(Items.WHITE_DYE, 2, 4, 16, 2, 0.05f));
            trades.get(3).add(new VillagerTrades.ItemsForEmeralds(Items.BROWN_DYE, 2, 4, 16, 2, 0.05f));
            trades.get(3).add(new VillagerTrades.ItemsForEmeralds(Items.RED_DYE, 2, 4, 16, 2, 0.05f));
            trades.get(3).add(new VillagerTrades.ItemsForEmeralds(Items.ORANGE_DYE, 2, 4, 16, 2, 0.05f));
            trades.get(3).add(new VillagerTrades.ItemsForEmeralds(Items.YELLOW_DYE, 2, 4, 16, 2, 0.05f));
            trades.get(3).add(new VillagerTrades.ItemsForEmeralds(Items.LIME_DYE, 2, 4, 16, 2, 0.05f));
            trades.get(3).add(new VillagerTrades.ItemsForEmeralds(Items.GREEN_DYE, 2, 4, 16, 2, 0.05f));
            trades.get(3).add(new VillagerTrades.ItemsForEmeralds(Items.BLUE_DYE, 2, 4, 16, 2, 0.05f));
            trades.get(3).add(new VillagerTrades.ItemsForEmeralds(Items.LIGHT_BLUE_DYE, 2, 4, 16, 2, 0.05f));
            trades.get(3).add(new VillagerTrades.ItemsForEmeralds(Items.CYAN_DYE, 2, 4, 16, 2, 0.05f));
            trades.get(3).add(new VillagerTrades.ItemsForEmeralds(Items.PURPLE_DYE, 2, 4, 16, 2, 0.05f));
            trades.get(3).add(new VillagerTrades.ItemsForEmeralds(Items.MAGENTA_DYE, 2, 4, 16, 2, 0.05f));
            trades.get(3).add(new VillagerTrades.ItemsForEmeralds(Items.PINK_DYE, 2, 4, 16, 2, 0.05f));

            // The pigment offers match the white coating powder terms: 16 items for 1 emerald, 16
            // uses, 2 experience.
            trades.get(4).add(new VillagerTrades.ItemsForEmeralds(RubysItems.BLOOCK_PIGMENT.get(), 1, 16, 16, 2, 0.05f));
            trades.get(4).add(new VillagerTrades.ItemsForEmeralds(RubysItems.GREYPE_PIGMENT.get(), 1, 16, 16, 2, 0.05f));
            trades.get(4).add(new VillagerTrades.ItemsForEmeralds(RubysItems.LIT_GREYPE_PIGMENT.get(), 1, 16, 16, 2, 0.05f));
            trades.get(4).add(new VillagerTrades.ItemsForEmeralds(RubysItems.WIT_PIGMENT.get(), 1, 16, 16, 2, 0.05f));
            trades.get(4).add(new VillagerTrades.ItemsForEmeralds(RubysItems.POO_PIGMENT.get(), 1, 16, 16, 2, 0.05f));
            trades.get(4).add(new VillagerTrades.ItemsForEmeralds(RubysItems.PERIOD_PIGMENT.get(), 1, 16, 16, 2, 0.05f));
            trades.get(4).add(new VillagerTrades.ItemsForEmeralds(RubysItems.ORANG_PIGMENT.get(), 1, 16, 16, 2, 0.05f));
            trades.get(4).add(new VillagerTrades.ItemsForEmeralds(RubysItems.YELLER_PIGMENT.get(), 1, 16, 16, 2, 0.05f));
            trades.get(4).add(new VillagerTrades.ItemsForEmeralds(RubysItems.LIM_PIGMENT.get(), 1, 16, 16, 2, 0.05f));
            trades.get(4).add(new VillagerTrades.ItemsForEmeralds(RubysItems.GREN_PIGMENT.get(), 1, 16, 16, 2, 0.05f));
            trades.get(4).add(new VillagerTrades.ItemsForEmeralds(RubysItems.BLUE_PIGMENT.get(), 1, 16, 16, 2, 0.05f));
            trades.get(4).add(new VillagerTrades.ItemsForEmeralds(RubysItems.LIT_BLUE_PIGMENT.get(), 1, 16, 16, 2, 0.05f));
            trades.get(4).add(new VillagerTrades.ItemsForEmeralds(RubysItems.NYAN_PIGMENT.get(), 1, 16, 16, 2, 0.05f));
            trades.get(4).add(new VillagerTrades.ItemsForEmeralds(RubysItems.PURPUR_PIGMENT.get(), 1, 16, 16, 2, 0.05f));
            trades.get(4).add(new VillagerTrades.ItemsForEmeralds(RubysItems.MAGENTER_PIGMENT.get(), 1, 16, 16, 2, 0.05f));
            trades.get(4).add(new VillagerTrades.ItemsForEmeralds(RubysItems.PINKY_PIGMENT.get(), 1, 16, 16, 2, 0.05f));

            // The two crate offers at master level share identical arguments.
            trades.get(5).add(new RandomPricedItemsForEmeralds(
                    RubysItems.ANIMAL_CRATE.get(),
                    10, 20, 1, 4, 4, 0.05f));

            trades.get(5).add(new RandomPricedItemsForEmeralds(
                    RubysItems.WATER_ANIMAL_CRATE.get(),
                    10, 20, 1, 4, 4, 0.05f));

            // The rainbow dye passes its own set of arguments rather than the crates', so its
            // price and limits differ from theirs.
            trades.get(5).add(new RandomPricedItemsForEmeralds(
                    RubysItems.RAINBOW_DYE.get(),
                    1, 3, 2, 16, 4, 0.05f));
        }
    }
}
