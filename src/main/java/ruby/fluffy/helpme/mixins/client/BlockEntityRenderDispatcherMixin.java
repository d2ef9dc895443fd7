/*
 * Redirects the renderer.render call inside BlockEntityRenderDispatcher.setupAndRender so a block
 * entity can be drawn into a TintingBufferSource that wraps the original buffer source. The dye is
 * read from DyeColorStore by the block entity's position and resolved with DyeValue.resolve.
 * Tinting also needs PaintersBenchDyeClient.isDyeable to accept the block. In every other case the
 * original source is passed through unchanged.
 */
package ruby.fluffy.helpme.mixins.client;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Set;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.world.level.block.entity.BannerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import ruby.fluffy.helpme.dye.DyeColorStore;
import ruby.fluffy.helpme.dye.DyeValue;
import ruby.fluffy.helpme.dye.client.PaintersBenchDyeClient;
import ruby.fluffy.helpme.dye.client.TintingBufferSource;

/** Block-entity renderer recolour: dyed, dyeable block entities are
 *  rendered through a tinting buffer source.
 */
@Mixin(BlockEntityRenderDispatcher.class)
public class BlockEntityRenderDispatcherMixin {

    /**
     * Static handler whose parameters are the renderer the call was made on, followed by the
     * original render arguments in order.
     */
    @Redirect(
            method = "setupAndRender",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/renderer/blockentity/BlockEntityRenderer;render(" +
                            "Lnet/minecraft/world/level/block/entity/BlockEntity;" +
                            "FLcom/mojang/blaze3d/vertex/PoseStack;" +
                            "Lnet/minecraft/client/renderer/MultiBufferSource;" +
                            "II)V"
            )
    )
    private static void tintDyedBlockEntity(
            BlockEntityRenderer renderer,
            BlockEntity blockEntity,
            float partialTick,
            PoseStack poseStack,
            MultiBufferSource bufferSource,
            int packedLight,
            int packedOverlay
    ) {
        // Defaults to the untouched source, so undyed or non-dyeable block entities render exactly
        // as before.
        var tintedSource = bufferSource;
        int stored = DyeColorStore.get(blockEntity.getBlockPos());
        // A stored value of NONE is treated as no dye at that position.
        if (stored != DyeValue.NONE && PaintersBenchDyeClient.isDyeable(blockEntity.getBlockState().getBlock())) {
            // Banners get an empty tint-type set and a null exclusion set instead of the block's
            // configured ones from PaintersBenchDyeClient.
            boolean banner = blockEntity instanceof BannerBlockEntity;
            tintedSource = new TintingBufferSource(
                    bufferSource,
                    DyeValue.resolve(stored),
                    banner ? Set.of() : PaintersBenchDyeClient.blockEntityTintTypes(blockEntity.getBlockState().getBlock()),
                    banner ? null : PaintersBenchDyeClient.blockEntityExcludedTintTypes(blockEntity.getBlockState().getBlock())
            );
        }
        // A Redirect replaces the original call, so this call must stay; without it the block
        // entity would not be drawn at all.
        renderer.render(blockEntity, partialTick, poseStack, tintedSource, packedLight, packedOverlay);
    }
}
