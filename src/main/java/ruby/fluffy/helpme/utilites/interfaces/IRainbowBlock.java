/*
 * Default effect hooks that implementing blocks inherit to show rainbow particles. Running effects
 * spawn one client-side particle near the entity's feet, and landing effects are broadcast from
 * the server. Both return true, which NeoForge treats as the vanilla effect being replaced.
 */
package ruby.fluffy.helpme.utilites.interfaces;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import ruby.fluffy.helpme.registries.RubysParticles;

public interface IRainbowBlock {
    default boolean addRunningEffects(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (level.isClientSide) {
            BlockPos landPos = entity.blockPosition();
            // Offsets fall within half the entity width either side, for example width 0.6 gives
            // up to 0.3 each way.
            double x = entity.getX() + (level.random.nextDouble() - 0.5) * entity.getBbWidth();
            double z = entity.getZ() + (level.random.nextDouble() - 0.5) * entity.getBbWidth();
            // When the entity stands over a neighbouring block, the particle is clamped into this
            // block's column. For example, with pos.getX() = 5, x stays within 5.0 to 6.0.
            if (landPos.getX() != pos.getX()) x = Mth.clamp(x, pos.getX(), pos.getX() + 1.0);
            if (landPos.getZ() != pos.getZ()) z = Mth.clamp(z, pos.getZ(), pos.getZ() + 1.0);
            // The block coordinates are passed in the three speed slots, so the particle receives
            // this block's position instead of a motion.
            level.addParticle(RubysParticles.RAINBOW_PARTICLE.get(), x, entity.getY() + 0.1, z, pos.getX(), pos.getY(), pos.getZ());
        }
        return true;
    }

    default boolean addLandingEffects(BlockState state1, ServerLevel level, BlockPos pos, BlockState state2, LivingEntity entity, int numberOfParticles) {
        // Sends numberOfParticles at the entity's position with zero spread and speed 0.15,
        // carrying the landed block's state and position in the particle option.
        level.sendParticles(new BlockParticleOption(RubysParticles.RAINBOW_LANDING_PARTICLE.get(), state1).setPos(pos), entity.getX(), entity.getY(), entity.getZ(), numberOfParticles, 0.0, 0.0, 0.0, 0.15);
        return true;
    }
}
