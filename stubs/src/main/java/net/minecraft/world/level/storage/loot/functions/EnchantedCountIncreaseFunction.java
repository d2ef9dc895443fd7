// Stand-in for Minecraft's EnchantedCountIncreaseFunction (not the real class): adds to the count per level of an
// enchantment (looting) on the killer's weapon.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonPrimitive;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public final class EnchantedCountIncreaseFunction {
    private EnchantedCountIncreaseFunction() {}

    public static Builder lootingMultiplier(HolderLookup.Provider registries, NumberProvider count) {
        return new Builder().set("enchantment", new JsonPrimitive("minecraft:looting")).set("count", count.toJson());
    }

    public static class Builder extends LootItemConditionalFunction.Builder<Builder> {
        Builder() { super("minecraft:enchanted_count_increase"); }
    }
}
