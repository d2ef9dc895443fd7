// Stand-in for Minecraft's HorseModel (not the real class): the horse body model.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.animal.horse.Horse;

public class HorseModel<T extends Horse> extends EntityModel<T> {
    protected final ModelPart body;

    public HorseModel(ModelPart root) {
        this.body = root;
    }

    /**
     * Empty here; the game's version shows or hides the saddle and rein parts.
     */
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        body.render(poseStack, buffer, packedLight, packedOverlay, color);
    }
}
