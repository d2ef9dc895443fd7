/*
 * Draws a collar over tamed, visible bunnies by rendering the parent bunny model a second time
 * with a collar texture and a per-entity tint. The tint is an animated rainbow color when
 * RainbowEntityTracker lists the entity's id. Otherwise it is the diffuse color of the bunny's
 * collar dye.
 */
package ruby.fluffy.helpme.entities.renderers.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import ruby.fluffy.helpme.entities.BunnyEntity;
import ruby.fluffy.helpme.entities.models.BunnyModel;
import ruby.fluffy.helpme.utilites.trackers.RainbowEntityTracker;
import ruby.fluffy.helpme.utilites.trackers.RainbowTracker;

public class BunnyCollarLayer extends RenderLayer<BunnyEntity, BunnyModel<BunnyEntity>> {
    private static final ResourceLocation COLLAR_TEXTURE = ResourceLocation.fromNamespaceAndPath("ru3yy", "textures/entity/bunny/collar.png");

    public BunnyCollarLayer(RenderLayerParent<BunnyEntity, BunnyModel<BunnyEntity>> renderer) {
        super(renderer);
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, BunnyEntity entity,
                       float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // Untamed or invisible bunnies return before any buffer is fetched, so nothing extra is
        // drawn for them.
        if (!entity.isTame() || entity.isInvisible()) return;

        int color;
        // Rainbow tracking takes priority over the stored collar dye.
        if (RainbowEntityTracker.isRainbow(entity.getId())) {
            // The tick count, entity id and partial tick all feed the color, so it can change
            // between frames and differ between bunnies.
            color = RainbowTracker.rainbowColor(entity.tickCount, entity.getId(), partialTick);
        } else {
            color = entity.getCollarColor().getTextureDiffuseColor();
        }

        // A cutout render type with no culling drops fully transparent texels, which leaves only
        // the collar area visible on the redrawn model.
        VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(COLLAR_TEXTURE));
        // NO_OVERLAY keeps the hurt and flash overlay off the collar pass.
        this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY, color);
    }
}
