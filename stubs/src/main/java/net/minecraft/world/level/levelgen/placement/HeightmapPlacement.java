// Stand-in for Minecraft's HeightmapPlacement (not the real class): moves the position onto the ocean floor, just above
// the highest block that is neither air nor water.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import com.google.gson.JsonObject;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class HeightmapPlacement extends PlacementModifier {
    static final int MIN_Y = -64;
    static final int MAX_Y = 320;

    @Override
    public Stream<BlockPos> getPositions(WorldGenLevel level, RandomSource random, BlockPos pos) {
        return Stream.of(new BlockPos(pos.getX(), oceanFloor(level, pos.getX(), pos.getZ()), pos.getZ()));
    }

    static int oceanFloor(WorldGenLevel level, int x, int z) {
        for (int y = MAX_Y - 1; y >= MIN_Y; y--) {
            BlockState state = level.getBlockState(new BlockPos(x, y, z));
            if (!state.isAir() && !state.is(Blocks.WATER)) return y + 1;
        }
        return MIN_Y;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = typed("minecraft:heightmap");
        json.addProperty("heightmap", "OCEAN_FLOOR");
        return json;
    }
}
