/*
 * Hooks the start of ItemColors.getColor to tint rainbow items with the tracker's current colour.
 * Tint layer 0 of a stack with an active RainbowComponent returns that colour at once. Otherwise,
 * when GouldenBackpackCompat reports loaded, base and lid colour component types are resolved by
 * reflection once and cached in static fields, and a stored value of Integer.MIN_VALUE on layer 0
 * or 1 also yields the rainbow colour. Any other case leaves vanilla colouring untouched.
 */
package ruby.fluffy.helpme.mixins.common;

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

@Mixin(ItemColors.class)
public class ItemColorsMixin {
    private static Supplier<DataComponentType<Integer>> gouldenBaseColor;
    private static Supplier<DataComponentType<Integer>> gouldenLidColor;
    /**
     * Set before the lookup runs, so a failed lookup is never retried and the fields stay null.
     */
    private static boolean gouldenLookupAttempted = false;

    @Inject(method = "getColor", at = @At("HEAD"), cancellable = true)
    private void rainbowGetColor(ItemStack stack, int tintIndex, CallbackInfoReturnable<Integer> cir) {
        if (tintIndex == 0) {
            RainbowComponent comp = stack.get(RainbowComponent.TYPE);
            if (comp != null && comp.active()) {
                // OR-ing 0xFF000000 forces full alpha, for example 0x00FF8000 becomes 0xFFFF8000.
                cir.setReturnValue(RainbowTracker.lerpedRgbClientNow() | 0xFF000000);
                return;
            }
        }
        if (!GouldenBackpackCompat.isLoaded()) return;
        // Resolve the backpack mod's colour components reflectively, only once
        if (!gouldenLookupAttempted) {
            gouldenLookupAttempted = true;
            try {
                Class<?> bpData = Class.forName("net.goulden.gouldensvanillabackpack.registry.BPDataComponents");
                gouldenBaseColor = (Supplier<DataComponentType<Integer>>) bpData.getField("BASE_COLOR").get(null);
                gouldenLidColor = (Supplier<DataComponentType<Integer>>) bpData.getField("LID_COLOR").get(null);
            } catch (Exception ignored) {}
        }
        // If either type failed to resolve, the backpack check is skipped entirely.
        if (gouldenBaseColor == null || gouldenLidColor == null) return;
        Integer color = null;
        if (tintIndex == 0) color = stack.get(gouldenBaseColor.get());
        else if (tintIndex == 1) color = stack.get(gouldenLidColor.get());
        // The null test comes first because comparing a null Integer with == would unbox and
        // throw.
        if (color != null && color == Integer.MIN_VALUE) {
            cir.setReturnValue(RainbowTracker.lerpedRgbClientNow() | 0xFF000000);
        }
    }
}
