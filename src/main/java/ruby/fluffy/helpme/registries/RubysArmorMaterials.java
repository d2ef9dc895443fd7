/*
 * Defines and registers the mod's armour materials: one copper material with its own defence
 * values, and six enameled materials that each copy every stat of a base material but swap in a
 * single dyeable texture layer. Every holder goes through one deferred register, so each material
 * supplier runs only when that register fires, not when the class loads. The vanilla bases are
 * read with value() inside those suppliers, at the point the register fires.
 */
package ruby.fluffy.helpme.registries;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import ruby.fluffy.helpme.RubyAdditions;

public class RubysArmorMaterials {
	/**
	 * Entries exist only after this register is attached to the mod event bus and the
	 * armour-material registry fires; until then every holder below is unbound.
	 */
	public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS = DeferredRegister.create(Registries.ARMOR_MATERIAL, "ru3yy");

	/**
	 * Copper sits between chainmail and leather; enchantability 13 as the copper tool tier.
	 */
	public static final DeferredHolder<ArmorMaterial, ArmorMaterial> COPPER = ARMOR_MATERIALS.register("copper", RubysArmorMaterials::copper);

	/**
	 * Enameled armour keeps the stats of its base metal, with one dyeable texture layer.
	 */
	public static final DeferredHolder<ArmorMaterial, ArmorMaterial> ENAMELED_COPPER = ARMOR_MATERIALS.register("enameled_copper", () -> enameled("copper", copper()));
	/**
	 * The vanilla base is read through value() inside the supplier, so nothing is resolved while
	 * this class is loading.
	 */
	public static final DeferredHolder<ArmorMaterial, ArmorMaterial> ENAMELED_CHAIN = ARMOR_MATERIALS.register("enameled_chainmail", () -> enameled("chainmail", ArmorMaterials.CHAIN.value()));
	public static final DeferredHolder<ArmorMaterial, ArmorMaterial> ENAMELED_IRON = ARMOR_MATERIALS.register("enameled_iron", () -> enameled("iron", ArmorMaterials.IRON.value()));
	public static final DeferredHolder<ArmorMaterial, ArmorMaterial> ENAMELED_GOLD = ARMOR_MATERIALS.register("enameled_gold", () -> enameled("gold", ArmorMaterials.GOLD.value()));
	public static final DeferredHolder<ArmorMaterial, ArmorMaterial> ENAMELED_DIAMOND = ARMOR_MATERIALS.register("enameled_diamond", () -> enameled("diamond", ArmorMaterials.DIAMOND.value()));
	public static final DeferredHolder<ArmorMaterial, ArmorMaterial> ENAMELED_NETHERITE = ARMOR_MATERIALS.register("enameled_netherite", () -> enameled("netherite", ArmorMaterials.NETHERITE.value()));

	/**
	 * Builds a new material on every call; ENAMELED_COPPER calls it again instead of reading
	 * COPPER, so any stat change here applies to both copper holders. A full worn set gives 1 + 3
	 * + 4 + 2 = 10 defence, and BODY is the slot used by animal armour.
	 */
	private static ArmorMaterial copper() {
		Map<ArmorItem.Type, Integer> defense = new EnumMap<>(ArmorItem.Type.class);
		defense.put(ArmorItem.Type.BOOTS, 1);
		defense.put(ArmorItem.Type.LEGGINGS, 3);
		defense.put(ArmorItem.Type.CHESTPLATE, 4);
		defense.put(ArmorItem.Type.HELMET, 2);
		defense.put(ArmorItem.Type.BODY, 4);
		// Enchantability 13, repaired with copper ingots, and zero toughness and zero knockback
		// resistance.
		return new ArmorMaterial(defense, 13, RubysSounds.ARMOR_EQUIP_COPPER, () -> Ingredient.of(Items.COPPER_INGOT),
				List.of(new ArmorMaterial.Layer(RubyAdditions.id("copper"))), 0.0F, 0.0F);
	}

	/**
	 * Copies defence, enchantability, equip sound, repair ingredient, toughness and knockback
	 * resistance from base and replaces only the layers. For name "iron" the single layer is named
	 * enameled_iron, and its true flag marks that layer as tinted by the item's dye colour.
	 */
	private static ArmorMaterial enameled(String name, ArmorMaterial base) {
		return new ArmorMaterial(base.defense(), base.enchantmentValue(), base.equipSound(), base.repairIngredient(),
				List.of(new ArmorMaterial.Layer(RubyAdditions.id("enameled_" + name), "", true)),
				base.toughness(), base.knockbackResistance());
	}
}
