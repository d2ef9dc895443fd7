/*
 * Client-side hooks on another mod's backpack block entity that swap the colors returned by its
 * lid and base getters. @Pseudo lets the mixin target a class that may not be present. A returned
 * Integer.MIN_VALUE is replaced with RainbowTracker's current interpolated RGB, and any other
 * color passes through unchanged.
 */
package ruby.fluffy.helpme.mixins.compat;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ruby.fluffy.helpme.utilites.trackers.RainbowTracker;

@OnlyIn(Dist.CLIENT)
@Pseudo
@Mixin(targets = "net.goulden.gouldensvanillabackpack.common.blocks.BackpackBlockEntity", remap = false)
public class GouldenBackpackColorMixin {
    @Inject(method = "getLidColor()I", at = @At("RETURN"), cancellable = true)
    private void getLidColor(CallbackInfoReturnable<Integer> cir) {
        // Reading the current client value on every call makes the color shift over time rather
        // than being fixed when the backpack loads.
        if (cir.getReturnValue() == Integer.MIN_VALUE) cir.setReturnValue(RainbowTracker.lerpedRgbClientNow());
    }

    @Inject(method = "getBaseColor()I", at = @At("RETURN"), cancellable = true)
    private void getBaseColor(CallbackInfoReturnable<Integer> cir) {
        if (cir.getReturnValue() == Integer.MIN_VALUE) cir.setReturnValue(RainbowTracker.lerpedRgbClientNow());
    }
}
