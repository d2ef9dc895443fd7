/*
 * Checks the painter profession against the game's POI and trade tables. Every possible state of
 * the painter's bench must resolve to the bench POI and satisfy both job-site predicates. The
 * painter's TRADES map is then read level by level, each listing rendered as a short string by
 * offer(), and the random costs are sampled separately. The last test posts VillagerTradesEvent
 * for a profession built on the spot and checks that its lists come back unchanged.
 */
package ruby.fluffy.helpme.villager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import com.google.common.collect.ImmutableSet;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import org.junit.jupiter.api.Test;

import ruby.fluffy.helpme.TestGame;
import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.registries.RubysItems;
import ruby.fluffy.helpme.registries.RubysPOITypes;
import ruby.fluffy.helpme.registries.RubysVillagers;

/** J7/J8: the painter takes its job at the bench, and its trades are the ones RubysVillagerTrades adds. */
class PainterTradesTest {
    /**
     * Seeded with 1 but shared by every test, so the value a single draw gets depends on how many
     * draws came before it; exact strings therefore leave random costs out.
     */
    private static final RandomSource RANDOM = RandomSource.create(1);

    /** "cost item -> count item, uses/xp", the cost left out where it is random. */
    private static String offer(VillagerTrades.ItemListing listing, boolean withCost) {
        // A null entity is passed, so each listing tested here must build its offer without a
        // trader. Only the first cost is printed: 9 bone meal for one emerald with 16 uses and 2
        // xp reads 9 bone_meal -> 1 emerald, 16/2.
        MerchantOffer o = listing.getOffer(null, RANDOM);
        String cost = withCost ? o.getItemCostA().count() + " " : "";
        // getPath drops the namespace, so modded and vanilla items print alike, as in rainbow_dye
        // and emerald.
        return cost + BuiltInRegistries.ITEM.getKey(o.getItemCostA().item()).getPath() + " -> " + o.getResult().getCount() + " "
                + BuiltInRegistries.ITEM.getKey(o.getResult().getItem()).getPath() + ", " + o.getMaxUses() + "/" + o.getXp();
    }

    @Test
    void painterWorksAtEveryBenchState() {
        TestGame.server();
        // Covers every property combination the bench can take, not only its default state.
        for (BlockState state : RubysBlocks.PAINTERS_BENCH.get().getStateDefinition().getPossibleStates()) {
            Holder<PoiType> poi = PoiTypes.forState(state).orElseThrow();
            assertTrue(poi.is(RubysPOITypes.PAINTERS_BENCH_POI.getKey()));
            assertTrue(RubysVillagers.PAINTER.get().acquirableJobSite().test(poi));
            assertTrue(RubysVillagers.PAINTER.get().heldJobSite().test(poi));
        }
        // A stone state has no POI, which shows the lookup does not match every block.
        assertTrue(PoiTypes.forState(Blocks.STONE.defaultBlockState()).isEmpty());
    }

    @Test
    void painterLevelsOfferWhatTheTradesSet() {
        TestGame.server();
        Int2ObjectMap<VillagerTrades.ItemListing[]> trades = VillagerTrades.TRADES.get(RubysVillagers.PAINTER.get());
        // Level 1: coating powder sold for an emerald, bone meal bought for an emerald, and the
        // mortar and pestle at a random price.
        VillagerTrades.ItemListing[] one = trades.get(1);
        assertEquals(3, one.length);
        assertEquals("1 emerald -> 16 white_coating_powder, 16/2", offer(one[0], true));
        assertEquals("9 bone_meal -> 1 emerald, 16/2", offer(one[1], true));
        assertEquals("emerald -> 1 mortar_and_pestle, 4/4", offer(one[2], false));
        List<String> two = new ArrayList<>();
        for (VillagerTrades.ItemListing l : trades.get(2)) two.add(offer(l, false));
        assertEquals(List.of("emerald -> 1 pruner, 4/24", "emerald -> 1 saw, 4/24", "emerald -> 1 scraper, 4/24"), two);
        // Levels 3 and 4 hold 16 listings each; only the first and last of each are compared.
        assertEquals(16, trades.get(3).length);
        assertEquals("2 emerald -> 4 black_dye, 16/2", offer(trades.get(3)[0], true));
        assertEquals("2 emerald -> 4 pink_dye, 16/2", offer(trades.get(3)[15], true));
        assertEquals(16, trades.get(4).length);
        assertEquals("1 emerald -> 16 bloock_pigment, 16/2", offer(trades.get(4)[0], true));
        assertEquals("1 emerald -> 16 pinky_pigment, 16/2", offer(trades.get(4)[15], true));
        List<String> five = new ArrayList<>();
        for (VillagerTrades.ItemListing l : trades.get(5)) five.add(offer(l, false));
        // Level 5 ends with 2 rainbow dye, whose random emerald cost is sampled in the next test.
        assertEquals(List.of("emerald -> 1 animal_crate, 4/4", "emerald -> 1 water_animal_crate, 4/4", "emerald -> 2 rainbow_dye, 16/4"), five);
    }

    @Test
    void randomPriceCoversItsWholeRange() {
        TestGame.server();
        Int2ObjectMap<VillagerTrades.ItemListing[]> trades = VillagerTrades.TRADES.get(RubysVillagers.PAINTER.get());
        Set<Integer> mortar = new TreeSet<>();
        Set<Integer> dye = new TreeSet<>();
        // 500 draws each from listing 2 of level 1 and listing 2 of level 5. The sorted sets must
        // equal the full ranges, 3 to 8 and 1 to 3, so every price appears and none falls outside.
        for (int i = 0; i < 500; i++) {
            mortar.add(trades.get(1)[2].getOffer(null, RANDOM).getItemCostA().count());
            dye.add(trades.get(5)[2].getOffer(null, RANDOM).getItemCostA().count());
        }
        assertEquals(Set.of(3, 4, 5, 6, 7, 8), mortar);
        assertEquals(Set.of(1, 2, 3), dye);
    }

    @Test
    void otherProfessionsKeepTheirTrades() {
        TestGame.server();
        // A profession made here with predicates that reject every POI; it is not the painter, so
        // the handler must leave its trades alone.
        VillagerProfession farmer = new VillagerProfession("farmer", h -> false, h -> false, ImmutableSet.of(), ImmutableSet.of(), SoundEvents.HONEY_BLOCK_BREAK);
        VillagerTrades.ItemListing wheat = new VillagerTrades.EmeraldForItems(Items.STICK, 20, 16, 2, 1);
        Int2ObjectMap<List<VillagerTrades.ItemListing>> levels = new Int2ObjectOpenHashMap<>();
        // Level 1 holds the single listing, and levels 2 to 5 get empty mutable lists the handler
        // could append to.
        for (int level = 1; level <= 5; level++) levels.put(level, new ArrayList<>(level == 1 ? List.of(wheat) : List.of()));
        NeoForge.EVENT_BUS.post(new VillagerTradesEvent(levels, farmer));
        assertEquals(1, levels.get(1).size());
        // Same object, not just the same count, so the listing was not replaced.
        assertSame(wheat, levels.get(1).get(0));
        for (int level = 2; level <= 5; level++) assertTrue(levels.get(level).isEmpty());
    }
}
