/*
 * Carpet block built from a DyeColor whose sprint and landing particles are supplied by
 * IRainbowBlock. Both methods have to be overridden here, since the carpet superclass's own
 * versions take precedence over interface defaults and would hide the rainbow behavior.
 */
package ruby.fluffy.helpme.blocks.rainbow;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.WoolCarpetBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import ruby.fluffy.helpme.utilites.interfaces.IRainbowBlock;

public class RainbowWoolCarpetBlock extends WoolCarpetBlock implements IRainbowBlock {

    public RainbowWoolCarpetBlock(DyeColor color, BlockBehaviour.Properties properties) {
        super(color, properties);
    }

    /**
     * The interface default's result is returned unchanged, so its meaning is set in
     * IRainbowBlock.
     */
    @Override
    public boolean addRunningEffects(BlockState state, Level level, BlockPos pos, Entity entity) {
        return IRainbowBlock.super.addRunningEffects(state, level, pos, entity);
    }

    /**
     * Forwards every landing parameter unchanged to the shared rainbow default.
     */
    @Override
    public boolean addLandingEffects(BlockState state1, ServerLevel level, BlockPos pos, BlockState state2, LivingEntity entity, int numberOfParticles) {
        return IRainbowBlock.super.addLandingEffects(state1, level, pos, state2, entity, numberOfParticles);
    }
}
