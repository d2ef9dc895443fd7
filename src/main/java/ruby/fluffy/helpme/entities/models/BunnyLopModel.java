package ruby.fluffy.helpme.entities.models;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

import ruby.fluffy.helpme.entities.BunnyEntity;

/**
 * The lop-eared bunny: both ears hang down beside the head.
 */
public class BunnyLopModel<T extends BunnyEntity> extends BunnyModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("ru3yy", "bunny_lop"), "main");

    public BunnyLopModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        // Turned about z past horizontal, so each ear's tip points down and out from the side of
        // the head.
        return createBodyLayer(
                PartPose.offsetAndRotation(2.5F, -3.0F, -2.0F, 0.0F, 0.0F, 2.8F),
                PartPose.offsetAndRotation(-2.5F, -3.0F, -2.0F, 0.0F, 0.0F, -2.8F));
    }
}
