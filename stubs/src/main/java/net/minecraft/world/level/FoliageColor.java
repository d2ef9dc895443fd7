// Stand-in for Minecraft's FoliageColor (not the real class): the fixed leaf tints used when no biome is at hand.
package net.minecraft.world.level;

public final class FoliageColor {
    private FoliageColor() {}

    public static int getDefaultColor() { return 0x48B518; }

    public static int getEvergreenColor() { return 0x619961; }
}
