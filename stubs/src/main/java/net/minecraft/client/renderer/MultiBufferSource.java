// Stand-in for Minecraft's MultiBufferSource (not the real class): hands out a vertex buffer per render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType renderType);

    /** Keeps one recording buffer per render type; ending a batch keeps its vertices as the last drawn of that type (nothing is drawn). */
    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, RecordingConsumer> buffers = new HashMap<>();
        private final Map<RenderType, List<float[]>> drawn = new HashMap<>();

        @Override
        public VertexConsumer getBuffer(RenderType renderType) {
            return buffers.computeIfAbsent(renderType, t -> new RecordingConsumer());
        }

        /** Each vertex (x, y, z, u, v) of the last ended batch of this render type. */
        public List<float[]> drawn(RenderType renderType) {
            return drawn.getOrDefault(renderType, List.of());
        }

        public void endBatch(RenderType renderType) {
            RecordingConsumer buffer = buffers.remove(renderType);
            if (buffer != null) drawn.put(renderType, buffer.vertices);
        }

        public void endBatch() {
            buffers.forEach((type, buffer) -> drawn.put(type, buffer.vertices));
            buffers.clear();
        }
    }

    final class RecordingConsumer implements VertexConsumer {
        final List<float[]> vertices = new ArrayList<>();

        @Override
        public VertexConsumer addVertex(float x, float y, float z) {
            vertices.add(new float[] {x, y, z, 0, 0});
            return this;
        }

        @Override
        public VertexConsumer setColor(int red, int green, int blue, int alpha) {
            return this;
        }

        @Override
        public VertexConsumer setUv(float u, float v) {
            vertices.get(vertices.size() - 1)[3] = u;
            vertices.get(vertices.size() - 1)[4] = v;
            return this;
        }

        @Override
        public VertexConsumer setUv1(int u, int v) {
            return this;
        }

        @Override
        public VertexConsumer setUv2(int u, int v) {
            return this;
        }

        @Override
        public VertexConsumer setNormal(float x, float y, float z) {
            return this;
        }
    }
}
