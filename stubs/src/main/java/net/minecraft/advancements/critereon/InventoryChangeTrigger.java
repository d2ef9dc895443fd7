// Stand-in for Minecraft's InventoryChangeTrigger (not the real class): the "inventory_changed" advancement trigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

/**
 * Its instance keeps only items; Minecraft's also has a player predicate and slot-count bounds.
 */
public class InventoryChangeTrigger {
    public static final ResourceLocation ID = ResourceLocation.withDefaultNamespace("inventory_changed");

    /** Met when the inventory holds items matching every predicate. */
    public record TriggerInstance(List<ItemPredicate> items) implements CriterionTriggerInstance {
        public static Criterion<TriggerInstance> hasItems(ItemPredicate.Builder... items) {
            return new Criterion<>(ID, new TriggerInstance(Stream.of(items).map(ItemPredicate.Builder::build).toList()));
        }

        @Override
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            JsonArray array = new JsonArray();
            items.forEach(i -> array.add(i.toJson()));
            json.add("items", array);
            return json;
        }
    }
}
