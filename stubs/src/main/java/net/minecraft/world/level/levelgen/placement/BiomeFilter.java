// Stand-in for Minecraft's BiomeFilter (not the real class): the stand-in level has no biome map, so a feature is
// always in the biome that is decorating it and every position passes.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;

public class BiomeFilter extends PlacementFilter {
    private static final BiomeFilter INSTANCE = new BiomeFilter();

    public static BiomeFilter biome() { return INSTANCE; }

    @Override
    protected boolean shouldPlace(WorldGenLevel level, RandomSource random, BlockPos pos) {
        return true;
    }

    @Override
    public JsonObject toJson() {
        return typed("minecraft:biome");
    }
}
