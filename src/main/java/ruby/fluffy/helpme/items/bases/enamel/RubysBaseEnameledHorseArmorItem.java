/*
 * Animal armour item that passes all four constructor arguments straight to AnimalArmorItem, is
 * marked with IEnameled, and registers RubysClientExtensions as its client extensions.
 */
package ruby.fluffy.helpme.items.bases.enamel;

import java.util.function.Consumer;

import net.minecraft.core.Holder;
import net.minecraft.world.item.AnimalArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

import ruby.fluffy.helpme.utilites.interfaces.IEnameled;
import ruby.fluffy.helpme.utilites.utils.RubysClientExtensions;

/**
 * Unlike the enamel tool bases in this package, which extend vanilla tools without it, this class
 * implements IEnameled.
 */
public class RubysBaseEnameledHorseArmorItem extends AnimalArmorItem implements IEnameled {
    public RubysBaseEnameledHorseArmorItem(Holder<ArmorMaterial> armorMaterial,BodyType bodyType,boolean hasOverlay,Properties properties) {
        super(armorMaterial,bodyType,hasOverlay,properties);
    }
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // Each call builds a new RubysClientExtensions instance.
        consumer.accept(new RubysClientExtensions());
    }
}
