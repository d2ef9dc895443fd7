package ruby.fluffy.helpme.mixins.client;

import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.SignText;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import ruby.fluffy.helpme.utilites.trackers.RainbowSignTracker;
import ruby.fluffy.helpme.utilites.trackers.RainbowTracker;

/** Vanilla sign-text recolour: the text of a sign the rainbow dye marked is drawn in the lerped rainbow colour. */
@Mixin(SignRenderer.class)
public class SignRendererMixin {

    /**
     * getDarkColor gives the colour a side's unlit text is drawn in (for glowing text, its outline).
     * The sign's position is renderSignText's first argument, captured after the call's own one.
     */
    @Redirect(
            method = "renderSignText",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/renderer/blockentity/SignRenderer;getDarkColor(" +
                            "Lnet/minecraft/world/level/block/entity/SignText;)I"
            )
    )
    private int rainbowSignText(SignText text, BlockPos pos) {
        // Alpha is forced to 0xFF so the rainbow RGB is drawn fully opaque.
        return RainbowSignTracker.isRainbow(pos) ? RainbowTracker.lerpedRgbClientNow() | 0xFF000000 : SignRenderer.getDarkColor(text);
    }
}
