// Stand-in for Minecraft's GrassColor (not the real class): the grass tint used when no biome is at hand.
package net.minecraft.world.level;

public final class GrassColor {
    private GrassColor() {}

    public static int getDefaultColor() { return 0x91BD59; }
}
