// Stand-in for Minecraft's ChestRenderer (not the real class): the vanilla chest renderer; draws the chest as one box in its half's material.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;

public class ChestRenderer<T extends BlockEntity> implements BlockEntityRenderer<T> {
    /** The stand-in has no chest model: one white box. */
    private static final ModelPart BOX = new ModelPart(List.of(new ModelPart.Cube(1, 0, 1, 15, 14, 15)), Map.of());

    public ChestRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void render(T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource,
                       int packedLight, int packedOverlay) {
        BlockState state = blockEntity.getBlockState();
        ChestType type = state.hasProperty(ChestBlock.TYPE) ? state.getValue(ChestBlock.TYPE) : ChestType.SINGLE;
        BOX.render(poseStack, bufferSource.getBuffer(RenderType.entityCutout(getMaterial(blockEntity, type).atlasLocation())), packedLight, packedOverlay);
    }

    /** NeoForge: the texture for this chest half; vanilla picks the plain chest. (added by the mod2 helper for RubysChestRenderer) */
    protected Material getMaterial(T blockEntity, ChestType chestType) {
        String suffix = chestType == ChestType.SINGLE ? "" : "_" + chestType.getSerializedName();
        return new Material(Sheets.CHEST_SHEET, ResourceLocation.withDefaultNamespace("entity/chest/normal" + suffix));
    }
}
