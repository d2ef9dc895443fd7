/*
 * Exposes ItemStack's private components field, a PatchedDataComponentMap, to code outside the
 * class through a generated getter.
 */
package ruby.fluffy.helpme.mixins.common;

import net.minecraft.core.component.PatchedDataComponentMap;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ItemStack.class)
public interface ItemStackAccessor {
    // Direct access to the stack's component map.
    @Accessor("components")
    PatchedDataComponentMap getComponents();
}
