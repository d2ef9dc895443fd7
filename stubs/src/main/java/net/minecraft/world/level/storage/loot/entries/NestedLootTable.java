// Stand-in for Minecraft's NestedLootTable (not the real class): an entry that rolls another loot table.
// (created by the data helper for RubysLootInjection)
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public record NestedLootTable(ResourceKey<LootTable> table) implements LootPoolEntryContainer {
    public static LootPoolEntryContainer.Builder lootTableReference(ResourceKey<LootTable> table) {
        return () -> new NestedLootTable(table);
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:loot_table");
        json.addProperty("value", table.location().toString());
        return json;
    }
}
