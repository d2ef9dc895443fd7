// Stand-in for Minecraft's LootContextParamSets (not the real class): the loot contexts the mod's tables use.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    public static final LootContextParamSet BLOCK = new LootContextParamSet("block");
    public static final LootContextParamSet ENTITY = new LootContextParamSet("entity");
}
