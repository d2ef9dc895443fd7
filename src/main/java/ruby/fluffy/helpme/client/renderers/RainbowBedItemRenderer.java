/*
 * Draws a bed item as two model pieces, head and foot, each rendered twice. The frame texture is
 * drawn untinted, and the mattress texture is tinted with the current rainbow color. renderByItem
 * bakes both model parts on first use, computes one color per call, then has renderPiece place
 * each piece with its own pose transform. The baked parts are cached in fields and reused on every
 * later render.
 */
package ruby.fluffy.helpme.client.renderers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import ruby.fluffy.helpme.utilites.trackers.RainbowTracker;

public class RainbowBedItemRenderer extends BlockEntityWithoutLevelRenderer {

    /**
     * The frame is drawn with a white tint, so this texture shows its own colors; only the
     * mattress texture receives the rainbow tint.
     */
    private static final ResourceLocation FRAME_TEXTURE = ResourceLocation.fromNamespaceAndPath("ru3yy", "textures/entity/bed/bed_frame.png");
    private static final ResourceLocation MATTRESS_TEXTURE = ResourceLocation.fromNamespaceAndPath("ru3yy", "textures/entity/bed/mattress.png");

    /**
     * Both stay null until the first renderByItem call bakes them.
     */
    private ModelPart headRoot;
    private ModelPart footRoot;

    public RainbowBedItemRenderer() {
        // Reads the running client instance, so this renderer can only be built once the client
        // exists.
        super(Minecraft.getInstance().getBlockEntityRenderDispatcher(), Minecraft.getInstance().getEntityModels());
    }

    // Model layers are baked lazily on first render
    private void ensureModelsBaked() {
        // If either part is missing, both are rebaked, keeping head and foot from the same bake.
        if (this.headRoot == null || this.footRoot == null) {
            this.headRoot = Minecraft.getInstance().getEntityModels().bakeLayer(ModelLayers.BED_HEAD);
            this.footRoot = Minecraft.getInstance().getEntityModels().bakeLayer(ModelLayers.BED_FOOT);
        }
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        ensureModelsBaked();
        
        // OR-ing 0xFF000000 forces the alpha byte to full, e.g. 0x00FF8000 becomes 0xFFFF8000, so
        // the mattress is opaque whatever the tracker's top byte holds.
        int rainbowColor = RainbowTracker.lerpedRgbClientNow() | 0xFF000000;

        poseStack.pushPose();

        // An item has no placed facing, so one fixed direction is used; SOUTH's toYRot is 0,
        // making the later Z rotation exactly 180 degrees.
        Direction direction = Direction.SOUTH;
        renderPiece(poseStack, bufferSource, this.headRoot, direction, packedLight, false, rainbowColor);
        renderPiece(poseStack, bufferSource, this.footRoot, direction, packedLight, true, rainbowColor);

        poseStack.popPose();
    }

    private void renderPiece(PoseStack poseStack, MultiBufferSource bufferSource, ModelPart part, Direction direction, int packedLight, boolean isFoot, int rainbowColor) {
        poseStack.pushPose();
        
        // Lifts the piece 0.5625 (9/16) up; the foot is also shifted -1 on Z so it sits one block
        // behind the head.
        poseStack.translate(0.0F, 0.5625F, isFoot ? -1.0F : 0.0F);
        // Turns the model 90 degrees about X so the bed lies flat.
        poseStack.mulPose(Axis.XP.rotationDegrees(90.0F));
        // Translating to the block centre, rotating, then translating back spins the piece about
        // its own middle instead of its corner.
        poseStack.translate(0.5F, 0.5F, 0.5F);
        poseStack.mulPose(Axis.ZP.rotationDegrees(180.0F + direction.toYRot()));
        poseStack.translate(-0.5F, -0.5F, -0.5F);
        
        VertexConsumer frameConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(FRAME_TEXTURE));
        // White 0xFFFFFFFF multiplies each texel by one, leaving the frame unchanged.
        part.render(poseStack, frameConsumer, packedLight, OverlayTexture.NO_OVERLAY, 0xFFFFFFFF);
        
        VertexConsumer mattressConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(MATTRESS_TEXTURE));
        // The same part is drawn a second time into the mattress buffer, this time tinted with the
        // rainbow color.
        part.render(poseStack, mattressConsumer, packedLight, OverlayTexture.NO_OVERLAY, rainbowColor);

        // Popping restores the pose, so the foot piece starts from the same transform the head
        // did.
        poseStack.popPose();
    }
}
