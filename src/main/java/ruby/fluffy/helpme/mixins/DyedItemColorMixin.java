/*
 * Makes dyed items whose RainbowComponent is active report a cycling rainbow color instead of
 * their stored dye. It can also hide the dye color tooltip line while RainbowTooltipSuppressor
 * says so. Both hooks run at the head of the vanilla method and cancel it only when their
 * condition holds.
 */
package ruby.fluffy.helpme.mixins;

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
     * Stacks without the component, or with it inactive, keep the vanilla result, including the
     * caller's default color.
     */
    @Inject(method = "getOrDefault(Lnet/minecraft/world/item/ItemStack;I)I",
            at = @At("HEAD"),
            cancellable = true)
    private static void rainbowGetOrDefault(ItemStack stack, int defaultColor,
                                            CallbackInfoReturnable<Integer> cir) {
        RainbowComponent comp = stack.get(RainbowComponent.TYPE);
        if (comp != null && comp.active()) {
            // The OR forces a fully opaque alpha byte on the current client rainbow color. For
            // example, 0x12AB34 becomes 0xFF12AB34.
            cir.setReturnValue(RainbowTracker.lerpedRgbClientNow() | 0xFF000000);
        }
    }

    /**
     * When suppression is on, the vanilla dyed color line is skipped entirely. Otherwise the
     * tooltip is built as usual.
     */
    @Inject(method = "addToTooltip", at = @At("HEAD"), cancellable = true)
    private void suppressRainbowTooltip(Item.TooltipContext context,
                                        Consumer<Component> tooltipAdder,
                                        TooltipFlag flag,
                                        CallbackInfo ci) {
        if (RainbowTooltipSuppressor.isSuppressed()) {
            ci.cancel();
        }
    }
}
