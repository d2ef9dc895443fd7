package ruby.fluffy.helpme.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import ruby.fluffy.helpme.blocks.entities.RubysChestBlockEntity;
import ruby.fluffy.helpme.registries.RubysBlockEntities;

/**
 * A wooden chest whose block entity is the mod's own chest entity, so it opens with its own title.
 */
public class RubysChestBlock extends ChestBlock {
    public RubysChestBlock(Properties properties) {
        super(properties, () -> RubysBlockEntities.CHEST_ENTITY.get());
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new RubysChestBlockEntity(pos, state);
    }
}
