/*
 * Passes a tool tier and properties straight to the vanilla pickaxe, adding no behavior.
 */
package ruby.fluffy.helpme.items.bases;

import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;

public class RubysBasePickaxeItem extends PickaxeItem {
    public RubysBasePickaxeItem(Tier tier, Properties properties) {
        super(tier, properties);
    }
}
