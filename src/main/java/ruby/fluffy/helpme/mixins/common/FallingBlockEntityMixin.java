/*
 * Wraps the setBlock call in a falling block's tick. A block that lands and is placed takes the
 * dye colour carried in the entity's FALLING_BLOCK_DYE attachment, and the colour is written to
 * that position through DyedBlocks.
 */
package ruby.fluffy.helpme.mixins.common;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

import ruby.fluffy.helpme.dye.DyedBlocks;
import ruby.fluffy.helpme.registries.RubysAttachmentTypes;

@Mixin(FallingBlockEntity.class)
public class FallingBlockEntityMixin {
    /** Where a landing falling block places its block, that position takes the colour the entity carries. */
    @WrapOperation(method = "tick", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/level/Level;setBlock(Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/state/BlockState;I)Z"))
    private boolean dyeLandedBlock(Level level, BlockPos pos, BlockState state, int flags, Operation<Boolean> original) {
        // The original placement runs first, so a colour is only written where the block was
        // actually set.
        boolean placed = original.call(level, pos, state, flags);
        // The cast through Object is needed because the mixin class is not a FallingBlockEntity at
        // compile time.
        int color = ((FallingBlockEntity) (Object) this).getData(RubysAttachmentTypes.FALLING_BLOCK_DYE);
        // NO_COLOR on the attachment means the falling block had no dye.
        if (placed && color != DyedBlocks.NO_COLOR && level instanceof ServerLevel serverLevel) DyedBlocks.setColor(serverLevel, pos, color);
        // The original result is returned as it is, so tick still handles success and failure the
        // same way.
        return placed;
    }
}
