// Stand-in for Minecraft's ByIdMap (not the real class): id -> value lookups for enums.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;
import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

public final class ByIdMap {
    private ByIdMap() {}

    // Ids may have gaps; an unknown id gives the fallback.
    public static <T> IntFunction<T> sparse(ToIntFunction<T> idOf, T[] values, T fallback) {
        Map<Integer, T> byId = new HashMap<>();
        for (T v : values) {
            byId.put(idOf.applyAsInt(v), v);
        }
        return id -> byId.getOrDefault(id, fallback);
    }
}
