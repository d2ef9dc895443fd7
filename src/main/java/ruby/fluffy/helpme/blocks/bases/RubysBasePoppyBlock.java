/*
 * Plain full block whose properties are all copied from the moss block, with no behavior of its
 * own.
 */
package ruby.fluffy.helpme.blocks.bases;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RubysBasePoppyBlock extends Block
{
    public RubysBasePoppyBlock() 
    	{
    		super(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_BLOCK));
    	}
}
