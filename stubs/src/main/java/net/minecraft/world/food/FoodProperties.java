// Stand-in for Minecraft's FoodProperties (not the real class): what eating an item gives.
package net.minecraft.world.food;

import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public record FoodProperties(int nutrition, float saturation, boolean canAlwaysEat, float eatSeconds,
                             Optional<ItemStack> usingConvertsTo, List<PossibleEffect> effects) {

    public int eatDurationTicks() {
        return (int) (eatSeconds * 20.0F);
    }

    /** An effect applied with the given chance when eaten; the supplier makes a fresh instance each time. */
    public record PossibleEffect(Supplier<MobEffectInstance> effectSupplier, float probability) {
        public MobEffectInstance effect() {
            return effectSupplier.get();
        }
    }
}
