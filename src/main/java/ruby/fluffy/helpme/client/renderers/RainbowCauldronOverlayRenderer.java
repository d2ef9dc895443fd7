package ruby.fluffy.helpme.client.renderers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Set;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

import org.joml.Matrix4f;

import ruby.fluffy.helpme.events.client.RubysCauldronColorClient;
import ruby.fluffy.helpme.utilites.trackers.RainbowTracker;

/**
 * Draws one flat quad of the still-water sprite, tinted in the rainbow colour, over each rainbow
 * cauldron position after translucent blocks have been drawn.
 */
public class RainbowCauldronOverlayRenderer {

    /**
     * 15/16 of a block up. INSET trims 2/16 from each side, leaving a quad 0.75 blocks wide.
     */
    private static final float WATER_Y = 0.9375F;
    private static final float INSET = 0.125F;

    @SubscribeEvent
    public static void onRenderLevel(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS) return;

        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null) return;

        Set<BlockPos> positions = RubysCauldronColorClient.getRainbowPositions();
        if (positions.isEmpty()) return;

        // Use the lerped per-frame colour so the cauldron's surface transitions smoothly.
        int rgb = RainbowTracker.lerpedRgbClientNow();
        float r = ((rgb >> 16) & 0xFF) / 255.0F;
        float g = ((rgb >> 8) & 0xFF) / 255.0F;
        float b = (rgb & 0xFF) / 255.0F;

        Camera camera = event.getCamera();
        double camX = camera.getPosition().x;
        double camY = camera.getPosition().y;
        double camZ = camera.getPosition().z;

        PoseStack ps = event.getPoseStack();
        ps.pushPose();

        MultiBufferSource.BufferSource bufferSource = mc.renderBuffers().bufferSource();
        VertexConsumer vc = bufferSource.getBuffer(RenderType.translucent());
        // The translucent type samples the block atlas, so the UVs span the water sprite alone.
        TextureAtlasSprite water = mc.getTextureAtlas(TextureAtlas.LOCATION_BLOCKS)
                .apply(ResourceLocation.withDefaultNamespace("block/water_still"));

        for (BlockPos pos : positions) {
            // Vertices are camera-relative, e.g. pos x 10 with camX 10.5 gives x1 -0.375 and x2
            // 0.375.
            float x1 = (float) (pos.getX() - camX) + INSET;
            float x2 = (float) (pos.getX() - camX) + 1.0F - INSET;
            float y = (float) (pos.getY() - camY) + WATER_Y;
            float z1 = (float) (pos.getZ() - camZ) + INSET;
            float z2 = (float) (pos.getZ() - camZ) + 1.0F - INSET;

            Matrix4f mat = ps.last().pose();
            // Alpha is fixed at 0.85, and light 0xF000F0 is full block and sky light, so the
            // surface ignores world lighting. The vertices run counter-clockwise seen from above,
            // so the face points up and survives back-face culling.
            vc.addVertex(mat, x1, y, z1).setColor(r, g, b, 0.85f).setUv(water.getU0(), water.getV0())
                    .setLight(0xF000F0).setNormal(0, 1, 0);
            vc.addVertex(mat, x1, y, z2).setColor(r, g, b, 0.85f).setUv(water.getU0(), water.getV1())
                    .setLight(0xF000F0).setNormal(0, 1, 0);
            vc.addVertex(mat, x2, y, z2).setColor(r, g, b, 0.85f).setUv(water.getU1(), water.getV1())
                    .setLight(0xF000F0).setNormal(0, 1, 0);
            vc.addVertex(mat, x2, y, z1).setColor(r, g, b, 0.85f).setUv(water.getU1(), water.getV0())
                    .setLight(0xF000F0).setNormal(0, 1, 0);
        }

        // Ends the translucent batch right away so these quads are drawn during this stage.
        bufferSource.endBatch(RenderType.translucent());
        ps.popPose();
    }
}
