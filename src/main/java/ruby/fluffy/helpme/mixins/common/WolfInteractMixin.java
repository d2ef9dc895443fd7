/*
 * Lets the owner of a tame wolf use a rainbow dye on it. At the start of mobInteract, the hook
 * checks that the wolf is tame, that the player is its owner and that the held item is a rainbow
 * dye. On the server, it stores a fresh RainbowTracker on the wolf, sends sync packets to clients,
 * and takes one dye unless the player is in creative. On both sides it then cancels the rest of
 * vanilla interaction.
 */
package ruby.fluffy.helpme.mixins.common;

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
        if (!wolf.isTame()) {
            return;
        }
        // Reference comparison: only the exact owner entity passes, so other players fall through
        // to vanilla handling.
        if (wolf.getOwner() != player) {
            return;
        }
        ItemStack stack = player.getItemInHand(hand);
        if (!(stack.getItem() instanceof RainbowDyeItem)) {
            return;
        }
        // Attachment writes, packets and item use happen only on the server; the client just
        // reports success so the hand animation plays.
        if (!wolf.level().isClientSide) {
            wolf.setData(RubysAttachmentTypes.RAINBOW_TRACKER, new RainbowTracker(true, 0));
            PacketDistributor.sendToPlayersTrackingEntity(wolf, new RainbowSyncPacket(wolf.getId(), true));
            if (player instanceof ServerPlayer sp) {
                // The interacting player is also sent its own copy of the packet directly.
                PacketDistributor.sendToPlayer(sp, new RainbowSyncPacket(wolf.getId(), true));
            }
            if (!player.getAbilities().instabuild) {
                stack.shrink(1);
            }
        }
        // Setting a return value cancels the rest of mobInteract, so vanilla dye or collar
        // handling never sees the rainbow dye; sidedSuccess yields SUCCESS on the client and
        // CONSUME on the server.
        cir.setReturnValue(InteractionResult.sidedSuccess(wolf.level().isClientSide));
    }
}
