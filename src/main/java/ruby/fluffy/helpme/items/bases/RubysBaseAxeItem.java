/*
 * Passes a tool tier and properties straight to the vanilla axe, adding no behavior of its own.
 */
package ruby.fluffy.helpme.items.bases;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;

public class RubysBaseAxeItem extends AxeItem {
    public RubysBaseAxeItem(Tier tier, Item.Properties properties) {
        super(tier, properties);
    }
}
