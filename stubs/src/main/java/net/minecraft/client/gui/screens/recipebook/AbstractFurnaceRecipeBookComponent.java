// Stand-in for Minecraft's AbstractFurnaceRecipeBookComponent (not the real class): the recipe book panel of furnace-like screens.
package net.minecraft.client.gui.screens.recipebook;

public abstract class AbstractFurnaceRecipeBookComponent extends RecipeBookComponent {
}
