// Stand-in for Minecraft's ConcretePowderBlock (not the real class): powder that sets into its concrete block next to water.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ConcretePowderBlock extends FallingBlock {
    private final Block concrete;

    public ConcretePowderBlock(Block concrete, BlockBehaviour.Properties properties) {
        super(properties);
        this.concrete = concrete;
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return touchesWater(context.getLevel(), context.getClickedPos()) ? concrete.defaultBlockState() : defaultBlockState();
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return touchesWater(level, pos) ? concrete.defaultBlockState() : state;
    }

    /**
     * Only a Blocks.WATER neighbour counts here; the game checks the neighbour's fluid, so
     * waterlogged blocks harden the powder there too.
     */
    private static boolean touchesWater(BlockGetter level, BlockPos pos) {
        for (Direction direction : Direction.values()) {
            if (direction != Direction.DOWN && level.getBlockState(pos.relative(direction)).is(Blocks.WATER)) return true;
        }
        return false;
    }
}
