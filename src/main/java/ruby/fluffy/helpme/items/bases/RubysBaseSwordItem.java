/*
 * Passes a tool tier and properties straight to the vanilla sword, adding no behavior.
 */
package ruby.fluffy.helpme.items.bases;

import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class RubysBaseSwordItem extends SwordItem {
    public RubysBaseSwordItem(Tier tier, Properties properties) {
        super(tier, properties);
    }
}
