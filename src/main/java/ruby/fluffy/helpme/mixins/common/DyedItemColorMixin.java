/*
 * Makes dyed-color lookups for stacks with an active RainbowComponent return the current rainbow
 * colour, and drops the dyed-color tooltip line while RainbowTooltipSuppressor reports
 * suppression. Both injections act at the head of the vanilla method and cancel it only when their
 * condition holds.
 */
package ruby.fluffy.helpme.mixins.common;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.DyedItemColor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ruby.fluffy.helpme.utilites.components.RainbowComponent;
import ruby.fluffy.helpme.utilites.trackers.RainbowTracker;
import ruby.fluffy.helpme.utilites.utils.RainbowTooltipSuppressor;

@Mixin(DyedItemColor.class)
public class DyedItemColorMixin {

    /**
     * Stacks without the component, or with it inactive, fall through to vanilla's lookup and its
     * defaultColor.
     */
    @Inject(method = "getOrDefault(Lnet/minecraft/world/item/ItemStack;I)I", at = @At("HEAD"), cancellable = true)
    private static void rainbowGetOrDefault(ItemStack stack, int defaultColor, CallbackInfoReturnable<Integer> cir) {
        RainbowComponent comp = stack.get(RainbowComponent.TYPE);
        if (comp != null && comp.active()) {
            // OR-ing with 0xFF000000 forces full alpha onto the RGB value, so 0x12AB34 becomes
            // 0xFF12AB34.
            cir.setReturnValue(RainbowTracker.lerpedRgbClientNow() | 0xFF000000);
        }
    }

    @Inject(method = "addToTooltip", at = @At("HEAD"), cancellable = true)
    private void suppressRainbowTooltip(Item.TooltipContext context, Consumer<Component> tooltipAdder, TooltipFlag flag, CallbackInfo ci) {
        // Cancelling at HEAD drops this component's whole tooltip contribution for the call.
        if (RainbowTooltipSuppressor.isSuppressed()) {
            ci.cancel();
        }
    }
}
