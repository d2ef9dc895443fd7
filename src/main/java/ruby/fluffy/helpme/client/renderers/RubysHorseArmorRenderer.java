/*
 * Horse render layer for armor items that also implement IEnameled. Each frame, it poses its own
 * horse-armor model to match the horse. It then draws the armor texture tinted with the item's dye
 * colour and, if the armor has one, draws the overlay texture untinted. Armor of any other kind is
 * skipped, so its drawing is left to other layers.
 */
package ruby.fluffy.helpme.client.renderers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HorseModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.FastColor;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.item.AnimalArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DyedItemColor;

import ruby.fluffy.helpme.utilites.interfaces.IEnameled;

/**
 * Draws enameled horse armor over the horse, tinted with the armor's dye color. Undyed enamel is
 * drawn white, that is with the texture's own colors. The overlay texture, if the armor has one,
 * is drawn untinted on top.
 */
public class RubysHorseArmorRenderer extends RenderLayer<Horse, HorseModel<Horse>> {
    /**
     * A separate horse model baked from the horse armor layer, so that it can be posed and drawn
     * independently of the parent model.
     */
    private final HorseModel<Horse> model;

    public RubysHorseArmorRenderer(RenderLayerParent<Horse, HorseModel<Horse>> renderer, EntityModelSet models) {
        super(renderer);
        this.model = new HorseModel<>(models.bakeLayer(ModelLayers.HORSE_ARMOR));
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, Horse horse, float limbSwing,
                       float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        ItemStack stack = horse.getItemBySlot(EquipmentSlot.BODY);
        // Only animal armor items that also implement IEnameled are drawn. Any other body item
        // returns before posing or drawing.
        if (!(stack.getItem() instanceof AnimalArmorItem armor) || !(armor instanceof IEnameled)) return;

        // prepareMobModel followed by setupAnim poses the model for the horse's current movement
        // and head angles. Without these calls, the armor would be drawn in the model's resting
        // pose.
        this.model.prepareMobModel(horse, limbSwing, limbSwingAmount, partialTick);
        this.model.setupAnim(horse, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // Armor without a dye gives -1, which opaque keeps as 0xFFFFFFFF, so the texture is drawn
        // with its own colours.
        int color = FastColor.ARGB32.opaque(DyedItemColor.getOrDefault(stack, -1));
        this.model.renderToBuffer(poseStack, bufferSource.getBuffer(RenderType.entityCutoutNoCull(armor.getTexture())),
                packedLight, OverlayTexture.NO_OVERLAY, color);
        if (armor.getOverlayTexture() != null) {
            // The overlay is drawn with the same model and pose but tinted -1, so its colours are
            // unaffected by the dye.
            this.model.renderToBuffer(poseStack, bufferSource.getBuffer(RenderType.entityCutoutNoCull(armor.getOverlayTexture())),
                    packedLight, OverlayTexture.NO_OVERLAY, -1);
        }
    }
}
