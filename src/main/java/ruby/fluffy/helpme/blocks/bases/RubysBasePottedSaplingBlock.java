/*
 * Flower pot holding the supplied plant; its empty pot is the vanilla flower pot, and it breaks
 * instantly and does not occlude neighbors.
 */
package ruby.fluffy.helpme.blocks.bases;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RubysBasePottedSaplingBlock extends FlowerPotBlock 
{
    public RubysBasePottedSaplingBlock(Supplier<Block> flower) 
    	{
    	super(() -> (FlowerPotBlock) Blocks.FLOWER_POT,
    			flower,
    			BlockBehaviour.Properties.of()
    			.instabreak()
    			.noOcclusion());
    	}
}
