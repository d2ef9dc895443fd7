// Part of the stand-in loader (not NeoForge/FML): the events the loader posts after common setup.
package host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import host.network.Payloads;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

final class HostEvents {
    private HostEvents() {}

    static void afterSetup(IEventBus modBus, Dist dist, List<String> report) {
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        Payloads.describe().forEach(line -> report.add("payload " + line));
        buildCreativeTabs(modBus, report);
        buildVillagerTrades(report);
        if (dist == Dist.CLIENT) ClientHost.start(modBus, report);
    }

    /** Fills each tab from its generator, then lets the mod insert into it (BuildCreativeModeTabContentsEvent on the mod bus). */
    @SuppressWarnings("unchecked")
    private static void buildCreativeTabs(IEventBus modBus, List<String> report) {
        var parameters = new CreativeModeTab.ItemDisplayParameters(FeatureFlagSet.of(), false, RegistryAccess.BUILT_IN);
        for (ResourceLocation id : List.copyOf(BuiltInRegistries.CREATIVE_MODE_TAB.keySet())) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
            tab.buildContents(parameters);
            // The tab's own list of entries: the event's inserts go straight into it.
            modBus.post(new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id), (List<ItemStack>) tab.getDisplayItems()));
            report.add("creative tab " + id + ": " + tab.getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).toString()).toList());
        }
    }

    /** Maps each POI type's states to it, then builds every profession's trades: its levels 1-5 go through VillagerTradesEvent into VillagerTrades.TRADES. */
    private static void buildVillagerTrades(List<String> report) {
        for (ResourceLocation id : BuiltInRegistries.POINT_OF_INTEREST_TYPE.keySet()) {
            Holder<PoiType> poi = BuiltInRegistries.POINT_OF_INTEREST_TYPE.getHolder(id).orElseThrow();
            PoiTypes.registerBlockStates(poi, poi.value().matchingStates());
        }
        RandomSource random = RandomSource.create(0);
        for (ResourceLocation id : BuiltInRegistries.VILLAGER_PROFESSION.keySet()) {
            VillagerProfession profession = BuiltInRegistries.VILLAGER_PROFESSION.get(id);
            Int2ObjectMap<VillagerTrades.ItemListing[]> vanilla = VillagerTrades.TRADES.getOrDefault(profession, new Int2ObjectOpenHashMap<>());
            Int2ObjectMap<List<VillagerTrades.ItemListing>> levels = new Int2ObjectOpenHashMap<>();
            for (int level = 1; level <= 5; level++) levels.put(level, new ArrayList<>(Arrays.asList(vanilla.getOrDefault(level, new VillagerTrades.ItemListing[0]))));
            NeoForge.EVENT_BUS.post(new VillagerTradesEvent(levels, profession));
            Int2ObjectMap<VillagerTrades.ItemListing[]> trades = new Int2ObjectOpenHashMap<>();
            levels.forEach((level, listings) -> trades.put((int) level, listings.toArray(new VillagerTrades.ItemListing[0])));
            VillagerTrades.TRADES.put(profession, trades);

            List<String> sites = BuiltInRegistries.POINT_OF_INTEREST_TYPE.keySet().stream()
                    .map(poi -> BuiltInRegistries.POINT_OF_INTEREST_TYPE.getHolder(poi).orElseThrow()).filter(profession.acquirableJobSite())
                    .map(poi -> poi.getRegisteredName() + " " + poi.value().matchingStates()).toList();
            report.add("villager " + id + ": job site " + sites);
            for (int level = 1; level <= 5; level++) {
                report.add("villager " + id + " level " + level + " offers: " + Arrays.stream(trades.get(level))
                        .map(listing -> describe(listing.getOffer(null, random))).collect(Collectors.joining("; ")));
            }
        }
    }

    private static String describe(MerchantOffer offer) {
        return offer.getItemCostA().count() + " " + BuiltInRegistries.ITEM.getKey(offer.getItemCostA().item()) + " -> " + offer.getResult().getCount() + " "
                + BuiltInRegistries.ITEM.getKey(offer.getResult().getItem()) + " (" + offer.getMaxUses() + " uses, " + offer.getXp() + " xp)";
    }
}
