package ruby.fluffy.helpme.items.bases.enamel;

import java.util.function.Consumer;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

import ruby.fluffy.helpme.utilites.utils.RubysClientExtensions;

public class RubysBaseEnameledArmorItem extends ArmorItem {
    public RubysBaseEnameledArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) {
        super(material, type, properties);
    }
    /**
     * Each call gives the consumer a new RubysClientExtensions, so enameled armor shares the
     * enameled tools' client-side rendering hooks.
     */
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new RubysClientExtensions());
    }
}
