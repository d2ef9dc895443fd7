/*
 * Marks the newest banner layer as rainbow when a loom result is built with a rainbow dye in the
 * dye slot. After setupResultSlot finishes, the last layer's index is added to the result's
 * RainbowBannerLayers component. That layer's stored color is also forced to a fixed base color.
 * The pattern list is rebuilt only when the layer's color differs from that base color.
 */
package ruby.fluffy.helpme.mixins.common;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.inventory.LoomMenu;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ruby.fluffy.helpme.items.RainbowDyeItem;
import ruby.fluffy.helpme.utilites.components.RainbowBannerLayers;

@Mixin(LoomMenu.class)
public abstract class LoomMenuMixin {

    /**
     * Stored in place of a real dye color on the marked layer; the rainbow index component is what
     * identifies the layer, not this color.
     */
    @Unique
    private static final DyeColor RAINBOW_LAYER_COLOR = DyeColor.WHITE;

    @Inject(method = "setupResultSlot", at = @At("TAIL"))
    private void markRainbowLayer(Holder<BannerPattern> pattern, CallbackInfo ci) {
        LoomMenu self = (LoomMenu) (Object) this;
        // Any other dye leaves the vanilla result untouched.
        if (!(self.getDyeSlot().getItem().getItem() instanceof RainbowDyeItem)) return;

        ItemStack result = self.getResultSlot().getItem();
        if (result.isEmpty()) return;

        BannerPatternLayers layers = result.getOrDefault(DataComponents.BANNER_PATTERNS,
                BannerPatternLayers.EMPTY);
        // The last entry of the layer list is the one marked: with three layers the index is 2,
        // and with no layers it is -1, so nothing is marked.
        int index = layers.layers().size() - 1;
        if (index < 0) return;

        RainbowBannerLayers current = result.getOrDefault(RainbowBannerLayers.TYPE.get(),
                RainbowBannerLayers.EMPTY);
        RainbowBannerLayers updated = current.with(index);
        // The component is written only when with(index) returns a different instance from the one
        // already stored.
        if (updated != current) result.set(RainbowBannerLayers.TYPE.get(), updated);

        BannerPatternLayers.Layer last = layers.layers().get(index);
        // Every pattern and color is copied in order and only the entry at index gets the base
        // color, then the whole component is replaced; an already matching color skips the
        // rebuild.
        if (last.color() != RAINBOW_LAYER_COLOR) {
            BannerPatternLayers.Builder rebuilt = new BannerPatternLayers.Builder();
            for (int i = 0; i < layers.layers().size(); i++) {
                BannerPatternLayers.Layer layer = layers.layers().get(i);
                rebuilt.add(layer.pattern(), i == index ? RAINBOW_LAYER_COLOR : layer.color());
            }
            result.set(DataComponents.BANNER_PATTERNS, rebuilt.build());
        }
    }
}
