// Stand-in for Minecraft's LootItemFunction (not the real class): a change applied to a dropped stack, as JSON.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public interface LootItemFunction {
    JsonObject toJson();

    interface Builder {
        LootItemFunction build();
    }
}
