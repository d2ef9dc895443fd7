/*
 * Lets the owner of a tame cat use a rainbow dye item on it to switch on its rainbow state, taking
 * over mobInteract before vanilla handles the item. On the server it attaches a fresh
 * RainbowTracker, sends a RainbowSyncPacket to players tracking the cat and to the interacting
 * player, and consumes one item. Both sides then return a sided success so the vanilla interaction
 * is skipped.
 */
package ruby.fluffy.helpme.mixins.common;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.PacketDistributor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ruby.fluffy.helpme.items.RainbowDyeItem;
import ruby.fluffy.helpme.registries.RubysAttachmentTypes;
import ruby.fluffy.helpme.utilites.network.RainbowSyncPacket;
import ruby.fluffy.helpme.utilites.trackers.RainbowTracker;

@Mixin(Cat.class)
public abstract class CatInteractMixin {
    @Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true)
    private void onRainbowDye(Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        Cat cat = (Cat) (Object) this;

        if (!cat.isTame()) {
            return;
        }

        if (cat.getOwner() != player) {
            return;
        }

        ItemStack stack = player.getItemInHand(hand);

        if (!(stack.getItem() instanceof RainbowDyeItem)) {
            return;
        }

        // Only the server changes state and uses up the item; the client just reports success.
        if (!cat.level().isClientSide) {
            // Any tracker already on the cat is overwritten by this new one.
            cat.setData(RubysAttachmentTypes.RAINBOW_TRACKER, new RainbowTracker(true, 0));
            PacketDistributor.sendToPlayersTrackingEntity(cat, new RainbowSyncPacket(cat.getId(), true));
            // The interacting player also gets a direct copy, so a player already tracking the cat
            // receives it twice.
            if (player instanceof ServerPlayer sp)
                PacketDistributor.sendToPlayer(sp, new RainbowSyncPacket(cat.getId(), true));

            // Players with instabuild (creative) keep the item.
            if (!player.getAbilities().instabuild) {
                stack.shrink(1);
            }
        }

        cir.setReturnValue(InteractionResult.sidedSuccess(cat.level().isClientSide));
    }
}
