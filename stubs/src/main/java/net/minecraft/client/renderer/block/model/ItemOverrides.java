// Stand-in for Minecraft's ItemOverrides (not the real class): a baked model's item overrides; the stand-in's models have none.
package net.minecraft.client.renderer.block.model;

public class ItemOverrides {
    public static final ItemOverrides EMPTY = new ItemOverrides();

    private ItemOverrides() {
    }
}
