// Stand-in for Minecraft's PlacementFilter (not the real class): keeps or drops a candidate position.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;

public abstract class PlacementFilter extends PlacementModifier {
    protected abstract boolean shouldPlace(WorldGenLevel level, RandomSource random, BlockPos pos);

    @Override
    public final Stream<BlockPos> getPositions(WorldGenLevel level, RandomSource random, BlockPos pos) {
        return shouldPlace(level, random, pos) ? Stream.of(pos) : Stream.empty();
    }
}
