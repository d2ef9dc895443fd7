// Stand-in for Minecraft's LootContextParamSet (not the real class): names which context a loot table is rolled in.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String name) {
}
