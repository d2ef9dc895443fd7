// Stand-in for Minecraft's BannerRenderer (not the real class): draws the base, then each pattern layer, in its colour on the flag part (mixin targets renderPatterns, renderPatternLayer).
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.model.Material;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

/**
 * Every layer, base included, is drawn tinted on the flag material and withGlint is ignored;
 * Minecraft's renderer first draws the untinted flag, with glint if asked, then tints the base and
 * each pattern's own texture.
 */
public class BannerRenderer {
    private static final int MAX_PATTERNS = 16;

    public static void renderPatterns(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay,
                                      ModelPart flagPart, Material flagMaterial, boolean banner, DyeColor baseColor,
                                      BannerPatternLayers patterns) {
        renderPatterns(poseStack, bufferSource, packedLight, packedOverlay, flagPart, flagMaterial, banner, baseColor, patterns, false);
    }

    /** The stand-in has no pattern textures: every layer is drawn on the flag's material. */
    public static void renderPatterns(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay,
                                      ModelPart flagPart, Material flagMaterial, boolean banner, DyeColor baseColor,
                                      BannerPatternLayers patterns, boolean withGlint) {
        renderPatternLayer(poseStack, bufferSource, packedLight, packedOverlay, flagPart, flagMaterial, baseColor);
        for (int i = 0; i < MAX_PATTERNS && i < patterns.layers().size(); i++) {
            renderPatternLayer(poseStack, bufferSource, packedLight, packedOverlay, flagPart, flagMaterial, patterns.layers().get(i).color());
        }
    }

    private static void renderPatternLayer(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay,
                                           ModelPart flagPart, Material material, DyeColor color) {
        int rgb = color.getTextureDiffuseColor();
        flagPart.render(poseStack, bufferSource.getBuffer(RenderType.entityNoOutline(material.texture())), packedLight, packedOverlay, rgb);
    }
}
