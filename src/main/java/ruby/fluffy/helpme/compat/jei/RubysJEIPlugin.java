/*
 * A JEI plugin that registers the firing and painter's bench categories, fills each with recipes
 * from the client level's recipe manager, and names the blocks that open each category. Every
 * category is tied to its recipes and catalysts by the category's static RECIPE_TYPE. The
 * categories therefore have to be registered before recipes or catalysts can be added under those
 * types.
 */
package ruby.fluffy.helpme.compat.jei;

import java.util.List;
import java.util.Objects;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;

import ruby.fluffy.helpme.recipes.FiringRecipe;
import ruby.fluffy.helpme.recipes.PaintersBenchRecipe;
import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.registries.RubysRecipes;

@JeiPlugin
public class RubysJEIPlugin implements IModPlugin {
    /**
     * This id identifies the plugin to JEI, so it must not clash with another plugin's id.
     */
    private static final ResourceLocation PLUGIN_ID =
            ResourceLocation.fromNamespaceAndPath("ru3yy", "jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return PLUGIN_ID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // Both categories share the one GUI helper taken from JEI's helpers.
        IGuiHelper guiHelper = registration.getJeiHelpers().getGuiHelper();
        registration.addRecipeCategories(
                new FiringRecipeCategory(guiHelper),
                new PaintersBenchRecipeCategory(guiHelper)
        );
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // requireNonNull throws a NullPointerException if no client level is loaded when JEI asks
        // for recipes. Without it, the recipe manager could not be read.
        RecipeManager rm = Objects.requireNonNull(Minecraft.getInstance().level).getRecipeManager();
        // getAllRecipesFor returns every holder of that recipe type. If the list is empty, the
        // category gets no recipes.
        List<RecipeHolder<FiringRecipe>> firing =
                rm.getAllRecipesFor(RubysRecipes.FIRING.get());
        registration.addRecipes(FiringRecipeCategory.RECIPE_TYPE, firing);

        List<RecipeHolder<PaintersBenchRecipe>> paintersBench =
                rm.getAllRecipesFor(RubysRecipes.PAINTERS_BENCH.get());
        registration.addRecipes(PaintersBenchRecipeCategory.RECIPE_TYPE, paintersBench);
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Both kiln blocks act as catalysts for the same firing category, so either one opens it.
        registration.addRecipeCatalyst(new ItemStack(RubysBlocks.KILN_BRICK), FiringRecipeCategory.RECIPE_TYPE);
        registration.addRecipeCatalyst(new ItemStack(RubysBlocks.KILN_MUD_BRICK), FiringRecipeCategory.RECIPE_TYPE);
        registration.addRecipeCatalyst(new ItemStack(RubysBlocks.PAINTERS_BENCH), PaintersBenchRecipeCategory.RECIPE_TYPE);
    }
}
