// Stand-in for Minecraft's LootTableProvider (not the real class): runs loot sub-providers and writes data/<ns>/loot_table/*.json.
package net.minecraft.data.loot;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final Set<ResourceKey<LootTable>> requiredTables;
    private final List<SubProviderEntry> subProviders;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables, List<SubProviderEntry> subProviders,
                             CompletableFuture<HolderLookup.Provider> registries) {
        this.pathProvider = output.createRegistryElementsPathProvider(Registries.LOOT_TABLE);
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
        this.registries = registries;
    }

    /** Fails on a table made twice or a required table not made. */
    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        // The game's provider sets every table's random sequence from its key and then validates
        // all tables against their parameter sets, failing on problems; this stub does neither, so
        // only block tables get a sequence, set by BlockLootSubProvider.
        return registries.thenCompose(provider -> {
            Map<ResourceKey<LootTable>, LootTable> tables = new LinkedHashMap<>();
            for (SubProviderEntry entry : subProviders) {
                entry.provider().apply(provider).generate((key, builder) -> {
                    if (tables.containsKey(key)) throw new IllegalStateException("Duplicate loot table " + key.location());
                    tables.put(key, builder.setParamSet(entry.paramSet()).build());
                });
            }
            for (ResourceKey<LootTable> required : requiredTables) {
                if (!tables.containsKey(required)) throw new IllegalStateException("Missing built-in table: " + required.location());
            }
            List<CompletableFuture<?>> futures = new ArrayList<>();
            tables.forEach((key, table) -> futures.add(DataProvider.saveStable(output, table.toJson(), pathProvider.json(key.location()))));
            return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String getName() {
        return "Loot Tables";
    }

    public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }
}
