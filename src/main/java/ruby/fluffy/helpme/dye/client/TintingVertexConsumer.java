/*
 * Wraps another vertex consumer so that each colour a model sets on it is scaled by a fixed tint.
 * Positions, texture coordinates, the two integer UV channels and normals go through to the
 * delegate unchanged. Each setter returns the wrapper, so a chained vertex call stays inside the
 * tint.
 */
package ruby.fluffy.helpme.dye.client;

import com.mojang.blaze3d.vertex.VertexConsumer;

/**
 * Passes every vertex on to the delegate, with its colour multiplied channel by channel by a
 * fixed 0xRRGGBB. Alpha is kept. For example, white times 0xFF8000 gives 0xFF8000.
 */
public class TintingVertexConsumer implements VertexConsumer {
    private final VertexConsumer delegate;
    private final int red;
    private final int green;
    private final int blue;

    /**
     * Only the low 24 bits are read, so any alpha byte in rgb is ignored; for example, 0xFF8000
     * gives red 255, green 128 and blue 0.
     */
    public TintingVertexConsumer(VertexConsumer delegate, int rgb) {
        this.delegate = delegate;
        this.red = (rgb >> 16) & 0xFF;
        this.green = (rgb >> 8) & 0xFF;
        this.blue = rgb & 0xFF;
    }

    @Override
    public VertexConsumer addVertex(float x, float y, float z) {
        delegate.addVertex(x, y, z);
        return this;
    }

    @Override
    public VertexConsumer setColor(int red, int green, int blue, int alpha) {
        // Integer division rounds down, so 200 × 128 / 255 = 25600 / 255 gives 100. A tint channel
        // of 255 leaves the incoming value as it is.
        delegate.setColor(red * this.red / 255, green * this.green / 255, blue * this.blue / 255, alpha);
        return this;
    }

    @Override
    public VertexConsumer setUv(float u, float v) {
        delegate.setUv(u, v);
        return this;
    }

    @Override
    public VertexConsumer setUv1(int u, int v) {
        delegate.setUv1(u, v);
        return this;
    }

    @Override
    public VertexConsumer setUv2(int u, int v) {
        delegate.setUv2(u, v);
        return this;
    }

    @Override
    public VertexConsumer setNormal(float x, float y, float z) {
        delegate.setNormal(x, y, z);
        return this;
    }
}
