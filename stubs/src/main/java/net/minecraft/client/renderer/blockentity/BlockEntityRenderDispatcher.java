// Stand-in for Minecraft's BlockEntityRenderDispatcher (not the real class): finds a block entity's renderer and calls it (mixin target setupAndRender).
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Every renderer gets full-bright light and no overlay; Minecraft's dispatcher uses the light at
 * the block's position when there is a level, and skips block entities failing the renderer's
 * shouldRender check.
 */
public class BlockEntityRenderDispatcher {
    private final EntityModelSet entityModelSet;
    private Map<?, BlockEntityRenderer<?>> renderers = Map.of();

    public BlockEntityRenderDispatcher(EntityModelSet entityModelSet) {
        this.entityModelSet = entityModelSet;
    }

    /** Builds the renderers from the registered factories (the game does this on resource reload). */
    public void createRenderers() {
        renderers = BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context(this, entityModelSet));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <E extends BlockEntity> BlockEntityRenderer<E> getRenderer(E blockEntity) {
        return (BlockEntityRenderer<E>) renderers.get(blockEntity.getType());
    }

    public <E extends BlockEntity> void render(E blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource) {
        BlockEntityRenderer<E> renderer = getRenderer(blockEntity);
        if (renderer != null) {
            setupAndRender(renderer, blockEntity, partialTick, poseStack, bufferSource);
        }
    }

    private static <T extends BlockEntity> void setupAndRender(BlockEntityRenderer<T> renderer, T blockEntity, float partialTick,
                                                               PoseStack poseStack, MultiBufferSource bufferSource) {
        renderer.render(blockEntity, partialTick, poseStack, bufferSource, LightTexture.FULL_BRIGHT, OverlayTexture.NO_OVERLAY);
    }
}
