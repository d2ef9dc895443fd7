// Stand-in for Minecraft's ItemColors (not the real class): item -> tint handler map (mixin target getColor).
package net.minecraft.client.color.item;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class ItemColors {
    private final Map<Item, ItemColor> itemColors = new IdentityHashMap<>();

    public void register(ItemColor color, ItemLike... items) {
        for (ItemLike item : items) {
            itemColors.put(item.asItem(), color);
        }
    }

    /** -1 (white, no tint) when no handler is registered for the stack's item. */
    public int getColor(ItemStack stack, int tintIndex) {
        ItemColor color = itemColors.get(stack.getItem());
        return color == null ? -1 : color.getColor(stack, tintIndex);
    }
}
