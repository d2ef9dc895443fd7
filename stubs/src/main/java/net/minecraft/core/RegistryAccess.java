// Stand-in for Minecraft's RegistryAccess (not the real class): hands out registries by their key.
package net.minecraft.core;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface RegistryAccess extends HolderLookup.Provider {
    /** Every registry the game holds, built-in and data-driven alike, found through BuiltInRegistries.REGISTRY. */
    RegistryAccess BUILT_IN = new RegistryAccess() {
        @Override
        @SuppressWarnings("unchecked")
        public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) {
            return Optional.ofNullable((Registry<E>) BuiltInRegistries.REGISTRY.get(key.location()));
        }
    };

    <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key);

    default <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
        return this.<E>registry(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key.location()));
    }

    @Override
    default <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey) {
        return this.<T>registry(registryKey).map(RegistryAccess::asLookup);
    }

    /** A lookup over a registry: keys resolve to references, tags to their members. */
    static <T> HolderLookup.RegistryLookup<T> asLookup(Registry<T> registry) {
        return new HolderLookup.RegistryLookup<>() {
            @Override
            public ResourceKey<? extends Registry<? extends T>> key() { return registry.key(); }

            @Override
            public Optional<Holder.Reference<T>> get(ResourceKey<T> key) { return registry.getHolder(key.location()); }

            @Override
            public Optional<HolderSet.Named<T>> get(TagKey<T> tag) {
                // Always present, possibly empty, with members chosen by the TagKey's own test;
                // the game's lookup gives empty for a tag the registry lacks and takes members
                // from bound tags.
                List<Holder<T>> members = registry.keySet().stream().filter(tag::contains)
                        .<Holder<T>>map(id -> registry.getHolder(id).orElseThrow()).toList();
                return Optional.of(new HolderSet.Named<>(tag, members));
            }
        };
    }
}
