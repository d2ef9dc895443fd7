// Stand-in for Minecraft's Rarity (not the real class): how rare an item looks.
package net.minecraft.world.item;

public enum Rarity {
    COMMON,
    UNCOMMON,
    RARE,
    EPIC
}
