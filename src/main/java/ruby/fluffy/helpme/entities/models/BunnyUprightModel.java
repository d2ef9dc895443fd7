/*
 * Gives the bunny upright ears by posing them with no rotation, so both stand straight up from the
 * head. The ears sit at z -1.5, half a pixel further forward than the laid-back pose, on the same
 * shared mesh.
 */
package ruby.fluffy.helpme.entities.models;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

import ruby.fluffy.helpme.entities.BunnyEntity;

/**
 * The bunny with both ears standing straight up.
 */
public class BunnyUprightModel<T extends BunnyEntity> extends BunnyModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("ru3yy", "bunny_upright"), "main");

    public BunnyUprightModel(ModelPart root) {
        super(root);
    }

    /**
     * The ears are 5 pixels tall, so with a pivot at y -4 on the head their tips reach 9 pixels
     * above the head's pivot.
     */
    public static LayerDefinition createBodyLayer() {
        return createBodyLayer(
                PartPose.offset(1.5F, -4.0F, -1.5F),
                PartPose.offset(-1.5F, -4.0F, -1.5F));
    }
}
