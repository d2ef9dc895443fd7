/*
 * Lets the owner of a tame wolf apply a rainbow dye item to it, taking over vanilla interaction
 * before it runs. On the server it attaches a fresh rainbow tracker to the wolf, tells clients
 * about it with a sync packet, and uses up one dye. Both sides then report the interaction as
 * handled.
 */
package ruby.fluffy.helpme.mixins;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.animal.Wolf;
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

@Mixin(Wolf.class)
public abstract class WolfInteractMixin {
    @Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true)
    private void onRainbowDye(Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        Wolf wolf = (Wolf) (Object) this;
        // Untamed wolves, and wolves owned by someone else, fall through to vanilla handling. The
        // owner is compared by reference with the interacting player.
        if (!wolf.isTame()) return;
        if (wolf.getOwner() != player) return;

        ItemStack stack = player.getItemInHand(hand);
        if (!(stack.getItem() instanceof RainbowDyeItem)) return;

        // Only the server changes state, so the tracker, packets and item use are not duplicated
        // on the client.
        if (!wolf.level().isClientSide) {
            // Replaces any tracker the wolf already had, so dyeing an already rainbow wolf again
            // starts from a new tracker.
            wolf.setData(RubysAttachmentTypes.RAINBOW_TRACKER, new RainbowTracker(true, 0));
            // Clients tracking the wolf learn that its rainbow flag is now true. The interacting
            // player gets its own copy as well.
            PacketDistributor.sendToPlayersTrackingEntity(wolf, new RainbowSyncPacket(wolf.getId(), true));
            if (player instanceof ServerPlayer sp) {
                PacketDistributor.sendToPlayer(sp, new RainbowSyncPacket(wolf.getId(), true));
            }
            // Creative-mode players keep their dye; everyone else loses one item from the held
            // stack.
            if (!player.getAbilities().instabuild) {
                stack.shrink(1);
            }
        }

        // Setting the return value cancels vanilla mobInteract, so collar dyeing, feeding or
        // sitting never runs for this item. The result is SUCCESS on the client and CONSUME on the
        // server.
        cir.setReturnValue(InteractionResult.sidedSuccess(wolf.level().isClientSide));
    }
}
