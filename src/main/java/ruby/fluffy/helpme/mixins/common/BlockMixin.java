/*
 * After any block's setPlacedBy finishes, records the dye carried by the placing item stack at the
 * placed position, through DyedBlocks on a server level or in DyeColorStore on a client level.
 */
package ruby.fluffy.helpme.mixins.common;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ruby.fluffy.helpme.dye.DyeColorStore;
import ruby.fluffy.helpme.dye.DyeValue;
import ruby.fluffy.helpme.dye.DyedBlocks;

@Mixin(Block.class)
public class BlockMixin {

    @Inject(method = "setPlacedBy", at = @At("TAIL"))
    private void onPlaced(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack, CallbackInfo ci) {
        // Forwarded exactly as DyeValue.fromStack returns it, with no separate check for NONE
        // here.
        int value = DyeValue.fromStack(stack);

        if (level instanceof ServerLevel serverLevel) {
            DyedBlocks.setColor(serverLevel, pos, value);
        } else if (level.isClientSide) {
            // The immutable copy is stored so later changes to a reused mutable position cannot
            // move the entry.
            DyeColorStore.set(pos.immutable(), value);
        }
    }
}
