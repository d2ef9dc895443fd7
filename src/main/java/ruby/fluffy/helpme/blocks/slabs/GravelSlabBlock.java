/*
 * Slab block that takes a full copy of vanilla gravel's properties, such as sound and strength,
 * through RubysBaseSlabBlock.
 */
package ruby.fluffy.helpme.blocks.slabs;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

import ruby.fluffy.helpme.blocks.bases.RubysBaseSlabBlock;

public class GravelSlabBlock extends RubysBaseSlabBlock {
    public GravelSlabBlock() {
        super(BlockBehaviour.Properties.ofFullCopy(Blocks.GRAVEL));
    }
}
