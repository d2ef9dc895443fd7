// Stand-in for Minecraft's LayeredCauldronBlock (not the real class): a cauldron filled one to three levels deep.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class LayeredCauldronBlock extends AbstractCauldronBlock {
    public static final int MIN_FILL_LEVEL = 1;
    public static final int MAX_FILL_LEVEL = 3;
    public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL_CAULDRON;

    /**
     * Minecraft's constructor also takes the precipitation that fills the cauldron; this stub
     * takes none.
     */
    public LayeredCauldronBlock(CauldronInteraction.InteractionMap interactions, BlockBehaviour.Properties properties) {
        super(properties, interactions);
        registerDefaultState(defaultBlockState().setValue(LEVEL, MIN_FILL_LEVEL));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(LEVEL);
    }

    @Override
    public boolean isFull(BlockState state) {
        return state.getValue(LEVEL) == MAX_FILL_LEVEL;
    }

    /** One level less; the last level leaves an empty cauldron. */
    public static void lowerFillLevel(BlockState state, Level level, BlockPos pos) {
        int fill = state.getValue(LEVEL) - 1;
        // Minecraft also sends a block-change game event here; this stub only sets the block.
        level.setBlockAndUpdate(pos, fill == 0 ? Blocks.CAULDRON.defaultBlockState() : state.setValue(LEVEL, fill));
    }
}
