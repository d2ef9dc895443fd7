/*
 * Registers three particle types in the ru3yy namespace: a colored flower particle, a plain
 * rainbow particle and a block-state-carrying rainbow landing particle. Each type supplies a map
 * codec and a stream codec, used to save and send its options. Passing false to each constructor
 * keeps the particles under the normal particle limit.
 */
package ruby.fluffy.helpme.registries;

import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.neoforged.neoforge.registries.DeferredRegister;

import ruby.fluffy.helpme.client.particles.ColoredFlowerParticleOptions;

public class RubysParticles {

	public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(Registries.PARTICLE_TYPE, "ru3yy");

	/**
	 * Both codec overrides return the constants defined by ColoredFlowerParticleOptions, so the
	 * option fields are defined in that class.
	 */
	public static final Supplier<ParticleType<ColoredFlowerParticleOptions>> FLOWER = PARTICLE_TYPES.register("flower", () ->
		new ParticleType<ColoredFlowerParticleOptions>(false) {
			@Override
			public MapCodec<ColoredFlowerParticleOptions> codec() {
				return ColoredFlowerParticleOptions.CODEC;
			}

			@Override
			public StreamCodec<? super RegistryFriendlyByteBuf, ColoredFlowerParticleOptions> streamCodec() {
				return ColoredFlowerParticleOptions.STREAM_CODEC;
			}
		}
	);

	/**
	 * Carries no options, so SimpleParticleType supplies its own codecs.
	 */
	public static final Supplier<SimpleParticleType> RAINBOW_PARTICLE = PARTICLE_TYPES.register(
		"rainbow_particle",
		() -> new SimpleParticleType(false)
	);

	public static final Supplier<ParticleType<BlockParticleOption>> RAINBOW_LANDING_PARTICLE = PARTICLE_TYPES.register(
		"rainbow_landing_particle",
		() -> {
			// the codecs need a reference to the type being created
			final ParticleType<BlockParticleOption>[] holder = new ParticleType[1];
			// The array holds the instance while it is built, because a local variable cannot be
			// referenced in its own initializer. holder[0] is set before the supplier returns, and
			// the codecs are requested only after that.
			holder[0] = new ParticleType<BlockParticleOption>(false) {
				@Override
				public MapCodec<BlockParticleOption> codec() {
					// BlockParticleOption.codec needs the particle type, so encoded options carry
					// this type along with the block state.
					return BlockParticleOption.codec(holder[0]);
				}

				@Override
				public StreamCodec<? super RegistryFriendlyByteBuf, BlockParticleOption> streamCodec() {
					return BlockParticleOption.streamCodec(holder[0]);
				}
			};

			return holder[0];
		}
	);
}
