// Stand-in for Minecraft's TerrainParticle (not the real class): a block-break/landing fragment tinted like its block (Provider is a mixin target).
package net.minecraft.client.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class TerrainParticle extends TextureSheetParticle {

    public TerrainParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, BlockState state) {
        this(level, x, y, z, xSpeed, ySpeed, zSpeed, state, BlockPos.containing(x, y, z));
    }

    public TerrainParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed,
                           BlockState state, BlockPos pos) {
        // No sprite is set here, unlike in Minecraft's constructor; only updateSprite gives one.
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
        this.gravity = 1.0F;
        this.rCol = 0.6F;
        this.gCol = 0.6F;
        this.bCol = 0.6F;
        this.quadSize /= 2.0F;
        // Grass keeps its grey texture colour; other blocks take their tint at this position.
        if (!state.is(Blocks.GRASS_BLOCK)) {
            Minecraft mc = Minecraft.getInstance();
            int color = mc == null ? -1 : mc.getBlockColors().getColor(state, level, pos, 0);
            rCol *= ((color >> 16) & 0xFF) / 255.0F;
            gCol *= ((color >> 8) & 0xFF) / 255.0F;
            bCol *= (color & 0xFF) / 255.0F;
        }
    }

    /** Takes the particle icon of the block's model at the given position. */
    public Particle updateSprite(BlockState state, @Nullable BlockPos pos) {
        Minecraft mc = Minecraft.getInstance();
        // The position goes unused; NeoForge does nothing for a null one and otherwise takes the
        // model's texture at that position.
        if (mc != null) setSprite(mc.getBlockRenderer().getBlockModel(state).getParticleIcon());
        return this;
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.TERRAIN_SHEET;
    }

    public static class Provider implements ParticleProvider<BlockParticleOption> {
        @Override
        @Nullable
        public Particle createParticle(BlockParticleOption type, ClientLevel level, double x, double y, double z,
                                       double xSpeed, double ySpeed, double zSpeed) {
            BlockState state = type.getState();
            if (state.isAir() || !state.shouldSpawnTerrainParticles()) return null;
            return new TerrainParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, state).updateSprite(state, type.getPos());
        }
    }
}
