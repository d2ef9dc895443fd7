package ruby.fluffy.helpme.blocks.entities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import ruby.fluffy.helpme.registries.RubysBlockEntities;

public class RubysShulkerBoxBlockEntity extends ShulkerBoxBlockEntity {

    public RubysShulkerBoxBlockEntity(BlockPos pos, BlockState state) {
        // A null type is passed here, so nothing may read the stored type; getType below supplies
        // the real one.
        super(null, pos, state);
    }

    // The parent constructor fixes the vanilla type, so report the mod's own type here
    @Override
    public BlockEntityType<?> getType() {
        return (BlockEntityType) RubysBlockEntities.RAINBOW_SHULKER_BOX_ENTITY.get();
    }
}
