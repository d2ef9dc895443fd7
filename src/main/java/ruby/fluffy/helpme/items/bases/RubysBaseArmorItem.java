/*
 * Wraps the vanilla armor item, passing material, slot type and properties through unchanged and
 * adding no behavior.
 */
package ruby.fluffy.helpme.items.bases;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

public class RubysBaseArmorItem extends ArmorItem {
    public RubysBaseArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) {
        super(material, type, properties);
    }
}
