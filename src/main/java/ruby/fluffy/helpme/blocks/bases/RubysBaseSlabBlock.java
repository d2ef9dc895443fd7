/*
 * Slab block that passes the given properties straight to SlabBlock with nothing added.
 */
package ruby.fluffy.helpme.blocks.bases;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RubysBaseSlabBlock extends SlabBlock 
{
    public RubysBaseSlabBlock(BlockBehaviour.Properties properties) 
    	{
    	super(properties);
    	}
}
