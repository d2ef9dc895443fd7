// Stand-in for Minecraft's DoubleBlockCombiner (not the real class): pairs the block entities of two-block structures (beds, chests).
package net.minecraft.world.level.block;

import java.util.function.BiPredicate;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class DoubleBlockCombiner {
    public static <S extends BlockEntity> NeighborCombineResult<S> combineWithNeigbour(
            BlockEntityType<S> type, Function<BlockState, BlockType> typeGetter, Function<BlockState, Direction> directionGetter,
            DirectionProperty facing, BlockState state, LevelAccessor level, BlockPos pos, BiPredicate<LevelAccessor, BlockPos> blocked) {
        S first = type.getBlockEntity(level, pos);
        if (first == null || blocked.test(level, pos)) return new Single<>(null);
        BlockType blockType = typeGetter.apply(state);
        if (blockType == BlockType.SINGLE) return new Single<>(first);
        BlockPos otherPos = pos.relative(directionGetter.apply(state));
        BlockState other = level.getBlockState(otherPos);
        if (other.is(state.getBlock())) {
            BlockType otherType = typeGetter.apply(other);
            if (otherType != BlockType.SINGLE && otherType != blockType && other.getValue(facing) == state.getValue(facing)) {
                if (blocked.test(level, otherPos)) return new Single<>(null);
                S second = type.getBlockEntity(level, otherPos);
                if (second != null) {
                    return blockType == BlockType.SECOND ? new Double<>(second, first) : new Double<>(first, second);
                }
            }
        }
        return new Single<>(first);
    }

    public enum BlockType {
        SINGLE,
        FIRST,
        SECOND
    }

    public interface Combiner<S, T> {
        T acceptDouble(S first, S second);

        T acceptSingle(S single);

        T acceptNone();
    }

    public interface NeighborCombineResult<S> {
        <T> T apply(Combiner<? super S, T> combiner);
    }

    /** One block entity, or none when single is null. */
    record Single<S>(S single) implements NeighborCombineResult<S> {
        @Override
        public <T> T apply(Combiner<? super S, T> combiner) {
            return single == null ? combiner.acceptNone() : combiner.acceptSingle(single);
        }
    }

    record Double<S>(S first, S second) implements NeighborCombineResult<S> {
        @Override
        public <T> T apply(Combiner<? super S, T> combiner) {
            return combiner.acceptDouble(first, second);
        }
    }
}
