// Stand-in for Minecraft's SignRenderer (not the real class): draws the front text as one vertex in the text colour (mixin target renderSignText); no model, no glyphs.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.entity.SignText;

public class SignRenderer implements BlockEntityRenderer<SignBlockEntity> {
    public SignRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void render(SignBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource,
                       int packedLight, int packedOverlay) {
        renderSignText(blockEntity.getBlockPos(), blockEntity.getFrontText(), poseStack, bufferSource, packedLight, 10, 90, true);
    }

    void renderSignText(BlockPos pos, SignText text, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
                        int lineHeight, int maxWidth, boolean isFrontText) {
        int color = getDarkColor(text);
        bufferSource.getBuffer(RenderType.textPolygonOffset(ResourceLocation.withDefaultNamespace("default")))
                .addVertex(poseStack.last().pose(), 0.0F, 0.0F, 0.0F).setColor(color).setLight(packedLight);
    }

    /** The colour unlit text is drawn in: here the text's dye colour as it is. */
    public static int getDarkColor(SignText text) {
        return text.getColor().getTextureDiffuseColor();
    }
}
