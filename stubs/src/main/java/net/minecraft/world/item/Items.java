// Stand-in for Minecraft's Items (not the real class): the vanilla items the mod names, registered under minecraft: ids.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
    /**
     * A plain Item in this stub, unlike Minecraft, whose air item is an AirItem bound to the air
     * block.
     */
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item WHITE_DYE = register("white_dye", new DyeItem(DyeColor.WHITE, new Item.Properties()));
    public static final Item ORANGE_DYE = register("orange_dye", new DyeItem(DyeColor.ORANGE, new Item.Properties()));
    public static final Item MAGENTA_DYE = register("magenta_dye", new DyeItem(DyeColor.MAGENTA, new Item.Properties()));
    public static final Item LIGHT_BLUE_DYE = register("light_blue_dye", new DyeItem(DyeColor.LIGHT_BLUE, new Item.Properties()));
    public static final Item YELLOW_DYE = register("yellow_dye", new DyeItem(DyeColor.YELLOW, new Item.Properties()));
    public static final Item LIME_DYE = register("lime_dye", new DyeItem(DyeColor.LIME, new Item.Properties()));
    public static final Item PINK_DYE = register("pink_dye", new DyeItem(DyeColor.PINK, new Item.Properties()));
    public static final Item GRAY_DYE = register("gray_dye", new DyeItem(DyeColor.GRAY, new Item.Properties()));
    public static final Item LIGHT_GRAY_DYE = register("light_gray_dye", new DyeItem(DyeColor.LIGHT_GRAY, new Item.Properties()));
    public static final Item CYAN_DYE = register("cyan_dye", new DyeItem(DyeColor.CYAN, new Item.Properties()));
    public static final Item PURPLE_DYE = register("purple_dye", new DyeItem(DyeColor.PURPLE, new Item.Properties()));
    public static final Item BLUE_DYE = register("blue_dye", new DyeItem(DyeColor.BLUE, new Item.Properties()));
    public static final Item BROWN_DYE = register("brown_dye", new DyeItem(DyeColor.BROWN, new Item.Properties()));
    public static final Item GREEN_DYE = register("green_dye", new DyeItem(DyeColor.GREEN, new Item.Properties()));
    public static final Item RED_DYE = register("red_dye", new DyeItem(DyeColor.RED, new Item.Properties()));
    public static final Item BLACK_DYE = register("black_dye", new DyeItem(DyeColor.BLACK, new Item.Properties()));
    /**
     * A plain Item in this stub, whereas Minecraft's bone meal is a BoneMealItem with its own
     * use-on-block behaviour.
     */
    public static final Item BONE_MEAL = register("bone_meal", new Item(new Item.Properties()));
    /**
     * A plain Item in this stub, unlike Minecraft, whose empty bucket is a BucketItem holding no
     * fluid.
     */
    public static final Item BUCKET = register("bucket", new Item(new Item.Properties()));
    public static final Item COPPER_INGOT = register("copper_ingot", new Item(new Item.Properties()));
    public static final Item DIAMOND = register("diamond", new Item(new Item.Properties()));
    public static final Item EMERALD = register("emerald", new Item(new Item.Properties()));
    public static final Item GOLD_INGOT = register("gold_ingot", new Item(new Item.Properties()));
    public static final Item IRON_INGOT = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item RAW_IRON = register("raw_iron", new Item(new Item.Properties()));
    public static final Item LEATHER = register("leather", new Item(new Item.Properties()));
    public static final Item NETHERITE_INGOT = register("netherite_ingot", new Item(new Item.Properties()));
    public static final Item NETHERITE_UPGRADE_SMITHING_TEMPLATE = register("netherite_upgrade_smithing_template", new Item(new Item.Properties()));
    public static final Item SLIME_BALL = register("slime_ball", new Item(new Item.Properties()));
    public static final Item STICK = register("stick", new Item(new Item.Properties()));
    /**
     * Only the craft remainder and stack size are kept in this stub. Minecraft's water bucket is a
     * BucketItem for water.
     */
    public static final Item WATER_BUCKET = register("water_bucket", new Item(new Item.Properties().craftRemainder(BUCKET).stacksTo(1)));
    public static final Item CANDLE = registerBlock(Blocks.CANDLE);
    public static final Item PINK_WOOL = registerBlock(Blocks.PINK_WOOL);
    public static final Item SHULKER_BOX = registerBlock(Blocks.SHULKER_BOX);
    public static final Item STONE_SWORD = register("stone_sword", new SwordItem(Tiers.STONE, new Item.Properties()));
    public static final Item STONE_AXE = register("stone_axe", new AxeItem(Tiers.STONE, new Item.Properties()));
    public static final Item STONE_HOE = register("stone_hoe", new HoeItem(Tiers.STONE, new Item.Properties()));
    public static final Item SHEARS = register("shears", new ShearsItem(new Item.Properties().durability(238)));
    /**
     * A plain Item in this stub, unlike Minecraft, whose shield is a ShieldItem.
     */
    public static final Item SHIELD = register("shield", new Item(new Item.Properties().durability(336)));
    public static final Item ELYTRA = register("elytra", new ElytraItem(new Item.Properties().durability(432).rarity(Rarity.UNCOMMON)));
    public static final Item LEATHER_HELMET = register("leather_helmet", new ArmorItem(ArmorMaterials.LEATHER, ArmorItem.Type.HELMET, new Item.Properties().durability(55)));
    public static final Item LEATHER_CHESTPLATE = register("leather_chestplate", new ArmorItem(ArmorMaterials.LEATHER, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(80)));
    public static final Item LEATHER_LEGGINGS = register("leather_leggings", new ArmorItem(ArmorMaterials.LEATHER, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(75)));
    public static final Item LEATHER_BOOTS = register("leather_boots", new ArmorItem(ArmorMaterials.LEATHER, ArmorItem.Type.BOOTS, new Item.Properties().durability(65)));
    public static final Item CHAINMAIL_BOOTS = register("chainmail_boots", new ArmorItem(ArmorMaterials.CHAIN, ArmorItem.Type.BOOTS, new Item.Properties().durability(195)));
    public static final Item LEATHER_HORSE_ARMOR = register("leather_horse_armor", new AnimalArmorItem(ArmorMaterials.LEATHER, AnimalArmorItem.BodyType.EQUESTRIAN, false, new Item.Properties().stacksTo(1)));
    public static final Item DIAMOND_HORSE_ARMOR = register("diamond_horse_armor", new AnimalArmorItem(ArmorMaterials.DIAMOND, AnimalArmorItem.BodyType.EQUESTRIAN, false, new Item.Properties().stacksTo(1)));
    public static final Item GUSTER_BANNER_PATTERN = register("guster_banner_pattern", new BannerPatternItem(
            TagKey.create(Registries.BANNER_PATTERN, ResourceLocation.withDefaultNamespace("pattern_item/guster")), new Item.Properties().stacksTo(1)));

    // (added by mod1 for RubysBlocks/RubysItems)
    public static final Item PINK_PETALS = registerBlock(Blocks.PINK_PETALS);
    /**
     * A plain Item in this stub, whereas Minecraft's glass bottle is a BottleItem.
     */
    public static final Item GLASS_BOTTLE = register("glass_bottle", new Item(new Item.Properties()));
    public static final Item BOWL = register("bowl", new Item(new Item.Properties()));
    public static final Item WHITE_BANNER = register("white_banner", new BannerItem(Blocks.WHITE_BANNER, Blocks.WHITE_WALL_BANNER,
            new Item.Properties().stacksTo(16))); // (added by rainbow for LoomMenu)

    // (added by datagen: block items of the vanilla blocks the recipes and loot tables use, and the enamel bases)
    public static final Item POPPY = registerBlock(Blocks.POPPY), SEA_LANTERN = registerBlock(Blocks.SEA_LANTERN), CHEST = registerBlock(Blocks.CHEST),
            FLOWER_POT = registerBlock(Blocks.FLOWER_POT), OAK_LOG = registerBlock(Blocks.OAK_LOG), SPRUCE_LOG = registerBlock(Blocks.SPRUCE_LOG), OAK_PLANKS = registerBlock(Blocks.OAK_PLANKS),
            WHITE_WOOL = registerBlock(Blocks.WHITE_WOOL), ORANGE_WOOL = registerBlock(Blocks.ORANGE_WOOL), MAGENTA_WOOL = registerBlock(Blocks.MAGENTA_WOOL),
            LIGHT_BLUE_WOOL = registerBlock(Blocks.LIGHT_BLUE_WOOL), YELLOW_WOOL = registerBlock(Blocks.YELLOW_WOOL), LIME_WOOL = registerBlock(Blocks.LIME_WOOL),
            GRAY_WOOL = registerBlock(Blocks.GRAY_WOOL), LIGHT_GRAY_WOOL = registerBlock(Blocks.LIGHT_GRAY_WOOL), CYAN_WOOL = registerBlock(Blocks.CYAN_WOOL),
            PURPLE_WOOL = registerBlock(Blocks.PURPLE_WOOL), BLUE_WOOL = registerBlock(Blocks.BLUE_WOOL), BROWN_WOOL = registerBlock(Blocks.BROWN_WOOL),
            GREEN_WOOL = registerBlock(Blocks.GREEN_WOOL), RED_WOOL = registerBlock(Blocks.RED_WOOL), BLACK_WOOL = registerBlock(Blocks.BLACK_WOOL);
    /**
     * Plain Items not bound to any block in this stub, unlike Minecraft, where planks, logs and
     * stems are BlockItems that place their blocks.
     */
    public static final Item SPRUCE_PLANKS = item("spruce_planks"), BIRCH_PLANKS = item("birch_planks"), JUNGLE_PLANKS = item("jungle_planks"),
            ACACIA_PLANKS = item("acacia_planks"), DARK_OAK_PLANKS = item("dark_oak_planks"), MANGROVE_PLANKS = item("mangrove_planks"),
            CHERRY_PLANKS = item("cherry_planks"), CRIMSON_PLANKS = item("crimson_planks"), WARPED_PLANKS = item("warped_planks"),
            BIRCH_LOG = item("birch_log"), JUNGLE_LOG = item("jungle_log"), ACACIA_LOG = item("acacia_log"), DARK_OAK_LOG = item("dark_oak_log"),
            MANGROVE_LOG = item("mangrove_log"), CHERRY_LOG = item("cherry_log"), CRIMSON_STEM = item("crimson_stem"), WARPED_STEM = item("warped_stem"),
            STRIPPED_OAK_LOG = item("stripped_oak_log"), STRIPPED_SPRUCE_LOG = item("stripped_spruce_log"), STRIPPED_BIRCH_LOG = item("stripped_birch_log"),
            STRIPPED_JUNGLE_LOG = item("stripped_jungle_log"), STRIPPED_ACACIA_LOG = item("stripped_acacia_log"), STRIPPED_DARK_OAK_LOG = item("stripped_dark_oak_log"),
            STRIPPED_MANGROVE_LOG = item("stripped_mangrove_log"), STRIPPED_CHERRY_LOG = item("stripped_cherry_log"),
            STRIPPED_CRIMSON_STEM = item("stripped_crimson_stem"), STRIPPED_WARPED_STEM = item("stripped_warped_stem");
    /**
     * Plain Items with no block in this stub, whereas Minecraft's coloured candles are BlockItems
     * of their candle blocks.
     */
    public static final Item WHITE_CANDLE = item("white_candle"), ORANGE_CANDLE = item("orange_candle"), MAGENTA_CANDLE = item("magenta_candle"),
            LIGHT_BLUE_CANDLE = item("light_blue_candle"), YELLOW_CANDLE = item("yellow_candle"), LIME_CANDLE = item("lime_candle"),
            PINK_CANDLE = item("pink_candle"), GRAY_CANDLE = item("gray_candle"), LIGHT_GRAY_CANDLE = item("light_gray_candle"),
            CYAN_CANDLE = item("cyan_candle"), PURPLE_CANDLE = item("purple_candle"), BLUE_CANDLE = item("blue_candle"),
            BROWN_CANDLE = item("brown_candle"), GREEN_CANDLE = item("green_candle"), RED_CANDLE = item("red_candle"), BLACK_CANDLE = item("black_candle");
    /**
     * Plain Items with default properties in this stub: no tier, durability or armour values.
     * Minecraft makes these SwordItem, PickaxeItem, AxeItem, ShovelItem, HoeItem, ArmorItem and
     * AnimalArmorItem instances.
     */
    public static final Item IRON_SWORD = item("iron_sword"), IRON_PICKAXE = item("iron_pickaxe"), IRON_AXE = item("iron_axe"),
            IRON_SHOVEL = item("iron_shovel"), IRON_HOE = item("iron_hoe"), GOLDEN_SWORD = item("golden_sword"),
            GOLDEN_PICKAXE = item("golden_pickaxe"), GOLDEN_AXE = item("golden_axe"), GOLDEN_SHOVEL = item("golden_shovel"),
            GOLDEN_HOE = item("golden_hoe"), DIAMOND_SWORD = item("diamond_sword"), DIAMOND_PICKAXE = item("diamond_pickaxe"),
            DIAMOND_AXE = item("diamond_axe"), DIAMOND_SHOVEL = item("diamond_shovel"), DIAMOND_HOE = item("diamond_hoe"),
            NETHERITE_SWORD = item("netherite_sword"), NETHERITE_PICKAXE = item("netherite_pickaxe"), NETHERITE_AXE = item("netherite_axe"),
            NETHERITE_SHOVEL = item("netherite_shovel"), NETHERITE_HOE = item("netherite_hoe"),
            CHAINMAIL_HELMET = item("chainmail_helmet"), CHAINMAIL_CHESTPLATE = item("chainmail_chestplate"), CHAINMAIL_LEGGINGS = item("chainmail_leggings"),
            IRON_HELMET = item("iron_helmet"), IRON_CHESTPLATE = item("iron_chestplate"), IRON_LEGGINGS = item("iron_leggings"), IRON_BOOTS = item("iron_boots"),
            GOLDEN_HELMET = item("golden_helmet"), GOLDEN_CHESTPLATE = item("golden_chestplate"), GOLDEN_LEGGINGS = item("golden_leggings"),
            GOLDEN_BOOTS = item("golden_boots"), DIAMOND_HELMET = item("diamond_helmet"), DIAMOND_CHESTPLATE = item("diamond_chestplate"),
            DIAMOND_LEGGINGS = item("diamond_leggings"), DIAMOND_BOOTS = item("diamond_boots"), NETHERITE_HELMET = item("netherite_helmet"),
            NETHERITE_CHESTPLATE = item("netherite_chestplate"), NETHERITE_LEGGINGS = item("netherite_leggings"), NETHERITE_BOOTS = item("netherite_boots"),
            IRON_HORSE_ARMOR = item("iron_horse_armor"), GOLDEN_HORSE_ARMOR = item("golden_horse_armor");

    static {
        // (added by dye: the beds' items, for the painter's bench bed recipes; Blocks registers the beds per colour)
        for (DyeColor color : DyeColor.values()) registerBlock(BuiltInRegistries.BLOCK.get(ResourceLocation.withDefaultNamespace(color.getName() + "_bed")));
    }

    private static Item item(String name) {
        return register(name, new Item(new Item.Properties()));
    }

    private static Item register(String name, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
    }

    /** A block item under its block's id. */
    private static Item registerBlock(Block block) {
        return Registry.register(BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK.getKey(block), new BlockItem(block, new Item.Properties()));
    }
}
