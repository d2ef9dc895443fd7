/*
 * Single-slot recipe input wrapping one block stack for Painter's Bench recipes. Slot 0 is the
 * only valid index, and any other slot throws.
 */
package ruby.fluffy.helpme.recipes;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record PaintersBenchInput(ItemStack block) implements RecipeInput {

    @Override
    public ItemStack getItem(int slot) {
        if (slot != 0) throw new IllegalArgumentException("No slot " + slot + " in PaintersBenchInput");
        return this.block;
    }

    @Override
    public int size() {
        return 1;
    }
}
