// Stand-in for Minecraft's FuelSlot (not the real class): a furnace's fuel slot.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class FuelSlot extends Slot {
    private final AbstractFurnaceMenu menu;

    public FuelSlot(AbstractFurnaceMenu menu, Container container, int slot, int x, int y) {
        super(container, slot, x, y);
        this.menu = menu;
    }

    @Override
    public boolean mayPlace(ItemStack stack) {
        return menu.isFuel(stack);
    }
}
