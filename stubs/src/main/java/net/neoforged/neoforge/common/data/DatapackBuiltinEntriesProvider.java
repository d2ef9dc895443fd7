// Stand-in for NeoForge's DatapackBuiltinEntriesProvider (not the real class): builds the given datapack registry entries.
package net.neoforged.neoforge.common.data;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

/**
 * Runs every bootstrap of the builder, so a missing or duplicate entry fails the data run. The stand-in's
 * worldgen types carry no codecs, so no JSON is written for the entries.
 */
public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.builder = builder;
        this.modIds = modIds;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        int count = 0;
        for (MappedRegistry<?> registry : builder.build().values()) {
            count += (int) registry.keySet().stream().filter(id -> modIds.contains(id.getNamespace())).count();
        }
        System.out.println("[data] built " + count + " datapack registry entries for " + modIds);
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() {
        return "Registries";
    }
}
