/*
 * Passes a tool tier and properties straight to the vanilla shovel, adding no behavior.
 */
package ruby.fluffy.helpme.items.bases;

import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;

public class RubysBaseShovelItem extends ShovelItem {
    public RubysBaseShovelItem(Tier tier, Properties properties) {
        super(tier, properties);
    }
}
