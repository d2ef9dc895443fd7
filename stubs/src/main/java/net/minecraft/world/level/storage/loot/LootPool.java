// Stand-in for Minecraft's LootPool (not the real class): roll counts and the entries rolled from.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    private final NumberProvider rolls;
    private final NumberProvider bonusRolls;
    private final List<LootPoolEntryContainer> entries;

    private final List<LootItemCondition> conditions;

    private LootPool(NumberProvider rolls, NumberProvider bonusRolls, List<LootPoolEntryContainer> entries, List<LootItemCondition> conditions) {
        this.rolls = rolls;
        this.bonusRolls = bonusRolls;
        this.entries = entries;
        this.conditions = conditions;
    }

    /**
     * The pool's "functions" key is neither read here nor written by toJson, so a read-and-write
     * round trip drops pool functions that Minecraft's LootPool keeps.
     */
    static LootPool fromJson(JsonObject json) {
        List<LootPoolEntryContainer> entries = new ArrayList<>();
        json.getAsJsonArray("entries").forEach(e -> entries.add(e::getAsJsonObject));
        List<LootItemCondition> conditions = new ArrayList<>();
        if (json.has("conditions")) json.getAsJsonArray("conditions").forEach(c -> conditions.add(c::getAsJsonObject));
        JsonElement bonus = json.has("bonus_rolls") ? json.get("bonus_rolls") : new JsonPrimitive(0.0F);
        return new LootPool(() -> json.get("rolls"), () -> bonus, entries, conditions);
    }

    public static Builder lootPool() {
        return new Builder();
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("rolls", rolls.toJson());
        json.add("bonus_rolls", bonusRolls.toJson());
        JsonArray array = new JsonArray();
        entries.forEach(e -> array.add(e.toJson()));
        json.add("entries", array);
        if (!conditions.isEmpty()) {
            JsonArray when = new JsonArray();
            conditions.forEach(c -> when.add(c.toJson()));
            json.add("conditions", when);
        }
        return json;
    }

    /**
     * Unlike Minecraft's LootPool.Builder, this one has no way to add loot functions.
     */
    public static class Builder {
        private NumberProvider rolls = ConstantValue.exactly(1.0F);
        private NumberProvider bonusRolls = ConstantValue.exactly(0.0F);
        private final List<LootPoolEntryContainer> entries = new ArrayList<>();
        private final List<LootItemCondition> conditions = new ArrayList<>();

        public Builder setRolls(NumberProvider rolls) {
            this.rolls = rolls;
            return this;
        }

        public Builder setBonusRolls(NumberProvider bonusRolls) {
            this.bonusRolls = bonusRolls;
            return this;
        }

        public Builder add(LootPoolEntryContainer.Builder entry) {
            entries.add(entry.build());
            return this;
        }

        /** The pool is rolled only when every condition passes. */
        public Builder when(LootItemCondition.Builder condition) {
            conditions.add(condition.build());
            return this;
        }

        public LootPool build() {
            return new LootPool(rolls, bonusRolls, List.copyOf(entries), List.copyOf(conditions));
        }
    }
}
