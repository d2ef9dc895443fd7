/*
 * Records which banner pattern layers are marked rainbow, as a list of layer indices. It is a data
 * component that is saved to disk through CODEC and synced to clients through STREAM_CODEC. TYPE
 * is registered on the DATA_COMPONENTS deferred register owned by RainbowComponent.
 */
package ruby.fluffy.helpme.utilites.components;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

public record RainbowBannerLayers(List<Integer> indices) {
    public static final RainbowBannerLayers EMPTY = new RainbowBannerLayers(List.of());

    public static final Codec<RainbowBannerLayers> CODEC =
            Codec.INT.listOf().xmap(RainbowBannerLayers::new, RainbowBannerLayers::indices);

    /**
     * Indices are written as a VarInt list, so small layer numbers take one byte each.
     */
    public static final StreamCodec<ByteBuf, RainbowBannerLayers> STREAM_CODEC =
            ByteBufCodecs.VAR_INT.apply(ByteBufCodecs.list())
                    .map(RainbowBannerLayers::new, RainbowBannerLayers::indices);

    public static final Supplier<DataComponentType<RainbowBannerLayers>> TYPE =
            RainbowComponent.DATA_COMPONENTS.register("rainbow_banner_layers", () ->
                    DataComponentType.<RainbowBannerLayers>builder()
                            .persistent(CODEC)
                            .networkSynchronized(STREAM_CODEC)
                            .build());

    /**
     * Returns this same instance when the index is already present, so this path never adds a
     * duplicate. Otherwise it returns a new unmodifiable list with the index appended. For
     * example, [0, 2].with(2) returns this, and [0, 2].with(1) gives [0, 2, 1].
     */
    public RainbowBannerLayers with(int layerIndex) {
        if (indices.contains(layerIndex)) return this;
        List<Integer> updated = new ArrayList<>(indices);
        updated.add(layerIndex);
        return new RainbowBannerLayers(List.copyOf(updated));
    }

    public boolean isRainbow(int layerIndex) {
        return indices.contains(layerIndex);
    }

    // Calling this loads the class, which registers TYPE
    public static void init() {}
}
