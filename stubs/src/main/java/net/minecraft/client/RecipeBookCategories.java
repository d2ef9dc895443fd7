// Stand-in for Minecraft's RecipeBookCategories (not the real class): recipe book tabs with their icons; mods add values through enumextensions.json.
package net.minecraft.client;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.ItemStack;

public enum RecipeBookCategories {
    CRAFTING_SEARCH(List::of),
    FURNACE_SEARCH(List::of),
    FURNACE_FOOD(List::of),
    FURNACE_BLOCKS(List::of),
    FURNACE_MISC(List::of),
    UNKNOWN(List::of);

    private final Supplier<List<ItemStack>> itemIcons;

    RecipeBookCategories(Supplier<List<ItemStack>> itemIcons) {
        this.itemIcons = itemIcons;
    }

    public List<ItemStack> getIconItems() {
        return itemIcons.get();
    }
}
