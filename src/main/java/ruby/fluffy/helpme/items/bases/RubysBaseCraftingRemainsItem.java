/*
 * Item that leaves a different, fixed item behind in the crafting grid whenever it is used in a
 * recipe.
 */
package ruby.fluffy.helpme.items.bases;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class RubysBaseCraftingRemainsItem extends Item {
    private final Item remainingItem;

    public RubysBaseCraftingRemainsItem(Item remainingItem, Properties properties) {
        super(properties);
        this.remainingItem = remainingItem;
    }

    @Override
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return true; // Tells the game this item has a remainder
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack itemStack) {
        // A new single-count stack of the configured item is made on each craft, so crafts never
        // share one remainder stack.
        return new ItemStack(remainingItem);
    }
}
