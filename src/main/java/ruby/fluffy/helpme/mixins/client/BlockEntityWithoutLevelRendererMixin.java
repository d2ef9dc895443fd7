/*
 * Mixin applied to both BlockEntityWithoutLevelRenderer and RubysChestItemRenderer that wraps each
 * renderByItem call. At HEAD it loads the stack's RainbowBannerLayers component into
 * RainbowBannerContext, and for dyed stacks it also loads a resolved base colour; RETURN clears
 * the context. Separately, it swaps the buffer-source argument for a TintingBufferSource when the
 * item is dyeable and carries a dye. The two checks differ: the context override applies to any
 * dyed stack, while tinting also requires isDyeable.
 */
package ruby.fluffy.helpme.mixins.client;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Set;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ruby.fluffy.helpme.dye.DyeValue;
import ruby.fluffy.helpme.dye.client.PaintersBenchDyeClient;
import ruby.fluffy.helpme.dye.client.RainbowBannerContext;
import ruby.fluffy.helpme.dye.client.TintingBufferSource;
import ruby.fluffy.helpme.utilites.components.RainbowBannerLayers;

/** Item-form block-entity renderer recolour: sets up the rainbow banner
 *  context for the stack and tints dyed, dyeable items.
 */
@Mixin({BlockEntityWithoutLevelRenderer.class, ruby.fluffy.helpme.client.renderers.RubysChestItemRenderer.class})
public class BlockEntityWithoutLevelRendererMixin {

    @Inject(
            method = "renderByItem",
            at = @At("HEAD")
    )
    private void beginItemBannerLayers(
            ItemStack stack,
            ItemDisplayContext displayContext,
            PoseStack poseStack,
            MultiBufferSource bufferSource,
            int packedLight,
            int packedOverlay,
            CallbackInfo ci
    ) {
        // Called on every render, passing whatever stack.get returns, including null when the
        // stack has no layers component.
        RainbowBannerContext.setLayers(stack.get(RainbowBannerLayers.TYPE.get()));
        int stored = DyeValue.fromStack(stack);
        // An override is set only for stacks with a stored dye. A value of NONE leaves none.
        if (stored != DyeValue.NONE) {
            RainbowBannerContext.setBaseOverride(DyeValue.resolve(stored));
        }
    }

    @Inject(
            method = "renderByItem",
            at = @At("RETURN")
    )
    private void endItemBannerLayers(
            ItemStack stack,
            ItemDisplayContext displayContext,
            PoseStack poseStack,
            MultiBufferSource bufferSource,
            int packedLight,
            int packedOverlay,
            CallbackInfo ci
    ) {
        // Pairs with beginItemBannerLayers: the base override is set only for dyed stacks, so this
        // clear keeps one stack's context from applying to the next item rendered.
        RainbowBannerContext.clear();
    }

    // argsOnly with ordinal 0 selects the first MultiBufferSource parameter of renderByItem; the
    // value returned here is what the method body then renders into.
    @ModifyVariable(
            method = "renderByItem",
            at = @At("HEAD"),
            argsOnly = true,
            ordinal = 0
    )
    private MultiBufferSource tintDyedItem(
            MultiBufferSource bufferSource,
            ItemStack stack,
            ItemDisplayContext displayContext,
            PoseStack poseStack,
            MultiBufferSource original,
            int packedLight,
            int packedOverlay
    ) {
        // Non-dyeable items and undyed stacks (NONE) keep the original source.
        if (!PaintersBenchDyeClient.isDyeable(stack.getItem())) return bufferSource;
        int stored = DyeValue.fromStack(stack);
        if (stored == DyeValue.NONE) return bufferSource;
        // Banner items get an empty tint-type set and null exclusions, the same choice the
        // block-entity path makes for banner block entities.
        boolean banner = stack.getItem() instanceof BannerItem;
        return new TintingBufferSource(
                bufferSource,
                DyeValue.resolve(stored),
                banner ? Set.of() : PaintersBenchDyeClient.blockEntityTintTypes(stack.getItem()),
                banner ? null : PaintersBenchDyeClient.blockEntityExcludedTintTypes(stack.getItem())
        );
    }
}
