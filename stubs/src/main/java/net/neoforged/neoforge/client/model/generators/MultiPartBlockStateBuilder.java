// Stand-in for NeoForge's MultiPartBlockStateBuilder (not the real class): a "multipart" blockstate of conditional parts.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.world.level.block.state.properties.Property;

public class MultiPartBlockStateBuilder {
    private final List<PartBuilder> parts = new ArrayList<>();

    MultiPartBlockStateBuilder() {
    }

    public ConfiguredModel.Builder<PartBuilder> part() {
        return new ConfiguredModel.Builder<>(model -> {
            PartBuilder part = new PartBuilder(model);
            parts.add(part);
            return part;
        });
    }

    JsonObject toJson() {
        JsonArray array = new JsonArray();
        for (PartBuilder part : parts) array.add(part.toJson());
        JsonObject json = new JsonObject();
        json.add("multipart", array);
        return json;
    }

    /** A model applied when every condition holds (a property matching any of its listed values). */
    public class PartBuilder {
        private final ConfiguredModel model;
        private final Map<String, String> conditions = new LinkedHashMap<>();

        PartBuilder(ConfiguredModel model) {
            this.model = model;
        }

        @SafeVarargs
        public final <T extends Comparable<T>> PartBuilder condition(Property<T> property, T... values) {
            // In this stub a second call for the same property replaces its values, while NeoForge
            // rejects a condition set twice for one property.
            conditions.put(property.getName(), Stream.of(values).map(property::getName).collect(Collectors.joining("|")));
            return this;
        }

        public MultiPartBlockStateBuilder end() {
            return MultiPartBlockStateBuilder.this;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            JsonObject when = new JsonObject();
            conditions.forEach(when::addProperty);
            if (!conditions.isEmpty()) json.add("when", when);
            json.add("apply", model.toJson());
            return json;
        }
    }
}
