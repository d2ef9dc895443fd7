/*
 * Passes a fixed dye color and properties straight to the vanilla dye item, adding nothing.
 */
package ruby.fluffy.helpme.items.bases;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;

public class RubysBasePigmentItem extends DyeItem{
    public RubysBasePigmentItem(DyeColor dyeColor, Properties properties) {
        super(dyeColor, properties);
    }
}
