// Stand-in for Minecraft's RegistrySetBuilder (not the real class): data-driven registries and the bootstraps that fill them.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class RegistrySetBuilder {
    private final List<Entry<?>> entries = new ArrayList<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.add(new Entry<>(key, bootstrap));
        return this;
    }

    /**
     * Runs the bootstraps in the order added, each into its own registry. Lookups hand out references by
     * key that resolve once the entry is registered, so later bootstraps can name earlier entries.
     */
    public Map<ResourceKey<?>, MappedRegistry<?>> build() {
        // The game's build takes a RegistryAccess, returns lookups rather than registries, and
        // fails on referenced keys never registered; here such a key only throws once its value is
        // read.
        Map<ResourceKey<?>, MappedRegistry<?>> registries = new LinkedHashMap<>();
        for (Entry<?> entry : entries) run(entry, registries);
        return registries;
    }

    private static <T> void run(Entry<T> entry, Map<ResourceKey<?>, MappedRegistry<?>> registries) {
        MappedRegistry<T> registry = registry(registries, entry.key());
        entry.bootstrap().run(new BootstrapContext<T>() {
            @Override
            public Holder.Reference<T> register(ResourceKey<T> key, T value) {
                registry.register(key.location(), value);
                return new Holder.Reference<>(registry, key);
            }

            @Override
            public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> key) {
                MappedRegistry<S> other = registry(registries, key);
                return new HolderGetter<>() {
                    @Override
                    public Optional<Holder.Reference<S>> get(ResourceKey<S> id) {
                        return Optional.of(new Holder.Reference<>(other, id));
                    }

                    @Override
                    public Optional<HolderSet.Named<S>> get(TagKey<S> tag) {
                        return Optional.empty();
                    }
                };
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> MappedRegistry<T> registry(Map<ResourceKey<?>, MappedRegistry<?>> registries, ResourceKey<?> key) {
        return (MappedRegistry<T>) registries.computeIfAbsent(key, k -> new MappedRegistry<>((ResourceKey<Registry<T>>) k));
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }

    private record Entry<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {}
}
