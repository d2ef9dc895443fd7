// Stand-in for Minecraft's RandomFeatureConfiguration (not the real class): chance entries and a default feature.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.WeightedPlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class RandomFeatureConfiguration implements FeatureConfiguration {
    public final List<WeightedPlacedFeature> features;
    public final Holder<PlacedFeature> defaultFeature;

    public RandomFeatureConfiguration(List<WeightedPlacedFeature> features, Holder<PlacedFeature> defaultFeature) {
        this.features = features;
        this.defaultFeature = defaultFeature;
    }

    /**
     * Minecraft has no toJson here; its codec writes the same features, chance and default fields.
     */
    @Override
    public JsonObject toJson() {
        JsonArray list = new JsonArray();
        for (WeightedPlacedFeature entry : features) {
            JsonObject json = new JsonObject();
            json.add("feature", placed(entry.feature));
            json.addProperty("chance", entry.chance);
            list.add(json);
        }
        JsonObject json = new JsonObject();
        json.add("features", list);
        json.add("default", placed(defaultFeature));
        return json;
    }

    // A registered placed feature by id, an inline one written out.
    private static JsonElement placed(Holder<PlacedFeature> holder) {
        return holder.unwrapKey().<JsonElement>map(k -> new JsonPrimitive(k.location().toString())).orElseGet(() -> holder.value().toJson());
    }
}
