// Stand-in for Minecraft's LootItemEntityPropertyCondition (not the real class): an entity of the loot context must
// match a predicate.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.world.level.storage.loot.LootContext;

/**
 * Only builds JSON; unlike the game's condition, nothing here tests the targeted entity against
 * the predicate.
 */
public record LootItemEntityPropertyCondition(EntityPredicate predicate, LootContext.EntityTarget entityTarget) implements LootItemCondition {
    public static LootItemCondition.Builder hasProperties(LootContext.EntityTarget target, EntityPredicate.Builder predicate) {
        return () -> new LootItemEntityPropertyCondition(predicate.build(), target);
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:entity_properties");
        json.addProperty("entity", entityTarget.getName());
        json.add("predicate", predicate.toJson());
        return json;
    }
}
