/*
 * Passes material, body type, overlay flag and properties straight to the vanilla animal armor
 * item, adding no behavior of its own.
 */
package ruby.fluffy.helpme.items.bases;

import net.minecraft.core.Holder;
import net.minecraft.world.item.AnimalArmorItem;
import net.minecraft.world.item.ArmorMaterial;

public class RubysBaseHorseArmorItem extends AnimalArmorItem{
    public RubysBaseHorseArmorItem(Holder<ArmorMaterial> armorMaterial, BodyType bodyType, boolean hasOverlay, Properties properties) {
        super(armorMaterial, bodyType, hasOverlay, properties);
    }
}
