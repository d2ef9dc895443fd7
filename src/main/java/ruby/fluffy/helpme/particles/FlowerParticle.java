/*
 * Client-side tinted petal particle that drifts downward. The nested Provider builds one particle
 * per spawn request using the color from the options and ignores the requested velocity. Each
 * tick, the horizontal speed gets a small sinusoidal push and is then damped before the base class
 * moves the particle under light gravity. A spin angle advances by a random per-particle speed,
 * and its previous value is kept beside it.
 */
package ruby.fluffy.helpme.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.joml.Vector3f;

import ruby.fluffy.helpme.utilites.utils.ColoredFlowerParticleOptions;

@OnlyIn(Dist.CLIENT)
public class FlowerParticle extends TextureSheetParticle {
    private static final float DRIFT_FACTOR = 0.05F;
    private float rotSpeed;
    private float particleAngle;
    private float oParticleAngle;

    protected FlowerParticle(ClientLevel level, double x, double y, double z,
                             SpriteSet sprites, Vector3f color) {
        super(level, x, y, z, 0, 0, 0);
        this.pickSprite(sprites);
        this.rCol = color.x();
        this.gCol = color.y();
        this.bCol = color.z();
        this.gravity = 0.04F * 1;
        // Lifetime falls between 160 and 239 ticks, because nextInt(80) yields 0 to 79.
        this.lifetime = 160 + random.nextInt(80);
        // Shrinks the quad to between 0.1 and 0.2 of its base size.
        this.scale(0.1F + random.nextFloat() * 0.1F);
        // Starting horizontal speed is within ±0.01 per axis, and vertical speed starts at zero so
        // only gravity pulls the particle down.
        this.xd = (random.nextDouble() - 0.5D) * 0.02D;
        this.yd = 0;
        this.zd = (random.nextDouble() - 0.5D) * 0.02D;
        this.rotSpeed = (float) random.nextGaussian() * 0.01F;
        this.particleAngle = random.nextFloat() * (float) Math.PI * 2.0F;
        this.oParticleAngle = this.particleAngle;
    }

    @Override
    public void tick() {
        // Saves the previous angle before advancing it, so both the old and new angle are
        // available for the same tick.
        this.oParticleAngle = this.particleAngle;
        this.particleAngle += this.rotSpeed;
        // Gentle swaying drift along the horizontal axes
        this.xd += Math.sin(this.age * DRIFT_FACTOR) * 0.002;
        this.zd += Math.cos(this.age * DRIFT_FACTOR) * 0.002;

        // The 1% damping runs before super.tick moves the particle, which stops the repeated sway
        // pushes from building up unbounded speed.
        this.xd *= 0.99D;
        this.zd *= 0.99D;
        super.tick();
    }

    @Override
    public float getQuadSize(float partialTick) {
        // Returns the size fixed at construction and ignores partialTick, so the size is not
        // interpolated between frames.
        return quadSize;
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
    }

    public static class Provider implements ParticleProvider<ColoredFlowerParticleOptions> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(ColoredFlowerParticleOptions options, ClientLevel level,
                                       double x, double y, double z, double dx, double dy, double dz) {
            // dx, dy and dz are dropped because the constructor chooses its own random velocity.
            return new FlowerParticle(level, x, y, z, sprites, options.getColor());
        }
    }

}
