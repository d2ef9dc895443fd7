// Stand-in for Minecraft's CountPlacement (not the real class): repeats the position a drawn number of times.
package net.minecraft.world.level.levelgen.placement;

import java.util.function.ToIntFunction;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;

public class CountPlacement extends PlacementModifier {
    private final ToIntFunction<RandomSource> count;

    public CountPlacement(ToIntFunction<RandomSource> count) {
        this.count = count;
    }

    @Override
    public Stream<BlockPos> getPositions(WorldGenLevel level, RandomSource random, BlockPos pos) {
        return Stream.generate(() -> pos).limit(count.applyAsInt(random));
    }
}
