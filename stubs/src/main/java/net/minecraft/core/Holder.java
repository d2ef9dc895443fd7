// Stand-in for Minecraft's Holder (not the real class): a reference to a registry value, bound or direct.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T value();

    Optional<ResourceKey<T>> unwrapKey();

    default boolean is(ResourceLocation id) {
        return unwrapKey().map(k -> k.location().equals(id)).orElse(false);
    }

    default boolean is(ResourceKey<T> key) {
        return unwrapKey().map(k -> k == key).orElse(false);
    }

    default boolean is(TagKey<T> tag) {
        // Asks the TagKey itself; the game answers from tags bound to the Reference.
        return unwrapKey().map(k -> tag.contains(k.location())).orElse(false);
    }

    default String getRegisteredName() {
        return unwrapKey().map(k -> k.location().toString()).orElse("[unregistered]");
    }

    static <T> Holder<T> direct(T value) {
        return new Direct<>(value);
    }

    record Direct<T>(T value) implements Holder<T> {
        @Override
        public Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
    }

    /** A holder that names a registry entry; its value is read from the registry when asked. */
    class Reference<T> implements Holder<T> {
        private final Registry<T> registry;
        private final ResourceKey<T> key;

        public Reference(Registry<T> registry, ResourceKey<T> key) {
            this.registry = registry;
            this.key = key;
        }

        public ResourceKey<T> key() { return key; }

        @Override
        public T value() {
            // Read from the registry on each call; the game's Reference returns a value bound to
            // it.
            T value = registry.get(key.location());
            if (value == null) throw new IllegalStateException("Unbound value in " + key);
            return value;
        }

        @Override
        public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }

        @Override
        public String toString() { return "Reference{" + key + "}"; }
    }
}
