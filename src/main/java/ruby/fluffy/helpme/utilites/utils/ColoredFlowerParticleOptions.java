/*
 * Carries an RGB color for the flower particle type. A map codec handles data-driven use and a
 * stream codec handles network sync. Both encode the color as three floats, r, g and b, taken from
 * the vector's x, y and z, and decode them into a new Vector3f. The particle type is fetched from
 * RubysParticles.FLOWER during construction, so that registry entry must be available before any
 * instance, including a decoded one, is created.
 */
package ruby.fluffy.helpme.utilites.utils;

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
    public static final MapCodec<ColoredFlowerParticleOptions> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            Codec.FLOAT.fieldOf("r").forGetter(o -> o.color.x()),
            Codec.FLOAT.fieldOf("g").forGetter(o -> o.color.y()),
            Codec.FLOAT.fieldOf("b").forGetter(o -> o.color.z())
    ).apply(i, (r, g, b) -> new ColoredFlowerParticleOptions(new Vector3f(r, g, b))));

    public static final StreamCodec<RegistryFriendlyByteBuf, ColoredFlowerParticleOptions> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.FLOAT, o -> o.color.x(),
                    ByteBufCodecs.FLOAT, o -> o.color.y(),
                    ByteBufCodecs.FLOAT, o -> o.color.z(),
                    (r, g, b) -> new ColoredFlowerParticleOptions(new Vector3f(r, g, b)));

    /**
     * The vector is stored as passed, not copied. Changing it afterwards changes the color this
     * object reports and encodes.
     */
    private final Vector3f color;
    private final ParticleType<ColoredFlowerParticleOptions> type;

    public ColoredFlowerParticleOptions(Vector3f color) {
        this.color = color;
        this.type = RubysParticles.FLOWER.get();
    }

    public Vector3f getColor() {
        return color;
    }

    @Override
    public ParticleType<ColoredFlowerParticleOptions> getType() {
        return type;
    }
}
