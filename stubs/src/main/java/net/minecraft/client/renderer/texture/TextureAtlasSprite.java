// Stand-in for Minecraft's TextureAtlasSprite (not the real class): a named sprite on an atlas.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
    private final ResourceLocation atlasLocation;
    private final SpriteContents contents;

    public TextureAtlasSprite(ResourceLocation atlasLocation, SpriteContents contents) {
        this.atlasLocation = atlasLocation;
        this.contents = contents;
    }

    public ResourceLocation atlasLocation() {
        return atlasLocation;
    }

    public SpriteContents contents() {
        return contents;
    }
}
