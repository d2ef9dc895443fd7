/*
 * Fluent builder that assembles FoodProperties from nutrition, a saturation modifier, eat time, a
 * conversion item and chance-based effects. Each setter returns this for chaining, and build turns
 * the modifier into an absolute saturation value. Unset fields default to zero nutrition and
 * modifier, not always edible, 1.6 seconds, no conversion item and no effects.
 */
package ruby.fluffy.helpme.utilites.data;

import com.google.common.collect.ImmutableList;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodConstants;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class CustomFoodBuilder {
    private int nutrition;
    private float saturationModifier;
    private boolean canAlwaysEat;
    private float eatSeconds = 1.6F;
    private Optional<ItemStack> usingConvertsTo = Optional.empty();
    /**
     * Effects build up in call order, so calling effect twice adds two entries.
     */
    private final ImmutableList.Builder<FoodProperties.PossibleEffect> effects = ImmutableList.builder();

    public CustomFoodBuilder nutrition(int nutrition) {
        this.nutrition = nutrition;
        return this;
    }

    public CustomFoodBuilder saturationModifier(float saturationModifier) {
        this.saturationModifier = saturationModifier;
        return this;
    }

    public CustomFoodBuilder alwaysEdible() {
        this.canAlwaysEat = true;
        return this;
    }

    /**
     * Replaces the eat duration in seconds; the last call wins.
     */
    public CustomFoodBuilder fast(float seconds) {
        this.eatSeconds = seconds;
        return this;
    }

    /**
     * The supplier is stored, not called, so the effect instance is created later.
     */
    public CustomFoodBuilder effect(Supplier<MobEffectInstance> effect, float probability) {
        this.effects.add(new FoodProperties.PossibleEffect(effect, probability));
        return this;
    }

    public CustomFoodBuilder usingConvertsTo(ItemLike item) {
        this.usingConvertsTo = Optional.of(new ItemStack(item));
        return this;
    }

    /**
     * Saturation is nutrition × modifier × 2. For example, nutrition 4 and modifier 0.3 give 2.4.
     * build can be called again and includes every effect added so far.
     */
    public FoodProperties build() {
        float saturation = FoodConstants.saturationByModifier(nutrition, saturationModifier);
        return new FoodProperties(nutrition, saturation, canAlwaysEat, eatSeconds, usingConvertsTo, effects.build());
    }
}
