// Stand-in for NeoForge's VariantBlockStateBuilder (not the real class): a "variants" blockstate, one entry per state.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder {
    private final Block owner;
    private final Map<String, ConfiguredModel[]> variants = new LinkedHashMap<>();

    VariantBlockStateBuilder(Block owner) {
        this.owner = owner;
    }

    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        return forAllStatesExcept(mapper);
    }

    /** One variant per combination of the other properties; the ignored ones are left out of the key. */
    public VariantBlockStateBuilder forAllStatesExcept(Function<BlockState, ConfiguredModel[]> mapper, Property<?>... ignored) {
        List<Property<?>> skip = Arrays.asList(ignored);
        for (BlockState state : owner.getStateDefinition().getPossibleStates()) {
            String key = state.getValues().keySet().stream()
                    .filter(p -> !skip.contains(p))
                    .sorted(Comparator.comparing(Property::getName))
                    .map(p -> p.getName() + "=" + valueName(p, state))
                    .collect(Collectors.joining(","));
            if (!variants.containsKey(key)) variants.put(key, mapper.apply(state));
        }
        return this;
    }

    private static <T extends Comparable<T>> String valueName(Property<T> property, BlockState state) {
        return property.getName(state.getValue(property));
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        JsonObject variantsJson = new JsonObject();
        variants.forEach((key, models) -> {
            JsonElement value;
            if (models.length == 1) {
                value = models[0].toJson();
            } else {
                JsonArray array = new JsonArray();
                for (ConfiguredModel model : models) array.add(model.toJson());
                value = array;
            }
            variantsJson.add(key, value);
        });
        json.add("variants", variantsJson);
        return json;
    }
}
