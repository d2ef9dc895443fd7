/*
 * Gives the kiln's recipe book type a single category on the client and routes every firing recipe
 * to that category, whatever the recipe contains.
 */
package ruby.fluffy.helpme.events.client;

import java.util.List;

import net.minecraft.client.RecipeBookCategories;
import net.minecraft.world.inventory.RecipeBookType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.RegisterRecipeBookCategoriesEvent;

import ruby.fluffy.helpme.registries.RubysRecipes;
import ruby.fluffy.helpme.utilites.enums.RubysEnumParams;

@OnlyIn(Dist.CLIENT)
public class RubysEnumParamsRegistry {
    @SubscribeEvent
    public static void onRegisterRecipeBookCategories(RegisterRecipeBookCategoriesEvent event) {
        // valueOf throws IllegalArgumentException if no constant of that name exists, so the enum
        // must already hold it when this event fires.
        RecipeBookType type = RecipeBookType.valueOf("RU3YY_KILN");
        RecipeBookCategories kilnCategory = RubysEnumParams.KILN_CATEGORY_PROXY.getValue();

        event.registerBookCategories(type, List.of(
            kilnCategory
        ));

        event.registerRecipeCategoryFinder(RubysRecipes.FIRING.get(), recipe -> {
            return kilnCategory;
        });
    }
}
