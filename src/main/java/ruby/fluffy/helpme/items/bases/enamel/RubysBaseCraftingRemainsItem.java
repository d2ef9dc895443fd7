/*
 * Serves as a base item that always reports a crafting remainder, handing back a new single stack
 * of the item passed to its constructor each time.
 */
package ruby.fluffy.helpme.items.bases.enamel;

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
        // Returns true for every stack, so the remainder below is always used.
        return true;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack itemStack) {
        return new ItemStack(this.remainingItem);
    }
}
