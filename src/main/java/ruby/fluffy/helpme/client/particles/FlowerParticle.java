/*
 * Client-only falling petal particle tinted by the colour from its options; it ignores the spawn
 * velocity and gets a random size, lifetime, spin and heading, then each tick turns by its own
 * fixed spin speed and swirls sideways on a slow sine and cosine drift before the base tick
 * applies gravity and moves it. The nested provider builds one from the options and the shared
 * sprite set.
 */
package ruby.fluffy.helpme.client.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector3f;

@OnlyIn(Dist.CLIENT)
public class FlowerParticle extends TextureSheetParticle {
    /**
     * Radians of drift phase per tick of age, so one full sideways swirl takes about 2π / 0.05 ≈
     * 126 ticks.
     */
    private static final float DRIFT_FACTOR = 0.05f;
    private float rotSpeed;
    private float particleAngle;
    private float oParticleAngle;

    protected FlowerParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites, Vector3f color) {
        super(level, x, y, z, 0, 0, 0);
        this.pickSprite(sprites);
        this.rCol = color.x();
        this.gCol = color.y();
        this.bCol = color.z();
        this.gravity = 0.04f;
        // Lives 160 to 239 ticks; the scale below gives 0.10 to 0.20 times the default size.
        this.lifetime = 160 + random.nextInt(80);
        this.scale(0.10F + random.nextFloat() * 0.10F);
        this.xd = (random.nextDouble() - 0.5) * 0.02;
        this.yd = 0;
        this.zd = (random.nextDouble() - 0.5) * 0.02;
        this.rotSpeed = (float) random.nextGaussian() * 0.01F;
        this.particleAngle = random.nextFloat() * (float) Math.PI * 2.0F;
        this.oParticleAngle = particleAngle;
        // Both roll values start at the random angle so the first frame does not ease in from
        // zero.
        this.oRoll = this.roll = particleAngle;
    }

    @Override
    public void tick() {
        oParticleAngle = particleAngle;
        particleAngle += rotSpeed;
        // The quad is drawn turned by roll, eased from oRoll, so the angle spins the particle.
        oRoll = oParticleAngle;
        roll = particleAngle;

        xd += Math.sin(this.age * DRIFT_FACTOR) * 0.002;
        zd += Math.cos(this.age * DRIFT_FACTOR) * 0.002;
        // Drops 1% of horizontal speed per tick, before super.tick moves the particle with it.
        xd *= 0.99;
        zd *= 0.99;

        super.tick();
    }

    @Override
    public float getQuadSize(float partialTick) {
        return this.quadSize;
    }

    @Override
    public @NotNull ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
    }

    public static class Provider implements ParticleProvider<ColoredFlowerParticleOptions> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(ColoredFlowerParticleOptions options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            return new FlowerParticle(level, x, y, z, sprites, options.getColor());
        }
    }
}
