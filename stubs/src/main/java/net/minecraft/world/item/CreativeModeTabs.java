// Stand-in for Minecraft's CreativeModeTabs (not the real class): the keys of the vanilla tabs, registered with the vanilla items named here.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Minecraft also has hotbar, search, inventory and operator tabs, and it fills each vanilla tab
 * with far more items and other icons. The five tabs given Items.AIR here have no items.
 */
public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = key("building_blocks");
    public static final ResourceKey<CreativeModeTab> COLORED_BLOCKS = key("colored_blocks");
    public static final ResourceKey<CreativeModeTab> NATURAL_BLOCKS = key("natural_blocks");
    public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = key("functional_blocks");
    public static final ResourceKey<CreativeModeTab> REDSTONE_BLOCKS = key("redstone_blocks");
    public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = key("tools_and_utilities");
    public static final ResourceKey<CreativeModeTab> COMBAT = key("combat");
    public static final ResourceKey<CreativeModeTab> FOOD_AND_DRINKS = key("food_and_drinks");
    public static final ResourceKey<CreativeModeTab> INGREDIENTS = key("ingredients");
    public static final ResourceKey<CreativeModeTab> SPAWN_EGGS = key("spawn_eggs");

    static {
        register(BUILDING_BLOCKS, Items.AIR);
        register(COLORED_BLOCKS, Items.PINK_WOOL, Items.PINK_WOOL, Items.CANDLE, Items.SHULKER_BOX);
        register(NATURAL_BLOCKS, Items.AIR);
        register(FUNCTIONAL_BLOCKS, Items.AIR);
        register(REDSTONE_BLOCKS, Items.AIR);
        register(TOOLS_AND_UTILITIES, Items.STONE_AXE, Items.STONE_AXE, Items.STONE_HOE, Items.BUCKET, Items.WATER_BUCKET, Items.SHEARS);
        register(COMBAT, Items.STONE_SWORD, Items.STONE_SWORD, Items.STONE_AXE, Items.LEATHER_HELMET, Items.LEATHER_CHESTPLATE, Items.LEATHER_LEGGINGS, Items.LEATHER_BOOTS, Items.CHAINMAIL_BOOTS, Items.LEATHER_HORSE_ARMOR, Items.DIAMOND_HORSE_ARMOR, Items.SHIELD, Items.ELYTRA);
        register(FOOD_AND_DRINKS, Items.AIR);
        register(INGREDIENTS, Items.STICK, Items.STICK, Items.COPPER_INGOT, Items.IRON_INGOT, Items.GOLD_INGOT, Items.NETHERITE_INGOT, Items.DIAMOND, Items.EMERALD, Items.LEATHER, Items.SLIME_BALL, Items.BONE_MEAL, Items.WHITE_DYE, Items.LIGHT_GRAY_DYE, Items.GRAY_DYE, Items.BLACK_DYE, Items.BROWN_DYE, Items.RED_DYE, Items.ORANGE_DYE, Items.YELLOW_DYE, Items.LIME_DYE, Items.GREEN_DYE, Items.CYAN_DYE, Items.LIGHT_BLUE_DYE, Items.BLUE_DYE, Items.PURPLE_DYE, Items.MAGENTA_DYE, Items.PINK_DYE, Items.GUSTER_BANNER_PATTERN, Items.NETHERITE_UPGRADE_SMITHING_TEMPLATE);
        register(SPAWN_EGGS, Items.AIR);
    }

    private static ResourceKey<CreativeModeTab> key(String name) {
        return ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(name));
    }

    private static void register(ResourceKey<CreativeModeTab> key, Item icon, Item... items) {
        List<Item> contents = List.of(items);
        // The title key is built from the key path, such as itemGroup.building_blocks, while
        // Minecraft uses fixed keys such as itemGroup.buildingBlocks. The tab gets no row, column
        // or order.
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, key, CreativeModeTab.builder()
                .title(Component.translatable("itemGroup." + key.location().getPath()))
                .icon(() -> new ItemStack(icon))
                .displayItems((parameters, output) -> contents.forEach(output::accept))
                .build());
    }
}
