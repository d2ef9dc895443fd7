/*
 * Defines the rainbow_dyed data component, which holds a single boolean, with matching disk and
 * network codecs. It also owns the DATA_COMPONENTS register under the ru3yy namespace, which
 * RainbowBannerLayers registers into as well.
 */
package ruby.fluffy.helpme.utilites.components;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.neoforged.neoforge.registries.DeferredRegister;

public record RainbowComponent(boolean active) {
    /**
     * Saves a bare true or false rather than a map with a named field.
     */
    public static final Codec<RainbowComponent> CODEC =
            Codec.BOOL.xmap(RainbowComponent::new, RainbowComponent::active);

    public static final StreamCodec<ByteBuf, RainbowComponent> STREAM_CODEC =
            ByteBufCodecs.BOOL.map(RainbowComponent::new, RainbowComponent::active);

    /**
     * Entries are created lazily when the register fires, so the TYPE suppliers return nothing
     * usable before registration completes.
     */
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "ru3yy");

    public static final Supplier<DataComponentType<RainbowComponent>> TYPE =
            DATA_COMPONENTS.register("rainbow_dyed", () ->
                    DataComponentType.<RainbowComponent>builder()
                            .persistent(CODEC)
                            .networkSynchronized(STREAM_CODEC)
                            .build());
}
