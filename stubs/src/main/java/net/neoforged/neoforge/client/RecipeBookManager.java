// Stand-in for NeoForge's RecipeBookManager (not the real class): keeps what RegisterRecipeBookCategoriesEvent registers,
// where the client's recipe book reads a book type's custom categories and a recipe's category.
package net.neoforged.neoforge.client;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.RecipeBookCategories;
import net.minecraft.world.inventory.RecipeBookType;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.RegisterRecipeBookCategoriesEvent;
import org.jetbrains.annotations.Nullable;

public final class RecipeBookManager {
    private static final Map<RecipeBookType, List<RecipeBookCategories>> TYPE_CATEGORIES = new HashMap<>();
    private static final Map<RecipeType<?>, Function<RecipeHolder<?>, RecipeBookCategories>> RECIPE_CATEGORY_LOOKUPS = new HashMap<>();

    private RecipeBookManager() {}

    /** Host side: posts the event on the mod bus with the maps kept here (NeoForge posts it through its mod loader). */
    public static void init(IEventBus modBus) {
        modBus.post(new RegisterRecipeBookCategoriesEvent(TYPE_CATEGORIES, RECIPE_CATEGORY_LOOKUPS));
    }

    @Nullable
    public static <T extends Recipe<?>> RecipeBookCategories findCategories(RecipeType<T> type, RecipeHolder<T> recipe) {
        Function<RecipeHolder<?>, RecipeBookCategories> lookup = RECIPE_CATEGORY_LOOKUPS.get(type);
        return lookup == null ? null : lookup.apply(recipe);
    }

    public static List<RecipeBookCategories> getCustomCategoriesOrEmpty(RecipeBookType recipeBookType) {
        return TYPE_CATEGORIES.getOrDefault(recipeBookType, List.of());
    }
}
