// Stand-in for Minecraft's SmithingTransformRecipeBuilder (not the real class): builds a "minecraft:smithing_transform" recipe.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

public class SmithingTransformRecipeBuilder {
    private final Ingredient template;
    private final Ingredient base;
    private final Ingredient addition;
    private final RecipeCategory category;
    private final Item result;
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

    private SmithingTransformRecipeBuilder(Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category, Item result) {
        this.template = template;
        this.base = base;
        this.addition = addition;
        this.category = category;
        this.result = result;
    }

    public static SmithingTransformRecipeBuilder smithing(Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category, Item result) {
        return new SmithingTransformRecipeBuilder(template, base, addition, category, result);
    }

    public SmithingTransformRecipeBuilder unlocks(String name, Criterion<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    /**
     * Saves even when unlocks was never called, whereas Minecraft's builder throws an
     * IllegalStateException in that case.
     */
    public void save(RecipeOutput output, ResourceLocation id) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:smithing_transform");
        json.add("template", Ingredient.CODEC.encodeStart(JsonOps.INSTANCE, template).getOrThrow());
        json.add("base", Ingredient.CODEC.encodeStart(JsonOps.INSTANCE, base).getOrThrow());
        json.add("addition", Ingredient.CODEC.encodeStart(JsonOps.INSTANCE, addition).getOrThrow());
        json.add("result", RecipeProvider.resultJson(result, 1));
        output.accept(id, json, RecipeProvider.unlockAdvancement(output, id, category, criteria));
    }
}
