// Stand-in for Minecraft's ParticleOptions (not the real class): what a particle needs to be spawned, starting with its type.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}
