/*
 * Draws each bunny with one of three models and a texture chosen per entity every frame. render
 * sets the model field from the entity's model variant before the inherited render draws it,
 * getTextureLocation maps the colour variant to a texture, and scale halves babies. A bunny whose
 * name, with formatting codes removed, equals one exact string always gets the back model and its
 * own texture, whatever its variants. A collar layer is drawn on top.
 */
package ruby.fluffy.helpme.entities.renderers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import ruby.fluffy.helpme.entities.BunnyEntity;
import ruby.fluffy.helpme.entities.models.BunnyLopModel;
import ruby.fluffy.helpme.entities.models.BunnyModel;
import ruby.fluffy.helpme.entities.models.BunnyUprightModel;
import ruby.fluffy.helpme.entities.renderers.layers.BunnyCollarLayer;

public class BunnyRenderer extends MobRenderer<BunnyEntity, BunnyModel<BunnyEntity>> {
    private static final ResourceLocation BUNNY_BROWN = ResourceLocation.fromNamespaceAndPath("ru3yy", "textures/entity/bunny/brown.png");
    private static final ResourceLocation BUNNY_WHITE = ResourceLocation.fromNamespaceAndPath("ru3yy", "textures/entity/bunny/white.png");
    private static final ResourceLocation BUNNY_BLACK = ResourceLocation.fromNamespaceAndPath("ru3yy", "textures/entity/bunny/black.png");
    private static final ResourceLocation BUNNY_GRAY = ResourceLocation.fromNamespaceAndPath("ru3yy", "textures/entity/bunny/gray.png");
    private static final ResourceLocation BUNNY_SPOTTED = ResourceLocation.fromNamespaceAndPath("ru3yy", "textures/entity/bunny/spotted.png");
    private static final ResourceLocation BUNNY_NESQUIK = ResourceLocation.fromNamespaceAndPath("ru3yy", "textures/entity/bunny/nesquik.png");

    private final BunnyModel<BunnyEntity> uprightModel;
    private final BunnyModel<BunnyEntity> lopModel;
    /**
     * Field initialisers run after the super constructor, so this holds the plain BunnyModel
     * handed to super.
     */
    private final BunnyModel<BunnyEntity> backModel = getModel();

    public BunnyRenderer(EntityRendererProvider.Context context) {
        // Uses a shadow radius of 0.2.
        super(context, new BunnyModel<>(context.bakeLayer(BunnyModel.LAYER_LOCATION)), 0.2F);
        this.lopModel = new BunnyLopModel<>(context.bakeLayer(BunnyLopModel.LAYER_LOCATION));
        this.uprightModel = new BunnyUprightModel<>(context.bakeLayer(BunnyUprightModel.LAYER_LOCATION));
        this.addLayer(new BunnyCollarLayer(this));
    }

    @Override
    public BunnyModel<BunnyEntity> getModel() {
        return super.getModel();
    }

    @Override
    public void render(BunnyEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        String name = ChatFormatting.stripFormatting(entity.getName().getString());
        if ("Nesquik".equals(name)) {
            // The name overrides the model variant, and getTextureLocation repeats the same name
            // check so model and texture always match.
            this.model = this.backModel;
        } else {
            // The switch expression has no default, so any new model variant constant needs a case
            // here.
            this.model = switch (entity.getModelVariant()) {
                case LOP -> this.lopModel;
                case UPRIGHT -> this.uprightModel;
                case BACK -> this.backModel;
            };
        }

        // The inherited render must come after the swap, because it draws with whichever model is
        // set at that moment.
        super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    @Override
    protected void scale(BunnyEntity entity, PoseStack poseStack, float partialTick) {
        // Adults get no scaling and are drawn at full size.
        if (entity.isBaby()) {
            poseStack.scale(0.5F, 0.5F, 0.5F);
        }
    }

    @Override
    public ResourceLocation getTextureLocation(BunnyEntity entity) {
        String name = ChatFormatting.stripFormatting(entity.getName().getString());
        if ("Nesquik".equals(name)) {
            return BUNNY_NESQUIK;
        }

        return switch (entity.getVariant()) {
            case WHITE -> BUNNY_WHITE;
            case BLACK -> BUNNY_BLACK;
            case GRAY -> BUNNY_GRAY;
            case SPOTTED -> BUNNY_SPOTTED;
            // Any other colour variant, brown included, falls back to the brown texture.
            default -> BUNNY_BROWN;
        };
    }
}
