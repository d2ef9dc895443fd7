// Stand-in for Minecraft's PreparableReloadListener (not the real interface): told when resources (re)load.
package net.minecraft.server.packs.resources;

public interface PreparableReloadListener {
    void reload(ResourceManager resourceManager);
}
