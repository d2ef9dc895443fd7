/*
 * Plain food item that stacks to 32, with a food component built by CustomFoodBuilder using
 * nutrition 4 and saturation modifier 0.4.
 */
package ruby.fluffy.helpme.items.food;

import net.minecraft.world.item.Item;

import ruby.fluffy.helpme.utilites.data.CustomFoodBuilder;

public class RubysFriedEggFoodItem extends Item {
    public RubysFriedEggFoodItem() {
        super(new Properties().stacksTo(32).food(new CustomFoodBuilder().nutrition(4).saturationModifier(0.4f).fast(1.2f).build()));
    }
}
