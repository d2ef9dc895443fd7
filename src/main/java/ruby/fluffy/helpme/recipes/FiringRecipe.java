/*
 * A cooking recipe registered under the FIRING type and serializer. Assembly normally returns a
 * copy of the fixed result. An input tagged PERSISTENT instead keeps its own data components: it
 * is converted to the result's item and count, and the result's component changes are then applied
 * on top.
 */
package ruby.fluffy.helpme.recipes;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SingleRecipeInput;

import ruby.fluffy.helpme.registries.RubysRecipes;
import ruby.fluffy.helpme.registries.RubysTags;

public class FiringRecipe extends AbstractCookingRecipe {

    public FiringRecipe(String group, CookingBookCategory category, Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
        super(RubysRecipes.FIRING.get(), group, category, ingredient, result, experience, cookingTime);
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return RubysRecipes.FIRING_SERIALIZER.get();
    }

    @Override
    public ItemStack assemble(SingleRecipeInput input, HolderLookup.Provider registries) {
        ItemStack inputStack = input.getItem(0);
        // Untagged or empty inputs fall through to a plain copy, dropping whatever data the input
        // carried.
        if (!inputStack.isEmpty() && inputStack.is(RubysTags.Items.PERSISTENT)) {
            ItemStack output = inputStack.transmuteCopy(result.getItem(), result.getCount());
            // Applied after the transmute so components declared on the recipe's result override
            // same-typed ones copied from the input.
            output.applyComponents(result.getComponentsPatch());
            return output;
        }
        return result.copy();
    }
}
