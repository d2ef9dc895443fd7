// Stand-in for Minecraft's TrimMaterial (not the real class): an armour trim material (only its registry keys are named).
package net.minecraft.world.item.armortrim;

public record TrimMaterial(String assetName) {
}
