// Stand-in for Minecraft's SurfaceWaterDepthFilter (not the real class): passes when at most maxDepth water blocks lie
// on the ocean floor of the column.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;

public class SurfaceWaterDepthFilter extends PlacementFilter {
    private final int maxDepth;

    private SurfaceWaterDepthFilter(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    public static SurfaceWaterDepthFilter forMaxDepth(int maxDepth) {
        return new SurfaceWaterDepthFilter(maxDepth);
    }

    @Override
    protected boolean shouldPlace(WorldGenLevel level, RandomSource random, BlockPos pos) {
        int y = HeightmapPlacement.oceanFloor(level, pos.getX(), pos.getZ());
        int depth = 0;
        while (level.getBlockState(new BlockPos(pos.getX(), y + depth, pos.getZ())).is(Blocks.WATER)) depth++;
        // Depth here counts only water blocks straight up from the floor, while Minecraft takes
        // the world-surface height minus the ocean-floor height.
        return depth <= maxDepth;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = typed("minecraft:surface_water_depth_filter");
        json.addProperty("max_water_depth", maxDepth);
        return json;
    }
}
