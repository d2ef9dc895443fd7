// Stand-in for Minecraft's TextureAtlasSprite (not the real class): a named 16 px sprite at its place on an atlas.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
    private final ResourceLocation atlasLocation;
    private final SpriteContents contents;
    private final float u0;
    private final float u1;
    private final float v0;
    private final float v1;

    /** A sprite that fills its atlas. */
    public TextureAtlasSprite(ResourceLocation atlasLocation, SpriteContents contents) {
        this(atlasLocation, contents, 16, 16, 0, 0);
    }

    /** A sprite at (x, y) on an atlas of originX by originY pixels. */
    public TextureAtlasSprite(ResourceLocation atlasLocation, SpriteContents contents, int originX, int originY, int x, int y) {
        this.atlasLocation = atlasLocation;
        this.contents = contents;
        this.u0 = (float) x / originX;
        this.u1 = (float) (x + 16) / originX;
        this.v0 = (float) y / originY;
        this.v1 = (float) (y + 16) / originY;
    }

    public float getU0() {
        return u0;
    }

    public float getU1() {
        return u1;
    }

    public float getV0() {
        return v0;
    }

    public float getV1() {
        return v1;
    }

    public ResourceLocation atlasLocation() {
        return atlasLocation;
    }

    public SpriteContents contents() {
        return contents;
    }
}
