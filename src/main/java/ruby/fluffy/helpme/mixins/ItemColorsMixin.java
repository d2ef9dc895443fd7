/*
 * Paints items with an active RainbowComponent in the client's current rainbow color by overriding
 * ItemColors lookups.
 */
package ruby.fluffy.helpme.mixins;

import net.minecraft.client.color.item.ItemColors;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ruby.fluffy.helpme.utilites.components.RainbowComponent;
import ruby.fluffy.helpme.utilites.trackers.RainbowTracker;

@Mixin(ItemColors.class)
public class ItemColorsMixin {

    @Inject(method = "getColor", at = @At("HEAD"), cancellable = true)
    private void rainbowGetColor(ItemStack stack, int tintIndex,
                                  CallbackInfoReturnable<Integer> cir) {
        // Only tint layer 0 is recolored; other layers keep their usual tint.
        if (tintIndex != 0) return;

        RainbowComponent comp = stack.get(RainbowComponent.TYPE);
        if (comp != null && comp.active()) {
            // Returns an opaque version of the current rainbow color and cancels the vanilla
            // lookup. Stacks without an active component fall through to normal coloring.
            cir.setReturnValue(RainbowTracker.lerpedRgbClientNow() | 0xFF000000);
        }
    }
}
