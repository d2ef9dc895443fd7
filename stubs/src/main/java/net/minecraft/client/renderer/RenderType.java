// Stand-in for Minecraft's RenderType (not the real class): a named render layer, optionally bound to a texture; equal by name and texture.
package net.minecraft.client.renderer;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

/**
 * Texture-bound factories build a fresh object on each call, holding only a name and texture, and
 * equality compares those two; Minecraft's render types also carry shader and vertex-format state,
 * and its factories memoize per texture.
 */
public final class RenderType {
    private static final RenderType SOLID = new RenderType("solid", null);
    private static final RenderType CUTOUT = new RenderType("cutout", null);
    private static final RenderType CUTOUT_MIPPED = new RenderType("cutout_mipped", null);
    private static final RenderType TRANSLUCENT = new RenderType("translucent", null);

    private final String name;
    @Nullable private final ResourceLocation texture;

    private RenderType(String name, @Nullable ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    public static RenderType solid() { return SOLID; }
    public static RenderType cutout() { return CUTOUT; }
    public static RenderType cutoutMipped() { return CUTOUT_MIPPED; }
    public static RenderType translucent() { return TRANSLUCENT; }

    public static RenderType entitySolid(ResourceLocation texture) { return new RenderType("entity_solid", texture); }
    public static RenderType entityCutout(ResourceLocation texture) { return new RenderType("entity_cutout", texture); }
    public static RenderType entityCutoutNoCull(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull", texture); }
    public static RenderType entityTranslucent(ResourceLocation texture) { return new RenderType("entity_translucent", texture); }
    public static RenderType entityTranslucentCull(ResourceLocation texture) { return new RenderType("entity_translucent_cull", texture); }
    public static RenderType beaconBeam(ResourceLocation texture, boolean translucent) {
        return new RenderType(translucent ? "beacon_beam_translucent" : "beacon_beam", texture);
    }

    public static RenderType entityNoOutline(ResourceLocation texture) { return new RenderType("entity_no_outline", texture); }
    public static RenderType textPolygonOffset(ResourceLocation texture) { return new RenderType("text_polygon_offset", texture); }

    @Override
    public boolean equals(Object o) {
        return o instanceof RenderType other && name.equals(other.name) && Objects.equals(texture, other.texture);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, texture);
    }

    @Override
    public String toString() {
        return texture == null ? name : name + "[" + texture + "]";
    }
}
