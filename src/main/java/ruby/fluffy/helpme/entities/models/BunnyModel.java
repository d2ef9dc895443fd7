/*
 * Builds the shared bunny mesh and animates it; the ear-shape subclasses only call the protected
 * createBodyLayer with their own ear poses. The constructor looks up parts by the names that
 * createBodyLayer gives them, so the two must stay in step. setupAnim sets the head and leg
 * rotations on every frame, and renderToBuffer then draws the whole part tree from the root.
 */
package ruby.fluffy.helpme.entities.models;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

import ruby.fluffy.helpme.entities.BunnyEntity;

/**
 * The bunny with its ears laid back along the head. The lop and upright models share every part
 * and only pose the ears differently, so all three fit the same texture.
 */
public class BunnyModel<T extends BunnyEntity> extends EntityModel<T> {
    /**
     * Each model class has its own layer location, so each ear shape can be baked and looked up on
     * its own.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("ru3yy", "bunny"), "main");

    /**
     * Multiplies degrees into radians; 90 degrees becomes about 1.5708.
     */
    private static final float DEG_TO_RAD = (float) Math.PI / 180.0F;

    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart leftFrontLeg;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftHindLeg;
    private final ModelPart rightHindLeg;

    /**
     * The ears are not kept as fields. They are children of the head, so they turn with it.
     */
    public BunnyModel(ModelPart root) {
        this.root = root;
        this.head = root.getChild("head");
        this.leftFrontLeg = root.getChild("left_front_leg");
        this.rightFrontLeg = root.getChild("right_front_leg");
        this.leftHindLeg = root.getChild("left_hind_leg");
        this.rightHindLeg = root.getChild("right_hind_leg");
    }

    public static LayerDefinition createBodyLayer() {
        // Ears tilted about 35 degrees back.
        return createBodyLayer(
                PartPose.offsetAndRotation(1.5F, -4.0F, -1.0F, -0.6F, 0.0F, 0.0F),
                PartPose.offsetAndRotation(-1.5F, -4.0F, -1.0F, -0.6F, 0.0F, 0.0F));
    }

    /**
     * Builds the shared body with the given ear poses, which are relative to the head. Units are
     * pixels, with the ground at y = 24.
     */
    protected static LayerDefinition createBodyLayer(PartPose leftEar, PartPose rightEar) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();

        // The body box is 6 wide, 5 tall and 10 long, centred on its offset, so it spans y 17 to
        // 22.
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0)
                .addBox(-3.0F, -2.5F, -5.0F, 6.0F, 5.0F, 10.0F), PartPose.offset(0.0F, 19.5F, 1.0F));
        // The head is the ears' parent, and the ear poses passed in are measured from its pivot at
        // (0, 19, -3).
        PartDefinition head = root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 15)
                .addBox(-2.5F, -4.0F, -5.0F, 5.0F, 4.0F, 5.0F), PartPose.offset(0.0F, 19.0F, -3.0F));
        head.addOrReplaceChild("left_ear", CubeListBuilder.create().texOffs(20, 15)
                .addBox(-1.0F, -5.0F, -0.5F, 2.0F, 5.0F, 1.0F), leftEar);
        head.addOrReplaceChild("right_ear", CubeListBuilder.create().texOffs(26, 15)
                .addBox(-1.0F, -5.0F, -0.5F, 2.0F, 5.0F, 1.0F), rightEar);
        root.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(32, 0)
                .addBox(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 2.0F), PartPose.offset(0.0F, 18.0F, 6.0F));
        // Each leg pivots at y 22 with a box 2 high below it, so its foot reaches y 24, the
        // ground.
        root.addOrReplaceChild("left_front_leg", CubeListBuilder.create().texOffs(0, 24)
                .addBox(-1.0F, 0.0F, -1.0F, 2.0F, 2.0F, 2.0F), PartPose.offset(1.5F, 22.0F, -2.0F));
        root.addOrReplaceChild("right_front_leg", CubeListBuilder.create().texOffs(8, 24)
                .addBox(-1.0F, 0.0F, -1.0F, 2.0F, 2.0F, 2.0F), PartPose.offset(-1.5F, 22.0F, -2.0F));
        root.addOrReplaceChild("left_hind_leg", CubeListBuilder.create().texOffs(16, 24)
                .addBox(-1.5F, 0.0F, -2.0F, 3.0F, 2.0F, 4.0F), PartPose.offset(2.0F, 22.0F, 4.0F));
        root.addOrReplaceChild("right_hind_leg", CubeListBuilder.create().texOffs(30, 24)
                .addBox(-1.5F, 0.0F, -2.0F, 3.0F, 2.0F, 4.0F), PartPose.offset(-2.0F, 22.0F, 4.0F));

        // All texture offsets must fit in 64×32. For example, the right hind leg at (30, 24) with
        // a 3×2×4 box uses u 30 to 44 and v 24 to 30.
        return LayerDefinition.create(mesh, 64, 32);
    }

    /**
     * The head follows the look direction. Walking swings the legs in pairs; a sitting bunny keeps
     * them still.
     */
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The look angles come in degrees, but part rotations are in radians.
        this.head.yRot = netHeadYaw * DEG_TO_RAD;
        this.head.xRot = headPitch * DEG_TO_RAD;

        // The cosine term lies between -1 and 1, so the swing peaks at 1.4 × limbSwingAmount
        // radians. Setting it to 0 while sitting also resets legs that were left mid-swing.
        float swing = entity.isSitting() ? 0.0F : (float) Math.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leftFrontLeg.xRot = swing;
        this.rightFrontLeg.xRot = swing;
        // The hind legs take the opposite sign, so the front and hind pairs swing against each
        // other.
        this.leftHindLeg.xRot = -swing;
        this.rightHindLeg.xRot = -swing;
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        // The colour argument is passed on to every part, so a caller can tint the whole bunny.
        this.root.render(poseStack, buffer, packedLight, packedOverlay, color);
    }
}
