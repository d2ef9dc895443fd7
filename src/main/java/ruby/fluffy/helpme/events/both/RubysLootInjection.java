/*
 * Listens for every loot table load and checks the table's name against a fixed map. Only a
 * matching vanilla entity table gets one extra pool, which points at the named inject table.
 */
package ruby.fluffy.helpme.events.both;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.NestedLootTable;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.LootTableLoadEvent;

import ruby.fluffy.helpme.RubyAdditions;

/**
 * Adds the ru3yy:inject/* tables (RubysInjectLootTableProvider) to the vanilla entity tables they
 * are named for, as one extra pool that rolls the inject table once.
 */
@EventBusSubscriber
public class RubysLootInjection {
    /**
     * Maps a vanilla table id to the path below inject/; for example, minecraft:entities/horse
     * leads to RubyAdditions.id("inject/horse_meat").
     */
    private static final Map<ResourceLocation, String> INJECTS = Map.of(
            ResourceLocation.withDefaultNamespace("entities/horse"), "horse_meat",
            ResourceLocation.withDefaultNamespace("entities/squid"), "squid_meat",
            ResourceLocation.withDefaultNamespace("entities/frog"), "frog_slimeball");

    @SubscribeEvent
    public static void onLootTableLoad(LootTableLoadEvent event) {
        String inject = INJECTS.get(event.getName());
        // Any other table gets no map entry and is left untouched.
        if (inject == null) return;
        event.getTable().addPool(LootPool.lootPool()
                .add(NestedLootTable.lootTableReference(ResourceKey.create(Registries.LOOT_TABLE, RubyAdditions.id("inject/" + inject))))
                .build());
    }
}
