package ruby.fluffy.helpme.recipes.builders;

import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.world.level.ItemLike;

/**
 * DataGen builder for the enamel recipes. The result of a shapeless recipe is a fresh stack, so
 * whatever colour the ingredient carried is left behind.
 */
public class UndyeingRecipeBuilder {
    public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result) {
        return ShapelessRecipeBuilder.shapeless(category, result);
    }
}
