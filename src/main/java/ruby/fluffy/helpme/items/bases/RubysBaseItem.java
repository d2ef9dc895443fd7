/*
 * Plain item with common rarity and default properties; callers cannot supply their own
 * properties.
 */
package ruby.fluffy.helpme.items.bases;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RubysBaseItem extends Item {
    public RubysBaseItem() {
        super(new Properties()
                .rarity(Rarity.COMMON));
    }

}
