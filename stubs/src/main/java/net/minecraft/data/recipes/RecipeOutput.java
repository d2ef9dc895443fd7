// Stand-in for Minecraft's RecipeOutput (not the real interface): takes each finished recipe with its unlock advancement.
package net.minecraft.data.recipes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;

public interface RecipeOutput {
    /** A new advancement builder whose parent is the recipe root. */
    Advancement.Builder advancement();

    /** The recipe as the game reads it: "type" and the fields. */
    void accept(ResourceLocation id, JsonObject recipe, AdvancementHolder advancement);

    /** Writes the recipe with its serializer's codec, under the serializer's id as "type". */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default void accept(ResourceLocation id, Recipe<?> recipe, AdvancementHolder advancement) {
        RecipeSerializer<?> serializer = recipe.getSerializer();
        MapCodec<Recipe<?>> codec = (MapCodec) serializer.codec();
        JsonElement fields = codec.codec().encodeStart(JsonOps.INSTANCE, recipe).getOrThrow();
        JsonObject json = new JsonObject();
        json.addProperty("type", BuiltInRegistries.RECIPE_SERIALIZER.getKey(serializer).toString());
        fields.getAsJsonObject().entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
        accept(id, json, advancement);
    }
}
