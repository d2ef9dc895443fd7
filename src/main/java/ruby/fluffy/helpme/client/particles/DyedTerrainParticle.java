package ruby.fluffy.helpme.client.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.TerrainParticle;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import ruby.fluffy.helpme.dye.DyeColorStore;
import ruby.fluffy.helpme.dye.DyeValue;

@OnlyIn(Dist.CLIENT)
public class DyedTerrainParticle extends TerrainParticle {
    public DyedTerrainParticle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz, BlockState state, BlockPos sourcePos) {
        super(level, x, y, z, dx, dy, dz, state, sourcePos);
        applyDyeColor(sourcePos);
    }

    /**
     * NONE from resolve means the block is undyed. Otherwise the texture tint is multiplied by the
     * dye, so dyeing can only darken it.
     */
    private void applyDyeColor(BlockPos pos) {
        int color = DyeValue.resolve(DyeColorStore.get(pos));
        if (color == DyeValue.NONE) {
            return; // no change for undyed blocks
        }
        // The color is packed 0xRRGGBB. E.g. 0x80FFFF scales red by 128/255, about half, and
        // leaves green and blue as they were.
        rCol *= ((color >> 16) & 0xFF) / 255.0F;
        gCol *= ((color >> 8) & 0xFF) / 255.0F;
        bCol *= (color & 0xFF) / 255.0F;
    }
}
