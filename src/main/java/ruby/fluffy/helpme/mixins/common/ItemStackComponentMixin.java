/*
 * Mixin accessor exposing ItemStack's components field, returning the patched data component map
 * held by the stack.
 */
package ruby.fluffy.helpme.mixins.common;

import net.minecraft.core.component.PatchedDataComponentMap;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ItemStack.class)
public interface ItemStackComponentMixin {
    @Accessor("components")
    public abstract PatchedDataComponentMap getComponents();
}
