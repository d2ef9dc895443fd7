package ruby.fluffy.helpme.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SimpleCookingSerializer;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import ruby.fluffy.helpme.RubyAdditions;
import ruby.fluffy.helpme.recipes.FiringRecipe;
import ruby.fluffy.helpme.recipes.PaintersBenchRecipe;

public class RubysRecipes {
	public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(Registries.RECIPE_TYPE, "ru3yy");
	public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(Registries.RECIPE_SERIALIZER, "ru3yy");

	/**
	 * Kiln recipes. The kiln block entity only looks these up, never vanilla smelting.
	 */
	public static final DeferredHolder<RecipeType<?>, RecipeType<FiringRecipe>> FIRING = RECIPE_TYPES.register("firing",
			() -> RecipeType.simple(RubyAdditions.id("firing")));

	/**
	 * Same JSON shape as a furnace recipe. 100 ticks is the cook time used when a recipe gives
	 * none, the same the JEI category shows.
	 */
	public static final DeferredHolder<RecipeSerializer<?>, SimpleCookingSerializer<FiringRecipe>> FIRING_SERIALIZER = RECIPE_SERIALIZERS.register("firing",
			() -> new SimpleCookingSerializer<>(FiringRecipe::new, 100));

	public static final DeferredHolder<RecipeType<?>, RecipeType<PaintersBenchRecipe>> PAINTERS_BENCH = RECIPE_TYPES.register("painters_bench",
			() -> RecipeType.simple(RubyAdditions.id("painters_bench")));

	public static final DeferredHolder<RecipeSerializer<?>, PaintersBenchRecipe.Serializer> PAINTERS_BENCH_SERIALIZER = RECIPE_SERIALIZERS.register("painters_bench",
			PaintersBenchRecipe.Serializer::new);
}
