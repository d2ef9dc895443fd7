// Stand-in for Minecraft's ItemRenderer (not the real class): picks item models; custom-rendered items go to their client extension's renderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.ItemModelShaper;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.Nullable;

public class ItemRenderer {
    private final ItemModelShaper itemModelShaper;

    public ItemRenderer(ModelManager modelManager) {
        this.itemModelShaper = new ItemModelShaper(modelManager);
    }

    public ItemModelShaper getItemModelShaper() {
        return itemModelShaper;
    }

    public BakedModel getModel(ItemStack stack, @Nullable Level level, @Nullable LivingEntity entity, int seed) {
        // Ignores the level, entity and seed, while Minecraft also resolves the model's overrides
        // with them.
        return itemModelShaper.getItemModel(stack);
    }

    public void render(ItemStack stack, ItemDisplayContext displayContext, boolean leftHand, PoseStack poseStack,
                       MultiBufferSource bufferSource, int packedLight, int packedOverlay, BakedModel model) {
        // Non-custom models draw nothing here, while Minecraft draws their quads and foil.
        if (stack.isEmpty() || !model.isCustomRenderer()) return;
        BlockEntityWithoutLevelRenderer renderer = IClientItemExtensions.of(stack).getCustomRenderer();
        if (renderer != null) {
            renderer.renderByItem(stack, displayContext, poseStack, bufferSource, packedLight, packedOverlay);
        }
    }
}
