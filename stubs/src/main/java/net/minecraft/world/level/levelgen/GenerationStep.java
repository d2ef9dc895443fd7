// Stand-in for Minecraft's GenerationStep (not the real class): the steps in which a biome's features run.
package net.minecraft.world.level.levelgen;

public final class GenerationStep {
    private GenerationStep() {}

    public enum Decoration {
        UNDERGROUND_ORES,
        VEGETAL_DECORATION,
        TOP_LAYER_MODIFICATION
    }
}
