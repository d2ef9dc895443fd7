/*
 * Client item hook that gives the default dye colour for the mod's enamel items and for
 * vanilla-dyeable items, with alpha forced to fully opaque.
 */
package ruby.fluffy.helpme.utilites.utils;

import net.minecraft.tags.ItemTags;
import net.minecraft.util.FastColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DyedItemColor;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

import ruby.fluffy.helpme.registries.RubysTags;

public class RubysClientExtensions implements IClientItemExtensions {

    @Override
    public int getDefaultDyeColor(ItemStack stack) {
        // Enamel items are checked first. If undyed they fall back to -1, which is opaque white.
        if (stack.is(RubysTags.Items.ENAMEL_ARMOR) || stack.is(RubysTags.Items.ENAMEL_ITEMS)) {
            return FastColor.ARGB32.opaque(DyedItemColor.getOrDefault(stack, -1));
        } else if (stack.is(ItemTags.DYEABLE)) {
            // Other dyeable items fall back to the leather colour.
            return FastColor.ARGB32.opaque(DyedItemColor.getOrDefault(stack, DyedItemColor.LEATHER_COLOR));
        }
        // -1 is returned for items in neither group.
        return -1;
    }

}
