/*
 * Registers the mod's sound events through two deferred registers, one in the ru3yy namespace and
 * one in the minecraft namespace. Each holder is created by a helper that builds a variable-range
 * event whose location matches its registry name. Both registers must be attached to the mod bus.
 */
package ruby.fluffy.helpme.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RubysSounds {
	/**
	 * These register fields must stay above the holder fields, because static fields initialize in
	 * text order and a helper called earlier would find SOUNDS or MC_SOUNDS still null.
	 */
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, "ru3yy");
	/**
	 * Allows this mod to register a sound under the minecraft namespace.
	 */
	public static final DeferredRegister<SoundEvent> MC_SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, "minecraft");

	/**
	 * Registered as minecraft:item.armor.equip_copper.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ARMOR_EQUIP_COPPER = registerMCSound("item.armor.equip_copper");
	public static final DeferredHolder<SoundEvent, SoundEvent> KILN_FIRE_CRACKLE = registerSound("block.kiln.fire_crackle");

	public static final DeferredHolder<SoundEvent, SoundEvent> SMOOCH = registerSound("smooch");

	public static final DeferredHolder<SoundEvent, SoundEvent> PRUNE = registerSound("prune");

	/**
	 * The name serves as both the registry path and the sound location, so a name such as prune
	 * becomes ru3yy:prune.
	 */
	private static DeferredHolder<SoundEvent, SoundEvent> registerSound(String name) {
		return SOUNDS.register(name, () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("ru3yy", name)));
	}

	/**
	 * Same as registerSound but in the minecraft namespace.
	 */
	private static DeferredHolder<SoundEvent, SoundEvent> registerMCSound(String name) {
		return MC_SOUNDS.register(name, () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("minecraft", name)));
	}
}
