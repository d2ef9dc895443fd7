/*
 * Stair block modeled on oak planks, using their default state as its base state and copying all
 * of their block properties.
 */
package ruby.fluffy.helpme.blocks;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LogStairsBlock extends StairBlock {
    public LogStairsBlock() {
        super(Blocks.OAK_PLANKS.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS));
    }
}
