// Stand-in for Minecraft's BlockEntityWithoutLevelRenderer (not the real class): item-form block-entity renderer (mixin target renderByItem); draws a banner item's layers, nothing else.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.blockentity.BannerRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.resources.model.Material;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

/**
 * Only banner items draw anything, always on a white base over a one-box flag; Minecraft's
 * renderer also draws shields, tridents and other block-entity items, and takes each banner's base
 * colour from its item.
 */
public class BlockEntityWithoutLevelRenderer {
    private static final Material BANNER_BASE = new Material(ResourceLocation.withDefaultNamespace("textures/atlas/banner_patterns.png"),
            ResourceLocation.withDefaultNamespace("entity/banner_base"));

    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher;
    private final EntityModelSet entityModelSet;
    /** The banner's flag: one box. */
    private final ModelPart bannerFlag = new ModelPart(List.of(new ModelPart.Cube(-10.0F, 0.0F, -2.0F, 10.0F, 40.0F, -1.0F)), Map.of());

    public BlockEntityWithoutLevelRenderer(BlockEntityRenderDispatcher blockEntityRenderDispatcher, EntityModelSet entityModelSet) {
        this.blockEntityRenderDispatcher = blockEntityRenderDispatcher;
        this.entityModelSet = entityModelSet;
    }

    /** The stand-in's only banner item is the white one, so a banner's base is white. */
    public void renderByItem(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack,
                             MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        if (stack.getItem() instanceof BannerItem) {
            BannerRenderer.renderPatterns(poseStack, bufferSource, packedLight, packedOverlay, bannerFlag, BANNER_BASE, true,
                    DyeColor.WHITE, stack.getOrDefault(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY));
        }
    }
}
