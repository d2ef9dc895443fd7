/*
 * Wraps ItemStack.getHoverName at its return and replaces the computed name with the translatable
 * key tooltip.ru3yy.dyed_prefix, passing the original name as its argument.
 */
package ruby.fluffy.helpme.mixins.client;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ruby.fluffy.helpme.registries.RubysItems;

/** Prefixes the hover name of dyed stacks without a custom name,
 *  except the rainbow dye itself.
 */
@Mixin(ItemStack.class)
public class ItemStackMixin {

    @Inject(method = "getHoverName", at = @At("RETURN"), cancellable = true)
    private void prefixDyedName(CallbackInfoReturnable<Component> cir) {
        // The cast through Object lets the mixin class treat itself as the ItemStack it is merged
        // into.
        ItemStack self = (ItemStack)(Object) this;
        // A custom name always wins, so renamed dyed stacks keep the player's name without a
        // prefix.
        if (self.has(DataComponents.CUSTOM_NAME)) return;
        if (!self.has(DataComponents.DYED_COLOR)) return;
        if (self.is(RubysItems.RAINBOW_DYE.get())) return;
        Component name = cir.getReturnValue();
        // A null name is returned as is rather than passed into the translation.
        if (name == null) return;
        cir.setReturnValue(Component.translatable("tooltip.ru3yy.dyed_prefix", name));
    }
}
