// Stand-in for JEI's RecipeType (not the real class): id and class of the recipes a category shows (the class is unchecked, so RecipeHolder.class fits).
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

public record RecipeType<T>(ResourceLocation uid, Class<?> recipeClass) {
    public static <T> RecipeType<T> create(String namespace, String path, Class<?> recipeClass) {
        return new RecipeType<>(ResourceLocation.fromNamespaceAndPath(namespace, path), recipeClass);
    }

    public ResourceLocation getUid() {
        return uid;
    }

    public Class<?> getRecipeClass() {
        return recipeClass;
    }
}
