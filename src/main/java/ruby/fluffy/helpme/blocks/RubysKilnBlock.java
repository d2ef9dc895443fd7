/*
 * Kiln block built on the vanilla furnace block. It creates a RubysKilnBlockEntity for each
 * placement, ticks that entity on the server with the furnace ticker, opens it as its menu and
 * plays the mod's crackle sound client-side while lit.
 */
package ruby.fluffy.helpme.blocks;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import ruby.fluffy.helpme.blocks.entities.RubysKilnBlockEntity;
import ruby.fluffy.helpme.registries.RubysBlockEntities;
import ruby.fluffy.helpme.registries.RubysSounds;

/**
 * A furnace-like block that fires items through its kiln block entity.
 */
public class RubysKilnBlock extends AbstractFurnaceBlock {
    /**
     * Codec built from the properties constructor, which codec() returns.
     */
    public static final MapCodec<RubysKilnBlock> CODEC = simpleCodec(RubysKilnBlock::new);

    public RubysKilnBlock(Properties properties) {
        super(properties);
    }

    @Override
    public MapCodec<RubysKilnBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new RubysKilnBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // This returns null on the client and for any block entity type other than KILN_ENTITY, so
        // only the server ticks the kiln.
        return createFurnaceTicker(level, type, RubysBlockEntities.KILN_ENTITY.get());
    }

    /** While lit, the kiln crackles now and then, as a furnace does. */
    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // animateTick runs client-side on random display ticks. The 0.1 check lets roughly one in
        // ten of those ticks play the crackle, and only while the LIT state is true.
        if (state.getValue(LIT) && random.nextDouble() < 0.1) {
            // The sound is placed at the horizontal centre of the block at floor height and played
            // locally, without a distance delay.
            level.playLocalSound(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, RubysSounds.KILN_FIRE_CRACKLE.get(), SoundSource.BLOCKS, 1.0F, 1.0F, false);
        }
    }

    @Override
    protected void openContainer(Level level, BlockPos pos, Player player) {
        // The instanceof check keeps a missing or foreign block entity at pos from opening
        // anything.
        if (level.getBlockEntity(pos) instanceof RubysKilnBlockEntity kiln) {
            player.openMenu(kiln);
        }
    }
}
