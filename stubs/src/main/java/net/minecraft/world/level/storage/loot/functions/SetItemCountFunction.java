// Stand-in for Minecraft's SetItemCountFunction (not the real class): sets, or adds to, the stack count.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonPrimitive;

import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public final class SetItemCountFunction {
    private SetItemCountFunction() {}

    public static LootItemConditionalFunction.Builder<?> setCount(NumberProvider count, boolean add) {
        return new Simple().set("count", count.toJson()).set("add", new JsonPrimitive(add));
    }

    private static final class Simple extends LootItemConditionalFunction.Builder<Simple> {
        Simple() { super("minecraft:set_count"); }
    }
}
