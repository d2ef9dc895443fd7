package ruby.fluffy.helpme.mixins.common;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ruby.fluffy.helpme.dye.DyedBlocks;

@Mixin(BlockBehaviour.class)
public class BlockBehaviourMixin {
    /**
     * When a block is broken or replaced by another block, its colour is remembered for the drops
     * and the falling block (takeBroken) and cleared from the chunk. A change of state within the
     * same block keeps it.
     */
    @Inject(method = "onRemove", at = @At("HEAD"))
    private void forgetDyeOnRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston, CallbackInfo ci) {
        if (level instanceof ServerLevel serverLevel && !state.is(newState.getBlock())) {
            DyedBlocks.rememberBroken(pos, DyedBlocks.getColor(serverLevel, pos));
            DyedBlocks.clearColor(serverLevel, pos);
        }
    }
}
