// Stand-in for NeoForge's ItemModelBuilder (not the real class): an item model being built, with predicate overrides.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class ItemModelBuilder extends ModelBuilder<ItemModelBuilder> {
    private final List<OverrideBuilder> overrides = new ArrayList<>();

    public ItemModelBuilder(ResourceLocation location) {
        super(location);
    }

    public OverrideBuilder override() {
        OverrideBuilder override = new OverrideBuilder();
        overrides.add(override);
        return override;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = super.toJson();
        if (!overrides.isEmpty()) {
            JsonArray array = new JsonArray();
            for (OverrideBuilder override : overrides) array.add(override.toJson());
            json.add("overrides", array);
        }
        return json;
    }

    /** One entry of "overrides": the model used when every predicate reaches its value. */
    public class OverrideBuilder {
        private ModelFile model;
        private final Map<ResourceLocation, Float> predicates = new LinkedHashMap<>();

        public OverrideBuilder model(ModelFile model) {
            // The model is stored without a check, whereas NeoForge checks at this point that the
            // model file exists.
            this.model = model;
            return this;
        }

        public OverrideBuilder predicate(ResourceLocation key, float value) {
            predicates.put(key, value);
            return this;
        }

        public ItemModelBuilder end() {
            return ItemModelBuilder.this;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            JsonObject predicate = new JsonObject();
            predicates.forEach((key, value) -> predicate.addProperty(key.toString(), value));
            json.add("predicate", predicate);
            json.addProperty("model", model.getLocation().toString());
            return json;
        }
    }
}
