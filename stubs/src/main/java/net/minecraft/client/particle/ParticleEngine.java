// Stand-in for Minecraft's ParticleEngine (not the real class): particle providers, the live particles, and block break/crack effects (mixin targets destroy, crack).
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.client.extensions.common.IClientBlockExtensions;

import org.jetbrains.annotations.Nullable;

public class ParticleEngine {
    private static final ResourceLocation PARTICLE_ATLAS = ResourceLocation.withDefaultNamespace("textures/atlas/particles.png");

    protected ClientLevel level;
    private final List<Particle> particles = new ArrayList<>();
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();

    public void setLevel(@Nullable ClientLevel level) {
        this.level = level;
        particles.clear();
    }

    public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleProvider<T> provider) {
        providers.put(type, provider);
    }

    /** The stand-in has no particle art: each type gets one blank sprite named after the type. */
    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
        TextureAtlasSprite blank = new TextureAtlasSprite(PARTICLE_ATLAS,
                new SpriteContents(id == null ? ResourceLocation.withDefaultNamespace("missingno") : id));
        providers.put(type, registration.create(new SpriteSet() {
            @Override
            public TextureAtlasSprite get(int age, int lifetime) {
                return blank;
            }

            @Override
            public TextureAtlasSprite get(RandomSource random) {
                return blank;
            }
        }));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Particle createParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) providers.get(options.getType());
        // With no level set this returns null; Minecraft's engine hands its level to the provider
        // without checking.
        if (provider == null || level == null) return null;
        Particle particle = provider.createParticle(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
        if (particle != null) add(particle);
        return particle;
    }

    /**
     * A particle joins the live list at once and without limit; Minecraft queues it until the next
     * tick and keeps at most 16384 per render type, dropping the oldest.
     */
    public void add(Particle particle) {
        particles.add(particle);
    }

    public void tick() {
        Iterator<Particle> it = particles.iterator();
        while (it.hasNext()) {
            Particle particle = it.next();
            // An exception from a particle's tick escapes as is; Minecraft wraps it in a crash
            // report naming the particle.
            particle.tick();
            if (!particle.isAlive()) it.remove();
        }
    }

    public String countParticles() {
        return String.valueOf(particles.size());
    }

    /** Break effect: the block's client extension may take over; otherwise a grid of terrain particles per shape box. */
    public void destroy(BlockPos pos, BlockState state) {
        if (state.isAir() || !state.shouldSpawnTerrainParticles()) return;
        if (IClientBlockExtensions.of(state).addDestroyEffects(state, level, pos, this)) return;
        state.getShape(level, pos).forAllBoxes((x1, y1, z1, x2, y2, z2) -> {
            double width = Math.min(1.0, x2 - x1);
            double height = Math.min(1.0, y2 - y1);
            double depth = Math.min(1.0, z2 - z1);
            int nx = Math.max(2, Mth.ceil(width / 0.25));
            int ny = Math.max(2, Mth.ceil(height / 0.25));
            int nz = Math.max(2, Mth.ceil(depth / 0.25));
            for (int ix = 0; ix < nx; ix++) {
                for (int iy = 0; iy < ny; iy++) {
                    for (int iz = 0; iz < nz; iz++) {
                        double fx = (ix + 0.5) / nx;
                        double fy = (iy + 0.5) / ny;
                        double fz = (iz + 0.5) / nz;
                        add(new TerrainParticle(level, pos.getX() + fx * width + x1, pos.getY() + fy * height + y1,
                                pos.getZ() + fz * depth + z1, fx - 0.5, fy - 0.5, fz - 0.5, state, pos).updateSprite(state, pos));
                    }
                }
            }
        });
    }

    /** Hit effect: one small terrain particle just outside the struck face. */
    public void crack(BlockPos pos, Direction side) {
        BlockState state = level.getBlockState(pos);
        if (state.getRenderShape() == RenderShape.INVISIBLE || !state.shouldSpawnTerrainParticles()) return;
        AABB box = state.getShape(level, pos).bounds();
        double x = pos.getX() + level.random.nextDouble() * (box.maxX - box.minX - 0.2) + 0.1 + box.minX;
        double y = pos.getY() + level.random.nextDouble() * (box.maxY - box.minY - 0.2) + 0.1 + box.minY;
        double z = pos.getZ() + level.random.nextDouble() * (box.maxZ - box.minZ - 0.2) + 0.1 + box.minZ;
        switch (side) {
            case DOWN -> y = pos.getY() + box.minY - 0.1;
            case UP -> y = pos.getY() + box.maxY + 0.1;
            case NORTH -> z = pos.getZ() + box.minZ - 0.1;
            case SOUTH -> z = pos.getZ() + box.maxZ + 0.1;
            case WEST -> x = pos.getX() + box.minX - 0.1;
            case EAST -> x = pos.getX() + box.maxX + 0.1;
        }
        add(new TerrainParticle(level, x, y, z, 0.0, 0.0, 0.0, state, pos).updateSprite(state, pos).setPower(0.2F).scale(0.6F));
    }

    /** What the client does while a player hits a block: the block's extension first, else the plain crack. */
    public void addBlockHitEffects(BlockPos pos, BlockHitResult target) {
        BlockState state = level.getBlockState(pos);
        if (!IClientBlockExtensions.of(state).addHitEffects(state, level, target, this)) {
            crack(pos, target.getDirection());
        }
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
