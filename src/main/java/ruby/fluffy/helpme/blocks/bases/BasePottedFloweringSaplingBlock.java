/*
 * Defines a potted-plant block for a supplied plant, linked to the vanilla empty flower pot as its
 * empty form.
 */
package ruby.fluffy.helpme.blocks.bases;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BasePottedFloweringSaplingBlock extends FlowerPotBlock {

    public BasePottedFloweringSaplingBlock(Supplier<Block> flower) {

        super(
                () -> (FlowerPotBlock) Blocks.FLOWER_POT,
                flower,
                BlockBehaviour.Properties.of().instabreak().noOcclusion()
        );

    }
}
