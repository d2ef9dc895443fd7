/*
 * Passes a tool tier and properties straight to the vanilla hoe, adding no behavior of its own.
 */
package ruby.fluffy.helpme.items.bases;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;

public class RubysBaseHoeItem extends HoeItem {
    public RubysBaseHoeItem(Tier tier, Item.Properties properties) {
        super(tier, properties);
    }
}
