// Stand-in for Minecraft's BeaconRenderer (not the real class): walks the beam sections and asks for one beam per section (mixin target render); records the beam colour as vertices.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BeaconBlockEntity;

public class BeaconRenderer implements BlockEntityRenderer<BeaconBlockEntity> {
    public static final ResourceLocation BEAM_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/beacon_beam.png");

    public BeaconRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void render(BeaconBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource,
                       int packedLight, int packedOverlay) {
        long gameTime = blockEntity.getLevel() == null ? 0L : blockEntity.getLevel().getGameTime();
        List<BeaconBlockEntity.BeaconBeamSection> sections = blockEntity.getBeamSections();
        int yOffset = 0;
        for (int i = 0; i < sections.size(); i++) {
            BeaconBlockEntity.BeaconBeamSection section = sections.get(i);
            // The top section reaches to the build limit.
            int height = i == sections.size() - 1 ? 1024 : section.getHeight();
            renderBeaconBeam(poseStack, bufferSource, partialTick, gameTime, yOffset, height, section.getColor());
            yOffset += section.getHeight();
        }
    }

    private static void renderBeaconBeam(PoseStack poseStack, MultiBufferSource bufferSource, float partialTick, long gameTime,
                                         int yOffset, int height, int color) {
        renderBeaconBeam(poseStack, bufferSource, BEAM_LOCATION, partialTick, 1.0F, gameTime, yOffset, height, color, 0.2F, 0.25F);
    }

    public static void renderBeaconBeam(PoseStack poseStack, MultiBufferSource bufferSource, ResourceLocation beamLocation,
                                        float partialTick, float textureScale, long gameTime, int yOffset, int height,
                                        int color, float beamRadius, float glowRadius) {
        // One line of two vertices per segment, in the segment's colour; nothing is drawn from it.
        VertexConsumer buffer = bufferSource.getBuffer(RenderType.beaconBeam(beamLocation, false));
        buffer.addVertex(poseStack.last().pose(), 0.5F, yOffset, 0.5F).setColor(color);
        buffer.addVertex(poseStack.last().pose(), 0.5F, yOffset + height, 0.5F).setColor(color);
    }
}
