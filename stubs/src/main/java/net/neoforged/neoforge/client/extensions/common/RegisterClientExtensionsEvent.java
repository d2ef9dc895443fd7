// Stand-in for NeoForge's RegisterClientExtensionsEvent (not the real class): mod-bus event binding client extensions to items and blocks.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterClientExtensionsEvent extends Event implements IModBusEvent {
    public void registerItem(IClientItemExtensions extensions, Item... items) {
        for (Item item : items) {
            ClientExtensionsManager.ITEM_EXTENSIONS.put(item, extensions);
        }
    }

    public void registerBlock(IClientBlockExtensions extensions, Block... blocks) {
        for (Block block : blocks) {
            ClientExtensionsManager.BLOCK_EXTENSIONS.put(block, extensions);
        }
    }
}
