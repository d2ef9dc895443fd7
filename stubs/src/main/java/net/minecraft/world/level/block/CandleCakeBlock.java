// Stand-in for Minecraft's CandleCakeBlock (not the real class): a cake with one candle; each candle has its own candle cake.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * Unlike the game, using this block does nothing here: it is neither lit nor eaten.
 */
public class CandleCakeBlock extends Block {
    public static final BooleanProperty LIT = BlockStateProperties.LIT;
    private static final Map<CandleBlock, CandleCakeBlock> BY_CANDLE = new HashMap<>();

    private final CandleBlock candleBlock;

    public CandleCakeBlock(Block candle, BlockBehaviour.Properties properties) {
        super(properties);
        this.candleBlock = (CandleBlock) candle;
        registerDefaultState(defaultBlockState().setValue(LIT, false));
        BY_CANDLE.put(candleBlock, this);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(LIT);
    }

    public static BlockState byCandle(CandleBlock candle) {
        return BY_CANDLE.get(candle).defaultBlockState();
    }
}
