/*
 * Furnace block that creates a RubysFurnaceBlockEntity for each placement, ticks it with the
 * vanilla furnace logic and opens it as its own menu.
 */
package ruby.fluffy.helpme.blocks;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import ruby.fluffy.helpme.blocks.entities.RubysFurnaceBlockEntity;
import ruby.fluffy.helpme.registries.RubysBlockEntities;

/**
 * A furnace that smelts through the mod's furnace block entity.
 */
public class RubysFurnaceBlock extends AbstractFurnaceBlock {
    /**
     * Codec built from the properties constructor, which codec() returns.
     */
    public static final MapCodec<RubysFurnaceBlock> CODEC = simpleCodec(RubysFurnaceBlock::new);

    public RubysFurnaceBlock(Properties properties) {
        super(properties);
    }

    @Override
    public MapCodec<RubysFurnaceBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new RubysFurnaceBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // createFurnaceTicker returns null on the client and whenever type is not FURNACE_ENTITY.
        // As a result, only server-side furnace entities of this mod are ticked.
        return createFurnaceTicker(level, type, RubysBlockEntities.FURNACE_ENTITY.get());
    }

    @Override
    protected void openContainer(Level level, BlockPos pos, Player player) {
        // The instanceof check keeps a missing or foreign block entity at pos from opening
        // anything.
        if (level.getBlockEntity(pos) instanceof RubysFurnaceBlockEntity furnace) {
            player.openMenu(furnace);
        }
    }
}
