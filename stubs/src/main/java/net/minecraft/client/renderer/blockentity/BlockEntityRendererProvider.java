// Stand-in for Minecraft's BlockEntityRendererProvider (not the real class): renderer factory and its context.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Context carries only dispatcher and model set; Minecraft's also gives factories block, item and
 * entity renderers and the font.
 */
@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> create(Context context);

    class Context {
        private final BlockEntityRenderDispatcher blockEntityRenderDispatcher;
        private final EntityModelSet modelSet;

        public Context(BlockEntityRenderDispatcher blockEntityRenderDispatcher, EntityModelSet modelSet) {
            this.blockEntityRenderDispatcher = blockEntityRenderDispatcher;
            this.modelSet = modelSet;
        }

        public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() {
            return blockEntityRenderDispatcher;
        }

        public EntityModelSet getModelSet() {
            return modelSet;
        }

        public ModelPart bakeLayer(ModelLayerLocation layer) {
            return modelSet.bakeLayer(layer);
        }
    }
}
