package ruby.fluffy.helpme.mixins.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BannerRenderer;
import net.minecraft.client.resources.model.Material;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ruby.fluffy.helpme.dye.client.RainbowBannerContext;

/** Banner pattern recolour: each colour drawn, the base first and then layer 0, 1, ..., goes
 *  through {@link RainbowBannerContext}, which the item renderer set up for the stack.
 */
@Mixin(BannerRenderer.class)
public class BannerRendererMixin {

    /** The full overload, which the shorter one calls: the cursor is rewound before the base is drawn. */
    @Inject(
            method = "renderPatterns(Lcom/mojang/blaze3d/vertex/PoseStack;" +
                    "Lnet/minecraft/client/renderer/MultiBufferSource;" +
                    "IILnet/minecraft/client/model/geom/ModelPart;" +
                    "Lnet/minecraft/client/resources/model/Material;" +
                    "ZLnet/minecraft/world/item/DyeColor;" +
                    "Lnet/minecraft/world/level/block/entity/BannerPatternLayers;Z)V",
            at = @At("HEAD")
    )
    private static void beginBannerLayers(
            PoseStack poseStack,
            MultiBufferSource bufferSource,
            int packedLight,
            int packedOverlay,
            ModelPart flagPart,
            Material flagMaterial,
            boolean banner,
            DyeColor baseColor,
            BannerPatternLayers patterns,
            boolean withGlint,
            CallbackInfo ci
    ) {
        RainbowBannerContext.resetIndex();
    }

    /** renderPatternLayer draws one layer, so each call takes the context's next colour. */
    @ModifyArg(
            method = "renderPatternLayer",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/model/geom/ModelPart;render(" +
                            "Lcom/mojang/blaze3d/vertex/PoseStack;" +
                            "Lcom/mojang/blaze3d/vertex/VertexConsumer;" +
                            "III)V"
            ),
            index = 4
    )
    private static int rainbowBannerLayer(int color) {
        return RainbowBannerContext.colorForNextLayer(color);
    }
}
