/*
 * Defines a sapling block whose properties are fully copied from the oak sapling, while the
 * supplied TreeGrower decides what it grows into.
 */
package ruby.fluffy.helpme.blocks.bases;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BaseFloweringSaplingBlock extends SaplingBlock {

    /**
     * The grower is passed straight to SaplingBlock, so each sapling variant only differs by the
     * tree it produces.
     */
    public BaseFloweringSaplingBlock(TreeGrower grower) {

        super(
                grower,
                BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)
        );

    }
}
