// Stand-in for Minecraft's BedRenderer (not the real class): the vanilla bed renderer; draws nothing.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BedBlockEntity;

public class BedRenderer implements BlockEntityRenderer<BedBlockEntity> {
    public BedRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void render(BedBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource,
                       int packedLight, int packedOverlay) {
    }
}
