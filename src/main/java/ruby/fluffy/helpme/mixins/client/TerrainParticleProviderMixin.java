package ruby.fluffy.helpme.mixins.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.TerrainParticle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ruby.fluffy.helpme.client.particles.DyedTerrainParticle;
import ruby.fluffy.helpme.dye.DyeColorStore;

/**
 * Covers every terrain particle made through the provider, not only break and crack ones, whenever
 * a dyed source block can be found.
 */
@Mixin(TerrainParticle.Provider.class)
public class TerrainParticleProviderMixin {

    @Inject(
            method = "createParticle(Lnet/minecraft/core/particles/BlockParticleOption;Lnet/minecraft/client/multiplayer/ClientLevel;DDDDDD)Lnet/minecraft/client/particle/Particle;",
            at = @At("HEAD"),
            cancellable = true
    )
    private void dyeTerrainParticle(BlockParticleOption type, ClientLevel level,
                                    double x, double y, double z,
                                    double xSpeed, double ySpeed, double zSpeed,
                                    CallbackInfoReturnable<Particle> cir) {
        BlockState state = type.getState();
        // Air and invisible states are always left to vanilla.
        if (state.isAir() || state.getRenderShape() == RenderShape.INVISIBLE) return;

        // Find the dyed block this particle belongs to; without one, vanilla creates the particle.
        BlockPos lookup = findDyedSource(type, level, state, x, y, z);
        if (lookup == null) return;

        DyedTerrainParticle p = new DyedTerrainParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, state, lookup);
        // Setting the return value skips vanilla's createParticle and returns the dyed particle
        // instead.
        cir.setReturnValue(p.updateSprite(state, lookup));
    }

    /**
     * Locate the BlockPos to use for dye lookups. Three strategies in order:
     * <ol>
     *   <li>{@code type.getPos()}, if it is dyed.</li>
     *   <li>The position one tiny step below the spawn point, if it is dyed and holds the same block.</li>
     *   <li>The spawn position itself, if it is dyed and holds the same block.</li>
     * </ol>
     * Returns null if no strategy yields a DyeColorStore hit; the caller then returns without
     * injecting so vanilla's plain particle is the fallback.
     */
    @Nullable
    private static BlockPos findDyedSource(BlockParticleOption type, ClientLevel level,
                                            BlockState state, double x, double y, double z) {
        // getPos can be null when the option carries no position.
        var declared = type.getPos();
        if (declared != null && DyeColorStore.has(declared)) return declared;

        // Stepping 0.1 down finds the block a particle sits on. A spawn at y = 65.0 looks up block
        // y = 64.
        BlockPos below = BlockPos.containing(x, y - 0.1, z);
        // The block type must match, so a dyed block of a different kind below the spawn point
        // never tints this particle.
        if (DyeColorStore.has(below) && level.getBlockState(below).is(state.getBlock())) {
            return below;
        }
        BlockPos at = BlockPos.containing(x, y, z);
        if (DyeColorStore.has(at) && level.getBlockState(at).is(state.getBlock())) {
            return at;
        }
        // Null rather than a default position, so the caller leaves the particle to vanilla.
        return null;
    }
}
