// Stand-in for Minecraft's AnyOfCondition (not the real class): passes when any of its terms passes.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Only builds JSON; unlike the game's condition, it never tests a loot context.
 */
public record AnyOfCondition(List<LootItemCondition> terms) implements LootItemCondition {
    public static LootItemCondition.Builder anyOf(LootItemCondition.Builder... terms) {
        return () -> new AnyOfCondition(Arrays.stream(terms).map(LootItemCondition.Builder::build).toList());
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:any_of");
        JsonArray array = new JsonArray();
        terms.forEach(t -> array.add(t.toJson()));
        json.add("terms", array);
        return json;
    }
}
