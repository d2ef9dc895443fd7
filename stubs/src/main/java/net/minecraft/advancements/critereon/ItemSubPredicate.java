// Stand-in for Minecraft's ItemSubPredicate (not the real interface): an extra check in an item predicate, by type.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonElement;

public interface ItemSubPredicate {
    JsonElement toJson();

    /** id: the key under "predicates". */
    record Type<T extends ItemSubPredicate>(String id) {
    }
}
