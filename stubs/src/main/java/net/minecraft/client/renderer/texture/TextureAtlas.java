// Stand-in for Minecraft's TextureAtlas (not the real class): the block atlas's location (Minecraft.getTextureAtlas hands out its sprites).
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlas {
    public static final ResourceLocation LOCATION_BLOCKS = ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png");
}
