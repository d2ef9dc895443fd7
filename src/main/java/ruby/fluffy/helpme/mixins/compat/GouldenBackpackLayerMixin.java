/*
 * Client-side hooks on the same mod's backpack render layer that rewrite its local variables
 * lidColor and baseColor whenever render stores them. A stored Integer.MIN_VALUE becomes
 * RainbowTracker's current RGB. Every other value, including null, is returned as is.
 */
package ruby.fluffy.helpme.mixins.compat;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import ruby.fluffy.helpme.utilites.trackers.RainbowTracker;

@OnlyIn(Dist.CLIENT)
@Pseudo
@Mixin(targets = "net.goulden.gouldensvanillabackpack.client.rendering.BackpackLayer", remap = false)
public class GouldenBackpackLayerMixin {

    @ModifyVariable(
            method = "render",
            at = @At(value = "STORE"),
            name = "lidColor",
            remap = false
    )
    private Integer lidColor(Integer original) {
        // The null check must come first because original is a boxed Integer; comparing null with
        // == against an int would unbox it and throw.
        return original != null && original == Integer.MIN_VALUE
                ? RainbowTracker.lerpedRgbClientNow()
                : original;
    }

    @ModifyVariable(
            method = "render",
            at = @At(value = "STORE"),
            name = "baseColor",
            remap = false
    )
    private Integer baseColor(Integer original) {
        return original != null && original == Integer.MIN_VALUE
                ? RainbowTracker.lerpedRgbClientNow()
                : original;
    }
}
