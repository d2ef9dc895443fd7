// Stand-in for Minecraft's SmeltItemFunction (not the real class): drops the smelted form of the item.
package net.minecraft.world.level.storage.loot.functions;

public final class SmeltItemFunction {
    private SmeltItemFunction() {}

    public static LootItemConditionalFunction.Builder<?> smelted() {
        return new Simple("minecraft:furnace_smelt");
    }

    private static final class Simple extends LootItemConditionalFunction.Builder<Simple> {
        Simple(String function) { super(function); }
    }
}
