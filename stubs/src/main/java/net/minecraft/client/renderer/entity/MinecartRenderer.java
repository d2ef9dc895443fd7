// Stand-in for Minecraft's MinecartRenderer (not the real class): minecart renderer over a model layer; draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.AbstractMinecart;

/**
 * With no render override nothing is drawn, while Minecraft draws the cart and its display block.
 */
public class MinecartRenderer<T extends AbstractMinecart> extends EntityRenderer<T> {
    private static final ResourceLocation MINECART_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/minecart.png");
    protected final ModelPart model;

    public MinecartRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer) {
        super(context);
        this.shadowRadius = 0.7F;
        this.model = context.bakeLayer(layer);
    }

    @Override
    public ResourceLocation getTextureLocation(T entity) {
        return MINECART_LOCATION;
    }
}
