// Stand-in for Minecraft's LootItemConditionalFunction (not the real class): a loot function with its settings and the
// conditions it runs under.
package net.minecraft.world.level.storage.loot.functions;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/**
 * Unlike the game's abstract class, which changes item stacks, this stub is concrete and only
 * holds finished JSON, so it never touches a stack.
 */
public class LootItemConditionalFunction implements LootItemFunction {
    private final JsonObject json;

    protected LootItemConditionalFunction(JsonObject json) {
        this.json = json;
    }

    @Override
    public JsonObject toJson() {
        return json.deepCopy();
    }

    public static class Builder<T extends Builder<T>> implements LootItemFunction.Builder {
        private final JsonObject json = new JsonObject();
        private final List<LootItemCondition> conditions = new ArrayList<>();

        protected Builder(String function) {
            json.addProperty("function", function);
        }

        @SuppressWarnings("unchecked")
        protected T set(String key, JsonElement value) {
            json.add(key, value);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T when(LootItemCondition.Builder condition) {
            conditions.add(condition.build());
            return (T) this;
        }

        @Override
        public LootItemFunction build() {
            JsonObject out = json.deepCopy();
            if (!conditions.isEmpty()) {
                JsonArray array = new JsonArray();
                conditions.forEach(c -> array.add(c.toJson()));
                out.add("conditions", array);
            }
            return new LootItemConditionalFunction(out);
        }
    }
}
