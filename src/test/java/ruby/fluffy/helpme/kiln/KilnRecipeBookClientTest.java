package ruby.fluffy.helpme.kiln;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.RecipeBookCategories;
import net.minecraft.world.inventory.RecipeBookType;
import net.neoforged.neoforge.client.RecipeBookManager;
import org.junit.jupiter.api.Test;

import ruby.fluffy.helpme.TestGame;
import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.registries.RubysRecipes;
import ruby.fluffy.helpme.utilites.enums.RubysEnumParams;

/** J36: the enum extensions add the kiln's recipe book type and category, and the client's registration keeps them for the recipe book. */
class KilnRecipeBookClientTest {
    @Test
    void kilnBookTypeAndCategoryAreAddedAndRegistered() {
        TestGame.client();
        RecipeBookType type = RecipeBookType.valueOf("RU3YY_KILN");
        RecipeBookCategories category = RecipeBookCategories.valueOf("RU3YY_KILN");
        assertEquals(category, RubysEnumParams.KILN_CATEGORY_PROXY.getValue());
        assertTrue(category.getIconItems().get(0).is(RubysBlocks.KILN_BRICK.get().asItem()));

        // What the client's registration left where the recipe book reads it.
        assertEquals(List.of(category), RecipeBookManager.getCustomCategoriesOrEmpty(type));
        assertEquals(category, RecipeBookManager.findCategories(RubysRecipes.FIRING.get(), null));
    }
}
