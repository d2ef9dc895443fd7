/*
 * Render layer that draws a second, tinted copy of the elytra wings when the chest item is a dyed
 * elytra. It keeps its own baked wing model, multiplies the texture by the dye colour, and
 * otherwise leaves all drawing to the vanilla ElytraLayer.
 */
package ruby.fluffy.helpme.client.renderers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.ElytraLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.component.DataComponents;
import net.minecraft.util.FastColor;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DyedItemColor;

/**
 * Draws a dyed elytra's wings again, tinted with its dye color. Undyed elytras are left to the
 * vanilla layer.
 */
public class DyeableElytraLayer<T extends LivingEntity, M extends EntityModel<T>> extends ElytraLayer<T, M> {
    /**
     * Its own wing model, baked from the vanilla elytra layer, so that this layer does not depend
     * on the parent's private model.
     */
    private final ModelPart wings;

    public DyeableElytraLayer(RenderLayerParent<T, M> renderer, EntityModelSet models) {
        super(renderer, models);
        this.wings = models.bakeLayer(ModelLayers.ELYTRA);
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T entity, float limbSwing,
                       float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        ItemStack stack = entity.getItemBySlot(EquipmentSlot.CHEST);
        // shouldRender decides whether the chest item counts as an elytra. Stacks without
        // DYED_COLOR return early, so undyed elytras are drawn once, by the parent layer alone.
        if (!shouldRender(stack, entity) || !stack.has(DataComponents.DYED_COLOR)) return;

        // DyedItemColor stores RGB with no alpha, so opaque sets the alpha to full: for example,
        // 0x3366CC becomes 0xFF3366CC. The -1 fallback is never reached, because the earlier check
        // already requires the component.
        int color = FastColor.ARGB32.opaque(DyedItemColor.getOrDefault(stack, -1));
        poseStack.pushPose();
        // The wings sit an eighth of a block behind the body, as the vanilla elytra does.
        poseStack.translate(0.0F, 0.0F, 0.125F);
        // The texture comes from the same getElytraTexture hook as the vanilla layer, drawn with
        // the cutout no-cull render type so that both sides of the wings show.
        this.wings.render(poseStack, bufferSource.getBuffer(RenderType.entityCutoutNoCull(getElytraTexture(stack, entity))),
                packedLight, OverlayTexture.NO_OVERLAY, color);
        // Popping the pose undoes the translate for the layers drawn after this one.
        poseStack.popPose();
    }
}
