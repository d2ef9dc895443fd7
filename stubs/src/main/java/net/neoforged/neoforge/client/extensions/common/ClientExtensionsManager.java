// Stand-in for NeoForge's ClientExtensionsManager (not the real class): the client extensions registered per item and block.
package net.neoforged.neoforge.client.extensions.common;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class ClientExtensionsManager {
    static final Map<Item, IClientItemExtensions> ITEM_EXTENSIONS = new IdentityHashMap<>();
    static final Map<Block, IClientBlockExtensions> BLOCK_EXTENSIONS = new IdentityHashMap<>();

    private ClientExtensionsManager() {
    }

    /** Collects each item's own initializeClient extensions, as the game does before the registration event. */
    public static void init(Iterable<Item> items) {
        for (Item item : items) {
            item.initializeClient(extensions -> ITEM_EXTENSIONS.put(item, extensions));
        }
    }
}
