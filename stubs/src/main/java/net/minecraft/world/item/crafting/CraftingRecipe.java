// Stand-in for Minecraft's CraftingRecipe (not the real class): a recipe of the crafting grid, with its book category.
package net.minecraft.world.item.crafting;

public interface CraftingRecipe extends Recipe<CraftingInput> {
    CraftingBookCategory category();

    @Override
    default RecipeType<?> getType() { return RecipeType.CRAFTING; }
}
