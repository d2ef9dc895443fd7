// Stand-in for Minecraft's RecipeBookType (not the real class): the recipe books; mods add more through enum extension.
package net.minecraft.world.inventory;

public enum RecipeBookType {
    CRAFTING,
    FURNACE,
    BLAST_FURNACE,
    SMOKER
}
