/*
 * Client-only block-break particle whose terrain tint is multiplied every tick by the current
 * rainbow colour from RainbowTracker, so it shifts hue as it lives.
 */
package ruby.fluffy.helpme.client.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.TerrainParticle;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import ruby.fluffy.helpme.utilites.trackers.RainbowTracker;

@OnlyIn(Dist.CLIENT)
public class RainbowTerrainParticle extends TerrainParticle {

    private final float baseR;
    private final float baseG;
    private final float baseB;

    public RainbowTerrainParticle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz, BlockState state, BlockPos pos) {
        super(level, x, y, z, dx, dy, dz, state, pos);
        // The tint from the terrain constructor is kept so each tick multiplies from it;
        // multiplying rCol itself would darken the particle further every tick.
        this.baseR = rCol;
        this.baseG = gCol;
        this.baseB = bCol;
        applyRainbow();
    }

    private void applyRainbow() {
        int rgb = RainbowTracker.lerpedRgbClientNow();
        rCol = baseR * (((rgb >> 16) & 0xFF) / 255.0F);
        gCol = baseG * (((rgb >> 8)  & 0xFF) / 255.0F);
        bCol = baseB * ((rgb & 0xFF) / 255.0F);
    }

    @Override
    public void tick() {
        super.tick();
        // Recolours after the base tick, e.g. base 1.0 with a red byte of 128 gives 0.502.
        applyRainbow();
    }
}
