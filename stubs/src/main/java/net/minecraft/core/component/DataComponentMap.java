// Stand-in for Minecraft's DataComponentMap (not the real class): read access to typed component values.
package net.minecraft.core.component;

import java.util.Set;

/**
 * Unlike the game's DataComponentMap, this one is not iterable over its typed components.
 */
public interface DataComponentMap {
    DataComponentMap EMPTY = new DataComponentMap() {
        @Override
        public <T> T get(DataComponentType<? extends T> type) {
            return null;
        }

        @Override
        public Set<DataComponentType<?>> keySet() {
            return Set.of();
        }
    };

    <T> T get(DataComponentType<? extends T> type);

    Set<DataComponentType<?>> keySet();

    default <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
        T value = get(type);
        return value != null ? value : fallback;
    }

    default boolean has(DataComponentType<?> type) {
        return get(type) != null;
    }

    default boolean isEmpty() {
        return keySet().isEmpty();
    }
}
