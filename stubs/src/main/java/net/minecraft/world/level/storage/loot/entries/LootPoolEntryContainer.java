// Stand-in for Minecraft's LootPoolEntryContainer (not the real class): one entry of a loot pool, as JSON.
// (created by the data helper for loot entries other than items)
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;

public interface LootPoolEntryContainer {
    JsonObject toJson();

    interface Builder {
        LootPoolEntryContainer build();
    }
}
