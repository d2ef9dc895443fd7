/*
 * A log-style block that can be placed along any axis, using RotatedPillarBlock's axis handling
 * unchanged.
 */
package ruby.fluffy.helpme.blocks.bases;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RubysBaseLogBlock extends RotatedPillarBlock {
    public RubysBaseLogBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
