// Stand-in for Minecraft's GenerationStep (not the real class): the steps in which a biome's features run.
package net.minecraft.world.level.levelgen;

public final class GenerationStep {
    private GenerationStep() {}

    /** In the order the game runs them (a biome's JSON lists its features per step in this order). */
    public enum Decoration {
        RAW_GENERATION, LAKES, LOCAL_MODIFICATIONS, UNDERGROUND_STRUCTURES, SURFACE_STRUCTURES, STRONGHOLDS,
        UNDERGROUND_ORES, UNDERGROUND_DECORATION, FLUID_SPRINGS,
        VEGETAL_DECORATION,
        TOP_LAYER_MODIFICATION
    }
}
