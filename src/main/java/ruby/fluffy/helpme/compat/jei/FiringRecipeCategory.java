/*
 * Shows firing recipes in JEI through JEI's shared cooking layout. RECIPE_TYPE is the key the
 * plugin uses both to add firing recipes and to attach the kiln catalysts.
 */
package ruby.fluffy.helpme.compat.jei;

import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.library.plugins.vanilla.cooking.AbstractCookingCategory;

import net.minecraft.world.item.crafting.RecipeHolder;

import ruby.fluffy.helpme.recipes.FiringRecipe;
import ruby.fluffy.helpme.registries.RubysBlocks;

public class FiringRecipeCategory extends AbstractCookingCategory<FiringRecipe> {
    public static final RecipeType<RecipeHolder<FiringRecipe>> RECIPE_TYPE =
            RecipeType.create("ru3yy", "firing", RecipeHolder.class);

    public FiringRecipeCategory(IGuiHelper guiHelper) {
        // The kiln brick block is the category icon, and 100 is the regular cook time passed to
        // the base class.
        super(guiHelper, RECIPE_TYPE, RubysBlocks.KILN_BRICK.get(), "jei.ru3yy.firing", 100);
    }
}
