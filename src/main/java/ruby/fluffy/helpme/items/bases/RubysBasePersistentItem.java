/*
 * Single-stack item that stays in the crafting grid after a recipe, because its remainder is a
 * copy of itself.
 */
package ruby.fluffy.helpme.items.bases;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class RubysBasePersistentItem extends Item {
    public RubysBasePersistentItem() {
        super(new Properties()
                .rarity(Rarity.COMMON).stacksTo(1));
    }

    @Override
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return true;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack itemStack) {
        // The copy keeps the stack's components, so any data on it survives each craft.
        return itemStack.copy();
    }



}
