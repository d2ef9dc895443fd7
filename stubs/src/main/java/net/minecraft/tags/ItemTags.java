// Stand-in for Minecraft's ItemTags (not the real class): the vanilla item tags the mod names (ids in the minecraft namespace).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    private ItemTags() {}

    public static final TagKey<Item> AXES = create("axes");
    public static final TagKey<Item> BEE_FOOD = create("bee_food");
    public static final TagKey<Item> CANDLES = create("candles");
    public static final TagKey<Item> CHEST_ARMOR = create("chest_armor");
    public static final TagKey<Item> CLUSTER_MAX_HARVESTABLES = create("cluster_max_harvestables");
    public static final TagKey<Item> DYEABLE = create("dyeable");
    public static final TagKey<Item> FOOT_ARMOR = create("foot_armor");
    public static final TagKey<Item> HEAD_ARMOR = create("head_armor");
    public static final TagKey<Item> HOES = create("hoes");
    public static final TagKey<Item> LEG_ARMOR = create("leg_armor");
    public static final TagKey<Item> LOGS = create("logs");
    public static final TagKey<Item> MEAT = create("meat");
    public static final TagKey<Item> PICKAXES = create("pickaxes");
    public static final TagKey<Item> PIGLIN_LOVED = create("piglin_loved");
    public static final TagKey<Item> PLANKS = create("planks");
    public static final TagKey<Item> RABBIT_FOOD = create("rabbit_food");
    public static final TagKey<Item> SHOVELS = create("shovels");
    public static final TagKey<Item> STONE_BRICKS = create("stone_bricks");
    public static final TagKey<Item> SWORDS = create("swords");
    public static final TagKey<Item> WOOL = create("wool");

    /**
     * In this stub these tags hold only ids the host adds with TagKey.add, while Minecraft fills
     * them from data pack tag files on load.
     */
    private static TagKey<Item> create(String name) {
        return TagKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(name));
    }
}
