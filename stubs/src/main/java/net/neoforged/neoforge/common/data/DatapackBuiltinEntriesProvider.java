// Stand-in for NeoForge's DatapackBuiltinEntriesProvider (not the real class): builds the given datapack registry entries.
package net.neoforged.neoforge.common.data;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Runs every bootstrap of the builder, so a missing or duplicate entry fails the data run, and writes the JSON of the
 * biomes, configured features and placed features (their toJson).
 */
public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.builder = builder;
        this.modIds = modIds;
    }

    // Host side: the entries the host loads at start, as the game loads the datapack.
    public RegistrySetBuilder builder() {
        return builder;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        int count = 0;
        for (MappedRegistry<?> registry : builder.build().values()) {
            PackOutput.PathProvider paths = output.createRegistryElementsPathProvider(registry.key());
            for (ResourceLocation id : registry.keySet()) {
                if (!modIds.contains(id.getNamespace())) continue;
                count++;
                Object value = registry.get(id);
                JsonObject json = value instanceof Biome biome ? biome.toJson()
                        : value instanceof ConfiguredFeature<?, ?> feature ? feature.toJson()
                        : value instanceof PlacedFeature placed ? placed.toJson() : null;
                if (json != null) DataProvider.saveStable(cache, json, paths.json(id)).join();
            }
        }
        System.out.println("[data] built " + count + " datapack registry entries for " + modIds);
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() {
        return "Registries";
    }
}
