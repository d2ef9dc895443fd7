// Stand-in for the backpack mod's item registry (not its real code): the backpack item.
package net.goulden.gouldensvanillabackpack.registry;

import net.goulden.gouldensvanillabackpack.GouldensVanillaBackpack;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BPItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(GouldensVanillaBackpack.MODID);
    public static final DeferredItem<BlockItem> BACKPACK = ITEMS.register("backpack",
            () -> new BlockItem(GouldensVanillaBackpack.BACKPACK.get(), new Item.Properties()));
}
