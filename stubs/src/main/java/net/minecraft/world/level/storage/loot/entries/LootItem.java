// Stand-in for Minecraft's LootItem (not the real class): a loot entry dropping one item, with functions and conditions.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootItem implements LootPoolEntryContainer {
    private final ItemLike item;
    private final List<LootItemFunction> functions;
    private final List<LootItemCondition> conditions;

    private LootItem(ItemLike item, List<LootItemFunction> functions, List<LootItemCondition> conditions) {
        this.item = item;
        this.functions = functions;
        this.conditions = conditions;
    }

    public static Builder lootTableItem(ItemLike item) {
        return new Builder(item);
    }

    /**
     * Writes only type, name, and the functions and conditions arrays when they are not empty; the
     * game's item entry also has a weight and a quality, which this stub cannot set.
     */
    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:item");
        json.addProperty("name", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
        if (!functions.isEmpty()) {
            JsonArray array = new JsonArray();
            functions.forEach(f -> array.add(f.toJson()));
            json.add("functions", array);
        }
        if (!conditions.isEmpty()) {
            JsonArray array = new JsonArray();
            conditions.forEach(c -> array.add(c.toJson()));
            json.add("conditions", array);
        }
        return json;
    }

    public static class Builder implements LootPoolEntryContainer.Builder {
        private final ItemLike item;
        private final List<LootItemFunction> functions = new ArrayList<>();
        private final List<LootItemCondition> conditions = new ArrayList<>();

        Builder(ItemLike item) {
            this.item = item;
        }

        public Builder apply(LootItemFunction.Builder function) {
            functions.add(function.build());
            return this;
        }

        public Builder when(LootItemCondition.Builder condition) {
            conditions.add(condition.build());
            return this;
        }

        @Override
        public LootItem build() {
            return new LootItem(item, List.copyOf(functions), List.copyOf(conditions));
        }
    }
}
