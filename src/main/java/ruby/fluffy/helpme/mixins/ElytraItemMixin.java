/*
 * Adds a color lookup to ElytraItem that reads the dyed color component of a stack.
 */
package ruby.fluffy.helpme.mixins;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DyedItemColor;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ElytraItem.class)
public abstract class ElytraItemMixin {

    /**
     * Returns the stored dye rgb, or white 0xFFFFFF when the stack carries no dyed color.
     */
    public int getColor(ItemStack stack) {
        DyedItemColor dyedColor = stack.get(DataComponents.DYED_COLOR);

        return dyedColor != null ? dyedColor.rgb() : 0xFFFFFF;
    }
}
