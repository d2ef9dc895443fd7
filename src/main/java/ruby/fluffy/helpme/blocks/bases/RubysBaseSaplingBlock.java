/*
 * Sapling with all oak sapling block properties that grows through the supplied TreeGrower.
 */
package ruby.fluffy.helpme.blocks.bases;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.TreeGrower;

public class RubysBaseSaplingBlock extends SaplingBlock
{
    public RubysBaseSaplingBlock(TreeGrower treeGrower) 
    	{
    		super(treeGrower, Properties.ofFullCopy(Blocks.OAK_SAPLING));
    	}
}
