// Stand-in for Minecraft's ParticleTypes (not the real class): the vanilla particle types the mod spawns.
package net.minecraft.core.particles;

public final class ParticleTypes {
    private ParticleTypes() {}

    public static final SimpleParticleType HEART = new SimpleParticleType(false);
}
