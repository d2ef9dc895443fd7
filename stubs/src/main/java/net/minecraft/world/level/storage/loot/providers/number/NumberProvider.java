// Stand-in for Minecraft's NumberProvider (not the real class): a number in a loot table, as JSON.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;

public interface NumberProvider {
    JsonElement toJson();
}
