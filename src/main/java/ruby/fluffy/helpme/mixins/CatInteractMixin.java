/*
 * Lets the owner of a tame cat apply a rainbow dye item to it, taking over vanilla interaction
 * before it runs. On the server it attaches a fresh rainbow tracker to the cat, tells clients
 * about it with a sync packet, and uses up one dye. Both sides then report the interaction as
 * handled.
 */
package ruby.fluffy.helpme.mixins;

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
        // Untamed cats, and cats owned by someone else, fall through to vanilla handling. The
        // owner is compared by reference with the interacting player.
        if (!cat.isTame()) return;
        if(cat.getOwner() != player) return;

        ItemStack stack = player.getItemInHand(hand);
        if (!(stack.getItem() instanceof RainbowDyeItem)) return;

        // Only the server changes state, so the tracker, packets and item use are not duplicated
        // on the client.
        if (!cat.level().isClientSide) {
            // Replaces any tracker the cat already had, so dyeing an already rainbow cat again
            // starts from a new tracker.
            cat.setData(RubysAttachmentTypes.RAINBOW_TRACKER, new RainbowTracker(true, 0));
            // Clients tracking the cat learn that its rainbow flag is now true. The interacting
            // player gets its own copy as well.
            PacketDistributor.sendToPlayersTrackingEntity(cat, new RainbowSyncPacket(cat.getId(), true));
            if (player instanceof ServerPlayer sp) {
                PacketDistributor.sendToPlayer(sp, new RainbowSyncPacket(cat.getId(), true));
            }
            // Creative-mode players keep their dye; everyone else loses one item from the held
            // stack.
            if (!player.getAbilities().instabuild) {
                stack.shrink(1);
            }
        }

        // Setting the return value cancels vanilla mobInteract, so normal dye or feeding logic
        // never runs for this item. The result is SUCCESS on the client and CONSUME on the server.
        cir.setReturnValue(InteractionResult.sidedSuccess(cat.level().isClientSide));
    }
}
