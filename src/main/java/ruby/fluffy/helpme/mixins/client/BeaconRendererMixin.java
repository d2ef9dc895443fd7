/*
 * Client mixin on BeaconRenderer.render that replaces a beam segment's colour with the animated
 * rainbow colour when a rainbow dye is stored at that segment's block. beginBeacon records the
 * position, rainbowBeaconBeam reads it on each redirected beam draw, and endBeacon sets it back to
 * null. The redirect therefore only sees a beacon position while a render call is running.
 * Segments whose block holds no rainbow value are drawn with the colour vanilla passed in.
 */
package ruby.fluffy.helpme.mixins.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BeaconRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BeaconBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ruby.fluffy.helpme.dye.DyeColorStore;
import ruby.fluffy.helpme.dye.DyeValue;
import ruby.fluffy.helpme.utilites.trackers.RainbowTracker;

/** Vanilla beacon-beam recolour.
 *
 * <p>The position of the beacon being rendered is remembered between
 * HEAD and RETURN of {@code render}, because the static
 * {@code renderBeaconBeam} call does not receive it.
 */
@Mixin(BeaconRenderer.class)
public class BeaconRendererMixin {

    /**
     * Static because the redirect handler is static, so one slot is shared by every BeaconRenderer
     * instance; while it is null, beams keep their original colour.
     */
    @Unique
    private static BlockPos currentBeacon = null;

    @Inject(
            method = "render",
            at = @At("HEAD")
    )
    private void beginBeacon(
            BeaconBlockEntity blockEntity,
            float partialTick,
            PoseStack poseStack,
            MultiBufferSource bufferSource,
            int packedLight,
            int packedOverlay,
            CallbackInfo ci
    ) {
        currentBeacon = blockEntity.getBlockPos();
    }

    @Inject(
            method = "render",
            at = @At("RETURN")
    )
    private void endBeacon(
            BeaconBlockEntity blockEntity,
            float partialTick,
            PoseStack poseStack,
            MultiBufferSource bufferSource,
            int packedLight,
            int packedOverlay,
            CallbackInfo ci
    ) {
        // Reset so the position of a finished render does not remain in the shared field.
        currentBeacon = null;
    }

    /** Re-route each beam segment draw to the lerped rainbow colour when
     *  the dye stored at {@code yOffset + 1} above the beacon is rainbow;
     *  otherwise the segment keeps its original colour.
     */
    @Redirect(
            method = "render",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/renderer/blockentity/BeaconRenderer;renderBeaconBeam(" +
                            "Lcom/mojang/blaze3d/vertex/PoseStack;" +
                            "Lnet/minecraft/client/renderer/MultiBufferSource;" +
                            "FJIII)V"
            )
    )
    private static void rainbowBeaconBeam(
            PoseStack poseStack,
            MultiBufferSource bufferSource,
            float partialTick,
            long gameTime,
            int yOffset,
            int height,
            int color
            ) {
        int finalColor = color;
        if (currentBeacon != null) {
            // The lookup uses the block one above the segment's yOffset; for example, yOffset 0
            // checks above(1), the block directly over the beacon, and yOffset 3 checks above(4).
            int stored = DyeColorStore.get(currentBeacon.above(yOffset + 1));
            if (DyeValue.isRainbow(stored)) {
                // OR with 0xFF000000 forces the alpha byte to fully opaque whatever the tracker
                // returns in the top byte; for example, 0x00FF8800 becomes 0xFFFF8800.
                finalColor = RainbowTracker.lerpedRgbClientNow() | 0xFF000000;
            }
        }
        // The redirected call is the short overload without a texture or size arguments, so this
        // long overload is called with BEAM_LOCATION and fixed values 1.0F, 0.2F and 0.25F
        // supplied here; finalColor is still the original colour when no rainbow applies.
        BeaconRenderer.renderBeaconBeam(
                poseStack,
                bufferSource,
                BeaconRenderer.BEAM_LOCATION,
                partialTick,
                1.0F,
                gameTime,
                yOffset,
                height,
                finalColor,
                0.2F,
                0.25F
        );
    }



}
