package ruby.fluffy.helpme.client.renderers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BedRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BrightnessCombiner;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.DoubleBlockCombiner;
import net.minecraft.world.level.block.entity.BedBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;

import ruby.fluffy.helpme.dye.DyeColorStore;
import ruby.fluffy.helpme.dye.DyeValue;
import ruby.fluffy.helpme.dye.client.TintingBufferSource;

/**
 * Dyed-bed renderer. Wraps vanilla's {@link BedRenderer} for undyed beds; dyed beds are
 * drawn with a separate frame texture and a mattress texture tinted with the bed colour.
 */
public class DyedBedRenderer implements BlockEntityRenderer<BedBlockEntity> {

    /**
     * Both textures come from the ru3yy namespace and are shared by every dyed bed; only the
     * mattress pass is tinted.
     */
    public static final ResourceLocation FRAME_TEXTURE = ResourceLocation.fromNamespaceAndPath("ru3yy", "textures/entity/bed/bed_frame.png");
    public static final ResourceLocation MATTRESS_TEXTURE = ResourceLocation.fromNamespaceAndPath("ru3yy", "textures/entity/bed/mattress.png");

    private final BedRenderer vanilla;
    private final ModelPart headRoot;
    private final ModelPart footRoot;

    /**
     * Keeps a full vanilla renderer for undyed beds and bakes separate bed roots for the dyed
     * path.
     */
    public DyedBedRenderer(BlockEntityRendererProvider.Context context) {
        this.vanilla = new BedRenderer(context);
        // Bake our own copies of the bed roots so they can be drawn with custom textures.
        this.headRoot = context.bakeLayer(ModelLayers.BED_HEAD);
        this.footRoot = context.bakeLayer(ModelLayers.BED_FOOT);
    }

    @Override
    public void render(BedBlockEntity blockEntity, float partialTick, PoseStack poseStack,
                       MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // A null level means there is no block position to look a dye up by, so the buffer source
        // type decides instead.
        Level level = blockEntity.getLevel();

        // Without a level there is no stored dye to look up, so a tinting buffer source
        // is taken as the sign that a dyed bed is being rendered.
        boolean dyed = level != null
                ? DyeColorStore.get(blockEntity.getBlockPos()) != DyeValue.NONE
                : bufferSource instanceof TintingBufferSource;

        if (!dyed) {
            // Untouched bed — let vanilla handle it.
            vanilla.render(blockEntity, partialTick, poseStack, bufferSource, packedLight, packedOverlay);
            return;
        }

        // Opaque bed colour used to tint the mattress.
        int mattressColor = blockEntity.getColor().getTextureDiffuseColor() | 0xFF000000;

        // With no level, both halves are drawn here, and renderPiece shifts the foot one block
        // back so the two form one bed.
        if (level == null) {
            // Level-less context — render both pieces facing south with the given light.
            renderPiece(poseStack, bufferSource, headRoot, Direction.SOUTH, packedLight, false, mattressColor);
            renderPiece(poseStack, bufferSource, footRoot, Direction.SOUTH, packedLight, true, mattressColor);
            return;
        }

        BlockState state = blockEntity.getBlockState();
        // Pairs this half with the other half of the bed so the light comes through the combiner
        // rather than from this block alone; the final predicate never blocks the pairing.
        DoubleBlockCombiner.NeighborCombineResult<? extends BedBlockEntity> combined =
                DoubleBlockCombiner.combineWithNeigbour(
                        BlockEntityType.BED,
                        BedBlock::getBlockType,
                        BedBlock::getConnectedDirection,
                        ChestBlock.FACING,
                        state,
                        level,
                        blockEntity.getBlockPos(),
                        (acc, pos) -> false);
        int light = combined.apply(new BrightnessCombiner<>()).get(packedLight);
        // Only the half at this block entity is drawn; the other half's block entity draws itself.
        renderPiece(poseStack, bufferSource, state.getValue(BedBlock.PART) == BedPart.HEAD
                        ? headRoot : footRoot,
                state.getValue(BedBlock.FACING), light, false, mattressColor);
    }

    /**
     * Lifts the model 0.5625 (9/16 of a block), lays it flat with a 90° X turn, then turns it
     * about the block centre by 180° plus the facing's yaw. isFoot moves it -1 on z before those
     * turns.
     */
    private void renderPiece(PoseStack poseStack, MultiBufferSource bufferSource, ModelPart part,
                             Direction direction, int packedLight, boolean isFoot,
                             int mattressColor) {
        poseStack.pushPose();
        poseStack.translate(0.0F, 0.5625F, isFoot ? -1.0F : 0.0F);
        poseStack.mulPose(Axis.XP.rotationDegrees(90.0F));
        poseStack.translate(0.5F, 0.5F, 0.5F);
        poseStack.mulPose(Axis.ZP.rotationDegrees(180.0F + direction.toYRot()));
        poseStack.translate(-0.5F, -0.5F, -0.5F);

        // Frame with full-white tint, so it keeps its texture colours.
        VertexConsumer frame = bufferSource.getBuffer(RenderType.entityCutoutNoCull(FRAME_TEXTURE));
        // Both passes use the same pose, so frame and mattress line up exactly.
        part.render(poseStack, frame, packedLight, OverlayTexture.NO_OVERLAY, 0xFFFFFFFF);

        // Mattress tinted with the bed colour.
        VertexConsumer mattress = bufferSource.getBuffer(RenderType.entityCutoutNoCull(MATTRESS_TEXTURE));
        // mattressColor already has its alpha forced to 0xFF, e.g. 0x3C44AA becomes 0xFF3C44AA, so
        // the mattress is never drawn see-through.
        part.render(poseStack, mattress, packedLight, OverlayTexture.NO_OVERLAY, mattressColor);

        // Must pair with the push above, or later renders inherit this transform.
        poseStack.popPose();
    }
}
