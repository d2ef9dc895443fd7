/*
 * Stair block shaped after the given base state, with its running and landing particles taken from
 * IRainbowBlock. Explicit delegation is needed because the superclass implementations would
 * otherwise be chosen over the interface defaults, leaving the stairs with ordinary particles.
 */
package ruby.fluffy.helpme.blocks.rainbow;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import ruby.fluffy.helpme.utilites.interfaces.IRainbowBlock;

public class RainbowWoolStairsBlock extends StairBlock implements IRainbowBlock {

    public RainbowWoolStairsBlock(BlockState baseState, BlockBehaviour.Properties properties) {
        super(baseState, properties);
    }

    /**
     * Passes the call to the interface default and returns its result unchanged.
     */
    @Override
    public boolean addRunningEffects(BlockState state, Level level, BlockPos pos, Entity entity) {
        return IRainbowBlock.super.addRunningEffects(state, level, pos, entity);
    }

    /**
     * Landing arguments are forwarded unchanged to the shared rainbow implementation.
     */
    @Override
    public boolean addLandingEffects(BlockState state1, ServerLevel level, BlockPos pos, BlockState state2, LivingEntity entity, int numberOfParticles) {
        return IRainbowBlock.super.addLandingEffects(state1, level, pos, state2, entity, numberOfParticles);
    }
}
