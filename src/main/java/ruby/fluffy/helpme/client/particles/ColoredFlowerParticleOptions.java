/*
 * Particle options carrying an RGB colour for the flower particle, with one codec for map data
 * such as commands and one for the network; both store the colour as three floats r, g, b and
 * build a new vector when decoding.
 */
package ruby.fluffy.helpme.client.particles;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

import org.joml.Vector3f;

import ruby.fluffy.helpme.registries.RubysParticles;

public class ColoredFlowerParticleOptions implements ParticleOptions {
    /**
     * The map form needs all three fields "r", "g" and "b", e.g. r 1.0, g 0.5, b 0.0 for orange.
     */
    public static final MapCodec<ColoredFlowerParticleOptions> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            Codec.FLOAT.fieldOf("r").forGetter(o -> o.color.x()),
            Codec.FLOAT.fieldOf("g").forGetter(o -> o.color.y()),
            Codec.FLOAT.fieldOf("b").forGetter(o -> o.color.z())
    ).apply(i, (r, g, b) -> new ColoredFlowerParticleOptions(new Vector3f(r, g, b))));

    /**
     * Writes x, y, z as three floats in that order and reads them back in the same order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ColoredFlowerParticleOptions> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.FLOAT, o -> o.color.x(),
            ByteBufCodecs.FLOAT, o -> o.color.y(),
            ByteBufCodecs.FLOAT, o -> o.color.z(),
            (r, g, b) -> new ColoredFlowerParticleOptions(new Vector3f(r, g, b))
    );

    private final Vector3f color;
    private final ParticleType<ColoredFlowerParticleOptions> type;

    public ColoredFlowerParticleOptions(Vector3f color) {
        this.color = color;
        this.type = RubysParticles.FLOWER.get();
    }

    /**
     * Returns the stored vector itself, so changing it changes these options.
     */
    public Vector3f getColor() { return color; }

    @Override
    public ParticleType<ColoredFlowerParticleOptions> getType() { return type; }
}
