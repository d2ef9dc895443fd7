package ruby.fluffy.helpme.kiln;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.RecipeBookCategories;
import net.minecraft.world.inventory.RecipeBookType;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.neoforge.client.event.RegisterRecipeBookCategoriesEvent;
import org.junit.jupiter.api.Test;

import ruby.fluffy.helpme.TestGame;
import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.registries.RubysRecipes;
import ruby.fluffy.helpme.utilites.enums.RubysEnumParams;

/** J36: the enum extensions add the kiln's recipe book type and category, and the client registers them on the event. */
class KilnRecipeBookClientTest {
    @Test
    void kilnBookTypeAndCategoryAreAddedAndRegistered() {
        TestGame.client();
        RecipeBookType type = RecipeBookType.valueOf("RU3YY_KILN");
        RecipeBookCategories category = RecipeBookCategories.valueOf("RU3YY_KILN");
        assertEquals(category, RubysEnumParams.KILN_CATEGORY_PROXY.getValue());
        assertTrue(category.getIconItems().get(0).is(RubysBlocks.KILN_BRICK.get().asItem()));

        // The client run posts this event with its own maps; posted again here to read what is registered.
        Map<RecipeBookType, List<RecipeBookCategories>> books = new HashMap<>();
        Map<RecipeType<?>, Function<RecipeHolder<?>, RecipeBookCategories>> finders = new HashMap<>();
        TestGame.client().postMod(new RegisterRecipeBookCategoriesEvent(books, finders));
        assertEquals(List.of(category), books.get(type));
        assertEquals(category, finders.get(RubysRecipes.FIRING.get()).apply(null));
    }
}
