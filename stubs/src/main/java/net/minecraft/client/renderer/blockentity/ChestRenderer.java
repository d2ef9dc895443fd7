// Stand-in for Minecraft's ChestRenderer (not the real class): the vanilla chest renderer; draws nothing.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.ChestType;

public class ChestRenderer<T extends BlockEntity> implements BlockEntityRenderer<T> {
    public ChestRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void render(T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource,
                       int packedLight, int packedOverlay) {
    }

    /** NeoForge: the texture for this chest half; vanilla picks the plain chest. (added by the mod2 helper for RubysChestRenderer) */
    protected Material getMaterial(T blockEntity, ChestType chestType) {
        String suffix = chestType == ChestType.SINGLE ? "" : "_" + chestType.getSerializedName();
        return new Material(Sheets.CHEST_SHEET, ResourceLocation.withDefaultNamespace("entity/chest/normal" + suffix));
    }
}
