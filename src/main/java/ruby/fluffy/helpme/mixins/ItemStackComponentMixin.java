/*
 * Exposes an ItemStack's internal patched component map, so callers can read or change it
 * directly.
 */
package ruby.fluffy.helpme.mixins;

import net.minecraft.core.component.PatchedDataComponentMap;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ItemStack.class)
public interface ItemStackComponentMixin {
    @Accessor("components")
    PatchedDataComponentMap getComponents();
}
