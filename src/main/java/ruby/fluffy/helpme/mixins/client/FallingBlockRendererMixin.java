package ruby.fluffy.helpme.mixins.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.FallingBlockRenderer;
import net.minecraft.world.entity.item.FallingBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import ruby.fluffy.helpme.dye.DyeColorStore;
import ruby.fluffy.helpme.dye.DyeValue;
import ruby.fluffy.helpme.dye.client.TintingBufferSource;

@Mixin(FallingBlockRenderer.class)
public class FallingBlockRendererMixin {

    @ModifyVariable(
            method = "render",
            at = @At("HEAD"),
            argsOnly = true,
            ordinal = 0
    )
    private MultiBufferSource tintFallingBlock(
            MultiBufferSource buffer,
            FallingBlockEntity entity,
            float entityYaw,
            float partialTicks,
            PoseStack poseStack,
            MultiBufferSource original,
            int packedLight
    ) {
        // Looked up by the entity's start position through the recently removed entries, not its
        // current position. A value of NONE means none was found, and the buffer is left as is.
        int stored = DyeColorStore.getRecentlyRemoved(entity.getStartPos());
        if (stored == DyeValue.NONE) return buffer;
        return new TintingBufferSource(buffer, DyeValue.resolve(stored));
    }
}
