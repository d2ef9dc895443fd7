package ruby.fluffy.helpme.mixins.common;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ruby.fluffy.helpme.dye.DyeColorStore;
import ruby.fluffy.helpme.dye.DyeValue;
import ruby.fluffy.helpme.dye.DyedBlocks;

@Mixin(BedBlock.class)
public class BedBlockMixin {
    /**
     * After vanilla's placement logic, also set the color of the bed's HEAD half, which lies
     * one block from {@code pos} in the bed's facing direction. On the client the color goes
     * into the {@link DyeColorStore}.
     */
    @Inject(method = "setPlacedBy", at = @At("TAIL"))
    private void dyeBedHead(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack, CallbackInfo ci) {
        int value = DyeValue.fromStack(stack);
        // NONE means the stack carries no dye, and the head half stays as it is.
        if (value == DyeValue.NONE) return;
        // pos is the foot half, and FACING points from the foot to the head.
        BlockPos headPos = pos.relative(state.getValue(BedBlock.FACING));
        if (level instanceof ServerLevel serverLevel) {
            DyedBlocks.setColor(serverLevel, headPos, value);
        } else if (level.isClientSide) {
            // An immutable copy is used as the store key, so it cannot change if the caller reuses
            // a mutable pos.
            DyeColorStore.set(headPos.immutable(), value);
        }
    }
}
