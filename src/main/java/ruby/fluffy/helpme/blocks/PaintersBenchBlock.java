/*
 * Block of the painter's bench: each placed bench gets its own PaintersBenchBlockEntity, and using
 * the bench with an empty hand opens that entity's menu from the server.
 */
package ruby.fluffy.helpme.blocks;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import ruby.fluffy.helpme.blocks.entities.PaintersBenchBlockEntity;

/**
 * The painter's bench: carries a bench block entity and opens its menu when used.
 */
public class PaintersBenchBlock extends BaseEntityBlock {
    /**
     * Codec built from the properties constructor, which codec() returns.
     */
    public static final MapCodec<PaintersBenchBlock> CODEC = simpleCodec(PaintersBenchBlock::new);

    public PaintersBenchBlock(Properties properties) {
        super(properties);
    }

    @Override
    public MapCodec<PaintersBenchBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new PaintersBenchBlockEntity(pos, state);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // The menu is opened only on the server, which then syncs the screen to the client. The
        // instanceof check skips the call when the entity at pos is missing or is not a menu
        // provider.
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof MenuProvider provider) {
            player.openMenu(provider);
        }
        // sidedSuccess gives SUCCESS on the client, so the hand swings, and CONSUME on the server.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        // BaseEntityBlock defaults to an invisible render shape, so without MODEL the bench's
        // block model would not be drawn.
        return RenderShape.MODEL;
    }
}
