// Stand-in for Minecraft's AdvancementRewards (not the real class): the recipes an advancement unlocks.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

/**
 * Keeps only recipes; Minecraft's rewards also carry experience, loot tables and a function.
 */
public record AdvancementRewards(List<ResourceLocation> recipes) {
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        JsonArray array = new JsonArray();
        recipes.forEach(id -> array.add(id.toString()));
        json.add("recipes", array);
        return json;
    }

    public static class Builder {
        private final List<ResourceLocation> recipes = new ArrayList<>();

        public static Builder recipe(ResourceLocation recipe) {
            return new Builder().addRecipe(recipe);
        }

        public Builder addRecipe(ResourceLocation recipe) {
            recipes.add(recipe);
            return this;
        }

        public AdvancementRewards build() {
            return new AdvancementRewards(List.copyOf(recipes));
        }
    }
}
