// Stand-in for Minecraft's FarmBlock (not the real class): farmland with a moisture level.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Unlike Minecraft's farmland, moisture never changes here: there is no random-tick wetting or
 * drying.
 */
public class FarmBlock extends Block {
    public static final IntegerProperty MOISTURE = IntegerProperty.create("moisture", 0, 7);

    public FarmBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(MOISTURE, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(MOISTURE);
    }
}
