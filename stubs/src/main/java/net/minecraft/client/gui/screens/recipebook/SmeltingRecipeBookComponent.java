// Stand-in for Minecraft's SmeltingRecipeBookComponent (not the real class): the furnace's recipe book panel.
package net.minecraft.client.gui.screens.recipebook;

public class SmeltingRecipeBookComponent extends AbstractFurnaceRecipeBookComponent {
}
