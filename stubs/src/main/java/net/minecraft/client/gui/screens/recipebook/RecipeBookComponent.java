// Stand-in for Minecraft's RecipeBookComponent (not the real class): the recipe book panel of a screen; shows nothing.
package net.minecraft.client.gui.screens.recipebook;

public class RecipeBookComponent {
}
