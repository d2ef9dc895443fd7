// Part of the stand-in loader (not NeoForge/FML): fills the data-driven (worldgen) registries at start, as the game
// fills them from the mod's datapack. The stand-in's data run writes no JSON for them, so the host takes the
// DatapackBuiltinEntriesProvider the mod's GatherDataEvent handler adds and runs its bootstraps.
package host;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

final class Datapack {
    private Datapack() {}

    static void load(IEventBus modBus, List<String> report) {
        DataGenerator generator = new DataGenerator(Path.of("generated"));
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(List.of(), false),
                CompletableFuture.completedFuture((HolderLookup.Provider) RegistryAccess.BUILT_IN), true, false));
        for (DataProvider provider : generator.getProviders()) {
            if (!(provider instanceof DatapackBuiltinEntriesProvider entries)) continue;
            for (MappedRegistry<?> registry : entries.builder().build().values()) {
                BuiltInRegistries.REGISTRY.register(registry.key().location(), registry);
                report.add("datapack " + registry.key().location() + ": " + registry.keySet().size() + " entries");
            }
        }
    }
}
