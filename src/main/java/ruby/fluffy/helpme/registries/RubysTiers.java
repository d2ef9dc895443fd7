/*
 * Defines a copper tool tier: 190 uses, 5.0 mining speed, 1.0 bonus damage, enchantability 13,
 * copper ingot repairs.
 */
package ruby.fluffy.helpme.registries;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;

public class RubysTiers {
	public static final Tier COPPER = new SimpleTier(
			RubysTags.Blocks.INCORRECT_FOR_COPPER_TOOLS,
			190,
			5f,
			1f,
			13,
			() -> Ingredient.of(Items.COPPER_INGOT));
}
