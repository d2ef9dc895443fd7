// Stand-in for Minecraft's AnimalArmorItem (not the real class): body armour for horses or wolves, with its texture.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class AnimalArmorItem extends ArmorItem {
    private final BodyType bodyType;
    private final ResourceLocation texture;
    private final ResourceLocation overlayTexture;

    public AnimalArmorItem(Holder<ArmorMaterial> material, BodyType bodyType, boolean hasOverlay, Properties properties) {
        super(material, Type.BODY, properties);
        this.bodyType = bodyType;
        ResourceLocation asset = material.value().layers().get(0).assetName();
        this.texture = bodyType.texture(asset, "");
        this.overlayTexture = hasOverlay ? bodyType.texture(asset, "_overlay") : null;
    }

    public BodyType getBodyType() { return bodyType; }

    public ResourceLocation getTexture() { return texture; }

    public ResourceLocation getOverlayTexture() { return overlayTexture; }

    public enum BodyType {
        EQUESTRIAN("textures/entity/horse/armor/horse_armor_"),
        CANINE("textures/entity/wolf/wolf_armor");

        private final String prefix;

        BodyType(String prefix) {
            this.prefix = prefix;
        }

        ResourceLocation texture(ResourceLocation asset, String suffix) {
            String path = this == CANINE ? prefix + suffix : prefix + asset.getPath() + suffix;
            return ResourceLocation.fromNamespaceAndPath(asset.getNamespace(), path + ".png");
        }
    }
}
