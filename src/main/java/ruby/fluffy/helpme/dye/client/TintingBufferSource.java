package ruby.fluffy.helpme.dye.client;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Set;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

import org.jetbrains.annotations.Nullable;

/**
 * Wraps a `MultiBufferSource` so the buffers it hands out tint their vertices by a single
 * fixed RGB.
 *
 * <p>A buffer is left untinted when its RenderType is listed in `excluded` (when non-null),
 * or when `only` is non-null and does not list it.</p>
 */
public record TintingBufferSource(MultiBufferSource delegate, int rgb,
                                  @Nullable Set<RenderType> only, @Nullable Set<RenderType> excluded) implements MultiBufferSource {

    public TintingBufferSource(MultiBufferSource delegate, int rgb) {
        // Without filter sets, every buffer handed out is tinted.
        this(delegate, rgb, null, null);
    }

    @Override
    public VertexConsumer getBuffer(RenderType renderType) {
        VertexConsumer consumer = delegate.getBuffer(renderType);
        // excluded is checked first, so a type listed in both sets stays untinted.
        if (excluded != null && excluded.contains(renderType)) return consumer;
        if (only != null && !only.contains(renderType)) return consumer;
        // A new tinting wrapper is created on every call.
        return new TintingVertexConsumer(consumer, rgb);
    }

    @Nullable
    public Set<RenderType> only() {
        return only;
    }

    @Nullable
    public Set<RenderType> excluded() {
        return excluded;
    }
}
