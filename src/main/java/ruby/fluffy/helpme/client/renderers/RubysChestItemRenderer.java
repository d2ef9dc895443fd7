package ruby.fluffy.helpme.client.renderers;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

import ruby.fluffy.helpme.blocks.entities.RubysChestBlockEntity;

/**
 * Draws a chest item as a closed single chest of its block, through the chest block entity
 * renderer, so the item shows the same texture as the placed chest.
 */
public class RubysChestItemRenderer extends BlockEntityWithoutLevelRenderer {
    /** One level-less chest per block, reused for every frame. */
    private final Map<Block, RubysChestBlockEntity> chests = new HashMap<>();
    private final BlockEntityRenderDispatcher dispatcher;

    public RubysChestItemRenderer(BlockEntityRenderDispatcher dispatcher) {
        super(dispatcher, Minecraft.getInstance().getEntityModels());
        this.dispatcher = dispatcher;
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        if (!(stack.getItem() instanceof BlockItem blockItem)) return;
        RubysChestBlockEntity chest = chests.computeIfAbsent(blockItem.getBlock(),
                block -> new RubysChestBlockEntity(BlockPos.ZERO, block.defaultBlockState()));
        BlockEntityRenderer<RubysChestBlockEntity> renderer = this.dispatcher.getRenderer(chest);
        // No renderer is registered before the client's renderers are created.
        if (renderer != null) {
            renderer.render(chest, 0.0F, poseStack, bufferSource, packedLight, packedOverlay);
        }
    }
}
