// Stand-in for Minecraft's Registry (not the real class): ids mapped to values, in registration order.
package net.minecraft.core;

import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();

    T get(ResourceLocation id);

    ResourceLocation getKey(T value);

    Optional<ResourceKey<T>> getResourceKey(T value);

    boolean containsKey(ResourceLocation id);

    Set<ResourceLocation> keySet();

    Stream<T> stream();

    Holder.Reference<T> wrapAsHolder(T value);

    Optional<Holder.Reference<T>> getHolder(ResourceLocation id);

    /**
     * The game's Registry has no register method, since registration there goes through
     * WritableRegistry.
     */
    T register(ResourceLocation id, T value);

    default T get(ResourceKey<T> key) {
        return get(key.location());
    }

    default Optional<T> getOptional(ResourceLocation id) {
        return Optional.ofNullable(get(id));
    }

    static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        registry.register(id, value);
        return value;
    }

    static <V, T extends V> T register(Registry<V> registry, String id, T value) {
        return register(registry, ResourceLocation.parse(id), value);
    }

    static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        return register(registry, key.location(), value);
    }
}
