/*
 * Adds a getColor method to ElytraItem that returns the stack's dyed RGB value, or white
 * (0xFFFFFF) when the stack has no dyed-color component.
 */
package ruby.fluffy.helpme.mixins.common;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DyedItemColor;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ElytraItem.class)
public abstract class ElytraItemMixin {

    public int getColor(ItemStack stack) {
        DyedItemColor dyedColor = stack.get(DataComponents.DYED_COLOR);
        return dyedColor != null ? dyedColor.rgb() : 0xFFFFFF;
    }
}
