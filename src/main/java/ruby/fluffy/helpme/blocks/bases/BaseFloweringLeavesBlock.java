/*
 * Defines a leaves block that copies all of its block properties from vanilla oak leaves and keeps
 * the stock LeavesBlock behaviour.
 */
package ruby.fluffy.helpme.blocks.bases;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BaseFloweringLeavesBlock extends LeavesBlock {

    public BaseFloweringLeavesBlock() {
        super(
                BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)
        );
    }
}
