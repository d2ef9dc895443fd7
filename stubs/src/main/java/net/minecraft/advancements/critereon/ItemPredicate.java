// Stand-in for Minecraft's ItemPredicate (not the real class): which items match (ids or a tag) plus sub-predicates.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public record ItemPredicate(List<Item> items, TagKey<Item> tag, Map<String, ItemSubPredicate> subPredicates) {
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        // A tag wins over listed items whichever was set last; in Minecraft both fill one item
        // set, so the later call replaces the earlier.
        if (tag != null) {
            json.addProperty("items", "#" + tag.location());
        } else if (items.size() == 1) {
            json.addProperty("items", BuiltInRegistries.ITEM.getKey(items.get(0)).toString());
        } else if (!items.isEmpty()) {
            JsonArray ids = new JsonArray();
            items.forEach(i -> ids.add(BuiltInRegistries.ITEM.getKey(i).toString()));
            json.add("items", ids);
        }
        if (!subPredicates.isEmpty()) {
            JsonObject predicates = new JsonObject();
            subPredicates.forEach((id, p) -> predicates.add(id, p.toJson()));
            json.add("predicates", predicates);
        }
        return json;
    }

    public static class Builder {
        private final List<Item> items = new ArrayList<>();
        private TagKey<Item> tag;
        private final Map<String, ItemSubPredicate> subPredicates = new LinkedHashMap<>();

        public static Builder item() {
            return new Builder();
        }

        /**
         * Adds to items from earlier calls, while Minecraft's builder replaces them.
         */
        public Builder of(ItemLike... items) {
            for (ItemLike item : items) this.items.add(item.asItem());
            return this;
        }

        public Builder of(TagKey<Item> tag) {
            this.tag = tag;
            return this;
        }

        public <T extends ItemSubPredicate> Builder withSubPredicate(ItemSubPredicate.Type<T> type, T predicate) {
            subPredicates.put(type.id(), predicate);
            return this;
        }

        public ItemPredicate build() {
            return new ItemPredicate(List.copyOf(items), tag, new LinkedHashMap<>(subPredicates));
        }
    }
}
