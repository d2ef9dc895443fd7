/*
 * Injects at the head of ItemColors.getColor and cancels it with the animated rainbow colour in
 * two cases; otherwise the normal lookup runs. The first case is tint layer 0 of a stack whose
 * RainbowComponent is active. The second applies when the backpack compat reports the mod loaded:
 * tint layer 0 or 1 whose backpack base or lid colour component holds Integer.MIN_VALUE. The
 * backpack component suppliers are fetched by reflection into static fields the first time a call
 * reaches that step.
 */
package ruby.fluffy.helpme.mixins.client;

import java.util.function.Supplier;

import net.minecraft.client.color.item.ItemColors;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ruby.fluffy.helpme.compat.goulden.GouldenBackpackCompat;
import ruby.fluffy.helpme.utilites.components.RainbowComponent;
import ruby.fluffy.helpme.utilites.trackers.RainbowTracker;

/** Item-colour lookup that returns the lerped rainbow colour for active
 *  rainbow items on tint layer 0, and for rainbow-coloured backpack
 *  base/lid layers when the backpack mod is loaded.
 */
@Mixin(ItemColors.class)
public class ItemColorsMixin {

    @Inject(
            method = "getColor",
            at = @At("HEAD"),
            cancellable = true
    )
    private void rainbowGetColor(
            ItemStack stack,
            int tintIndex,
            CallbackInfoReturnable<Integer> cir
    ) {

        if (tintIndex == 0) {
            RainbowComponent comp =
                    stack.get(RainbowComponent.TYPE);
            if (comp != null && comp.active()) {
                cir.setReturnValue(
                        RainbowTracker.lerpedRgbClientNow() | 0xFF000000
                );
                // Return so the backpack check below cannot run after the rainbow result is
                // already set.
                return;
            }
        }

        if (!GouldenBackpackCompat.isLoaded()) return;
        // The backpack components are looked up reflectively once; a failed lookup is not retried.
        if (!gouldenLookupAttempted) {
            gouldenLookupAttempted = true;
            try {
                Class<?> bpData = Class.forName("net.goulden.gouldensvanillabackpack.registry.BPDataComponents");
                // getField(...).get(null) reads public static fields; if BASE_COLOR resolves but
                // LID_COLOR throws, the exception is swallowed and only gouldenBaseColor is set.
                gouldenBaseColor = (Supplier<DataComponentType<Integer>>) bpData.getField("BASE_COLOR").get(null);
                gouldenLidColor = (Supplier<DataComponentType<Integer>>) bpData.getField("LID_COLOR").get(null);
            } catch (Exception ignored) {
            }
        }
        // Both suppliers must be present; for example, with only BASE_COLOR resolved, all backpack
        // colouring is skipped.
        if (gouldenBaseColor == null || gouldenLidColor == null) return;
        Integer color = null;
        // Tint indices other than 0 and 1 leave color null, so the method falls through without
        // setting a result.
        if (tintIndex == 0) color = stack.get(gouldenBaseColor.get());
        else if (tintIndex == 1) color = stack.get(gouldenLidColor.get());
        // The null check must come first because comparing a null Integer with an int unboxes it
        // and would throw; any other stored value leaves the vanilla colour.
        if (color != null && color == Integer.MIN_VALUE) {
            cir.setReturnValue(
                    RainbowTracker.lerpedRgbClientNow() | 0xFF000000
            );
        }
    }

    /**
     * Supplier fields are written only inside the reflective lookup block, which the attempted
     * flag limits to one run.
     */
    private static Supplier<DataComponentType<Integer>> gouldenBaseColor = null;
    private static Supplier<DataComponentType<Integer>> gouldenLidColor = null;
    private static boolean gouldenLookupAttempted = false;
}
