// Stand-in for Minecraft's ModelLayers (not the real class): the vanilla model layer ids the mod and these renderers use.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/**
 * Holds only the few layer ids used here, and unlike Minecraft's ModelLayers it keeps no set of
 * every id it creates.
 */
public class ModelLayers {
    public static final ModelLayerLocation BED_HEAD = main("bed_head");
    public static final ModelLayerLocation BED_FOOT = main("bed_foot");
    public static final ModelLayerLocation FURNACE_MINECART = main("furnace_minecart");
    public static final ModelLayerLocation ELYTRA = main("elytra");
    public static final ModelLayerLocation HORSE = main("horse");
    public static final ModelLayerLocation HORSE_ARMOR = main("horse_armor");
    public static final ModelLayerLocation PLAYER = main("player");
    public static final ModelLayerLocation PLAYER_SLIM = main("player_slim");
    public static final ModelLayerLocation SHEEP_FUR = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("sheep"), "fur");

    private static ModelLayerLocation main(String name) {
        return new ModelLayerLocation(ResourceLocation.withDefaultNamespace(name), "main");
    }
}
