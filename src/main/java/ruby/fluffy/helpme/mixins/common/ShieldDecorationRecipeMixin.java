/*
 * Carries rainbow data from a banner onto the shield made by the shield decoration recipe. After
 * assemble returns, it scans the crafting grid for a banner. If that banner's rainbow layer
 * indices are present and non-empty, they are copied to the shield. If the banner holds a stored
 * dye value, that value is applied to the shield.
 */
package ruby.fluffy.helpme.mixins.common;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.ShieldDecorationRecipe;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ruby.fluffy.helpme.dye.DyeValue;
import ruby.fluffy.helpme.utilites.components.RainbowBannerLayers;

@Mixin(ShieldDecorationRecipe.class)
public class ShieldDecorationRecipeMixin {
    @Inject(method = "assemble(Lnet/minecraft/world/item/crafting/CraftingInput;Lnet/minecraft/core/HolderLookup$Provider;)Lnet/minecraft/world/item/ItemStack;", at = @At("RETURN"))
    private void copyRainbowLayers(CraftingInput input, HolderLookup.Provider registries, CallbackInfoReturnable<ItemStack> cir) {
        ItemStack result = cir.getReturnValue();
        // An empty result means the recipe produced nothing, so there is nothing to tag.
        if (result.isEmpty()) return;
        for (int i = 0; i < input.size(); i++) {
            ItemStack ingredient = input.getItem(i);
            if (!(ingredient.getItem() instanceof BannerItem)) continue;
            RainbowBannerLayers layers = ingredient.get(RainbowBannerLayers.TYPE.get());
            if (layers != null && !layers.indices().isEmpty()) result.set(RainbowBannerLayers.TYPE.get(), layers);
            int stored = DyeValue.fromStack(ingredient);
            // NONE means the banner carries no stored dye value.
            if (stored != DyeValue.NONE) DyeValue.applyToStack(result, stored);
            // Only the first banner found in slot order is used; any later banner is ignored.
            break;
        }
    }
}
