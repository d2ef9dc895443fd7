/*
 * Carries the dye of the item a player uses on a cake across vanilla's useItemOn, and colours the
 * block only if a candle cake stands at the position afterwards. The HEAD injection stores the
 * stack's dye value in a per-thread slot before vanilla handles the item. The RETURN injection
 * then reads and clears that slot and writes the colour to DyedBlocks on a server or to
 * DyeColorStore on a client.
 */
package ruby.fluffy.helpme.mixins.common;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CakeBlock;
import net.minecraft.world.level.block.CandleCakeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ruby.fluffy.helpme.dye.DyeColorStore;
import ruby.fluffy.helpme.dye.DyeValue;
import ruby.fluffy.helpme.dye.DyedBlocks;

@Mixin(CakeBlock.class)
public class CandleBlockMixin {
    /**
     * Shared by all cakes but kept per thread, so the client and the integrated server never see
     * each other's value. It only bridges one HEAD call to its matching RETURN, and NONE means
     * nothing is pending.
     */
    @Unique
    private static final ThreadLocal<Integer> pendingCandleDye = ThreadLocal.withInitial(() -> DyeValue.NONE);

    @Inject(method = "useItemOn", at = @At("HEAD"))
    private void captureCandleDye(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult, CallbackInfoReturnable<ItemInteractionResult> cir) {
        // Read before vanilla handles the item, so the value reflects the stack as it was when the
        // interaction began.
        pendingCandleDye.set(DyeValue.fromStack(stack));
    }

    @Inject(method = "useItemOn", at = @At("RETURN"))
    private void applyCandleDye(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult, CallbackInfoReturnable<ItemInteractionResult> cir) {
        int value = pendingCandleDye.get();

        // Cleared before any early return, so a value can never carry over into a later call on
        // the same thread.
        pendingCandleDye.set(DyeValue.NONE);

        if (value == DyeValue.NONE) return;
        // The block is read after vanilla ran, so this passes only when a candle cake now occupies
        // the position.
        if (!(level.getBlockState(pos).getBlock() instanceof CandleCakeBlock)) return;

        if (level instanceof ServerLevel serverLevel) {
            DyedBlocks.setColor(serverLevel, pos, value);
        } else if (level.isClientSide) {
            DyeColorStore.set(pos.immutable(), value);
        }
    }
}
