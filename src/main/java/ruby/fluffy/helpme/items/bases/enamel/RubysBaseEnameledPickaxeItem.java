/*
 * Pickaxe item that passes tier and properties unchanged to PickaxeItem and registers
 * RubysClientExtensions as its client extensions.
 */
package ruby.fluffy.helpme.items.bases.enamel;

import java.util.function.Consumer;

import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

import ruby.fluffy.helpme.utilites.utils.RubysClientExtensions;

public class RubysBaseEnameledPickaxeItem extends PickaxeItem {
    public RubysBaseEnameledPickaxeItem(Tier tier, Properties properties) {
        super(tier,properties);
    }
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // Each call builds its own RubysClientExtensions instance rather than sharing one.
        consumer.accept(new RubysClientExtensions());
    }
}
