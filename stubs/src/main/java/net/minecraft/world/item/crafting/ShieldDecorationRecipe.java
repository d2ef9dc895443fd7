// Stand-in for Minecraft's ShieldDecorationRecipe (not the real class): a shield and a banner in the grid give the shield the banner's patterns.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class ShieldDecorationRecipe implements CraftingRecipe {
    private final CraftingBookCategory category;

    public ShieldDecorationRecipe(CraftingBookCategory category) {
        this.category = category;
    }

    @Override
    public CraftingBookCategory category() { return category; }

    /** Exactly one undecorated shield and one banner, nothing else. */
    @Override
    public boolean matches(CraftingInput input, Level level) {
        ItemStack shield = ItemStack.EMPTY;
        ItemStack banner = ItemStack.EMPTY;
        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (stack.isEmpty()) continue;
            if (stack.getItem() instanceof BannerItem) {
                if (!banner.isEmpty()) return false;
                banner = stack;
            } else if (stack.is(Items.SHIELD)) {
                // Rejects a shield that has the patterns component at all, while the game rejects
                // it only when its pattern list is non-empty.
                if (!shield.isEmpty() || stack.has(DataComponents.BANNER_PATTERNS)) return false;
                shield = stack;
            } else {
                return false;
            }
        }
        return !shield.isEmpty() && !banner.isEmpty();
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        ItemStack banner = ItemStack.EMPTY;
        ItemStack shield = ItemStack.EMPTY;
        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (stack.isEmpty()) continue;
            if (stack.getItem() instanceof BannerItem) banner = stack;
            else if (stack.is(Items.SHIELD)) shield = stack.copy();
        }
        if (shield.isEmpty()) return shield;
        // Copies only the banner's patterns; the game also sets the shield's base colour from the
        // banner's colour.
        shield.set(DataComponents.BANNER_PATTERNS, banner.get(DataComponents.BANNER_PATTERNS));
        return shield;
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) { return width * height >= 2; }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) { return ItemStack.EMPTY; }

    @Override
    public RecipeSerializer<?> getSerializer() { return RecipeSerializer.SHIELD_DECORATION; }
}
