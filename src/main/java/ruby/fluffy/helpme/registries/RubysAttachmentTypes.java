/*
 * Registers three data attachments under the ru3yy namespace: a rainbow tracker, a falling-block
 * dye value and per-chunk dye colors. Each entry pairs a default factory with a codec, so the
 * value is written to saves and read back.
 */
package ruby.fluffy.helpme.registries;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import ruby.fluffy.helpme.dye.ChunkDyeColors;
import ruby.fluffy.helpme.utilites.trackers.RainbowTracker;

public class RubysAttachmentTypes {
	/**
	 * Public so it can be attached to the mod event bus; the three suppliers below resolve only
	 * after that registration has run.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, "ru3yy");

	public static final Supplier<AttachmentType<RainbowTracker>> RAINBOW_TRACKER = ATTACHMENT_TYPES.register("rainbow_tracker",
			() -> AttachmentType.builder(RainbowTracker::inactive).serialize(RainbowTracker.CODEC).build());
	/**
	 * An object with no stored value reads 0xFFFFFFFF (-1 as an int), stored through Codec.INT.
	 */
	public static final Supplier<AttachmentType<Integer>> FALLING_BLOCK_DYE = ATTACHMENT_TYPES.register("falling_block_dye",
			() -> AttachmentType.builder(() -> 0xFFFFFFFF).serialize(Codec.INT).build());

	/**
	 * The ChunkDyeColors::new factory gives each holder its own fresh instance, so chunks never
	 * share one color map.
	 */
	public static final Supplier<AttachmentType<ChunkDyeColors>> DYED_BLOCK_COLORS = ATTACHMENT_TYPES.register("dyed_block_colors",
		() -> AttachmentType.builder(ChunkDyeColors::new).serialize(ChunkDyeColors.CODEC).build());
}
