// Stand-in for Minecraft's MinMaxBounds (not the real class): an optional number range in predicates.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import java.util.Optional;

public interface MinMaxBounds<T extends Number> {
    Optional<T> min();

    Optional<T> max();

    default boolean isAny() {
        return min().isEmpty() && max().isEmpty();
    }

    /**
     * Equal bounds stay an object here; Minecraft's codec writes one number.
     */
    default JsonObject toJson() {
        JsonObject json = new JsonObject();
        min().ifPresent(v -> json.addProperty("min", v));
        max().ifPresent(v -> json.addProperty("max", v));
        return json;
    }

    record Ints(Optional<Integer> min, Optional<Integer> max) implements MinMaxBounds<Integer> {
        public static final Ints ANY = new Ints(Optional.empty(), Optional.empty());
    }
}
