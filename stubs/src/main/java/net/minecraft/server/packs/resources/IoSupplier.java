// Stand-in for Minecraft's IoSupplier (not the real interface): opens a value, e.g. a resource's stream, on demand.
package net.minecraft.server.packs.resources;

import java.io.IOException;

@FunctionalInterface
public interface IoSupplier<T> {
    T get() throws IOException;
}
