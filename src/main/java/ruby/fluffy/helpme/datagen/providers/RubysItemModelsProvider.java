/*
 * Declares item models for the mod's items by having registerModels call inherited helper methods,
 * one call per item or one call per generated group. Most items come from RubysItems holders and
 * are paired with a folder string. The flowering groups also pass the matching RubysBlocks block
 * for logs, leaves and vines. Enameled weapons, tools and armor are not listed one by one: private
 * loops build registry ids from material, type or slot strings, resolve them with getItem in the
 * built-in item registry under the "ru3yy" namespace, and skip any id that resolves to null.
 */
package ruby.fluffy.helpme.datagen.providers;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import ruby.fluffy.helpme.datagen.helpers.RubysItemModelsHelpers;
import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.registries.RubysItems;

/**
 * Holds no fields of its own. Every model it produces goes through calls to methods inherited from
 * RubysItemModelsHelpers, so what each helper writes, and where, is decided in that base class.
 */
public class RubysItemModelsProvider extends RubysItemModelsHelpers {
    public RubysItemModelsProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        // The literal "ru3yy" handed to the base class is the same namespace getItem uses to build
        // ResourceLocations. If one is changed without the other, the loop lookups search a
        // different namespace from the one the base class was given.
        super(output, "ru3yy", existingFileHelper);
    }

    /**
     * The calls fall into four kinds by their arguments: an item plus a folder, an item plus a
     * model name given to vanillaItemParent, an item alone, and private group helpers that fan out
     * to several items. Nothing here iterates RubysItems, so a new item gets a model only once a
     * line is added for it.
     */
    @Override
    protected void registerModels() {
        // pigments

        generatedItem(RubysItems.BLOOCK_PIGMENT.get(), "pigments");
        // All sixteen pigment items use the folder "pigments" and go through generatedItem rather
        // than blockParent.
        generatedItem(RubysItems.GREYPE_PIGMENT.get(), "pigments");
        generatedItem(RubysItems.LIT_GREYPE_PIGMENT.get(), "pigments");
        generatedItem(RubysItems.POO_PIGMENT.get(), "pigments");
        generatedItem(RubysItems.WIT_PIGMENT.get(), "pigments");
        generatedItem(RubysItems.PERIOD_PIGMENT.get(), "pigments");
        generatedItem(RubysItems.ORANG_PIGMENT.get(), "pigments");
        generatedItem(RubysItems.YELLER_PIGMENT.get(), "pigments");
        generatedItem(RubysItems.GREN_PIGMENT.get(), "pigments");
        generatedItem(RubysItems.LIM_PIGMENT.get(), "pigments");
        generatedItem(RubysItems.BLUE_PIGMENT.get(), "pigments");
        generatedItem(RubysItems.LIT_BLUE_PIGMENT.get(), "pigments");
        generatedItem(RubysItems.NYAN_PIGMENT.get(), "pigments");
        generatedItem(RubysItems.PURPUR_PIGMENT.get(), "pigments");
        generatedItem(RubysItems.MAGENTER_PIGMENT.get(), "pigments");
        generatedItem(RubysItems.PINKY_PIGMENT.get(), "pigments");

        // lanterns
        blockParent(RubysItems.BLOOCK_LANTERN.get(), "lanterns");
        // Fifteen lanterns, each passed to blockParent with the folder "lanterns". The order
        // differs from the pigment list above, with POO last.
        blockParent(RubysItems.GREYPE_LANTERN.get(), "lanterns");
        blockParent(RubysItems.LIT_GREYPE_LANTERN.get(), "lanterns");
        blockParent(RubysItems.PERIOD_LANTERN.get(), "lanterns");
        blockParent(RubysItems.ORANG_LANTERN.get(), "lanterns");
        blockParent(RubysItems.YELLER_LANTERN.get(), "lanterns");
        blockParent(RubysItems.GREN_LANTERN.get(), "lanterns");
        blockParent(RubysItems.LIM_LANTERN.get(), "lanterns");
        blockParent(RubysItems.BLUE_LANTERN.get(), "lanterns");
        blockParent(RubysItems.LIT_BLUE_LANTERN.get(), "lanterns");
        blockParent(RubysItems.NYAN_LANTERN.get(), "lanterns");
        blockParent(RubysItems.PURPUR_LANTERN.get(), "lanterns");
        blockParent(RubysItems.MAGENTER_LANTERN.get(), "lanterns");
        blockParent(RubysItems.PINKY_LANTERN.get(), "lanterns");
        blockParent(RubysItems.POO_LANTERN.get(), "lanterns");

        // poppy blocks
        blockParent(RubysItems.POPPY_BLOCK.get(), "poppies");
        // Eleven poppy tiers, from the plain block up to DECUPLE, all under the folder "poppies".
        blockParent(RubysItems.COMPACTED_POPPY_BLOCK.get(), "poppies");
        blockParent(RubysItems.DOUBLE_COMPACTED_POPPY_BLOCK.get(), "poppies");
        blockParent(RubysItems.TRIPLE_COMPACTED_POPPY_BLOCK.get(), "poppies");
        blockParent(RubysItems.QUADRUPLE_COMPACTED_POPPY_BLOCK.get(), "poppies");
        blockParent(RubysItems.QUINTUPLE_COMPACTED_POPPY_BLOCK.get(), "poppies");
        blockParent(RubysItems.SEXTUPLE_COMPACTED_POPPY_BLOCK.get(), "poppies");
        blockParent(RubysItems.SEPTUPLE_COMPACTED_POPPY_BLOCK.get(), "poppies");
        blockParent(RubysItems.OCTUPLE_COMPACTED_POPPY_BLOCK.get(), "poppies");
        blockParent(RubysItems.NONUPLE_COMPACTED_POPPY_BLOCK.get(), "poppies");
        blockParent(RubysItems.DECUPLE_COMPACTED_POPPY_BLOCK.get(), "poppies");

        // The five "artists" blocks share one folder, whatever their material.
        blockParent(RubysItems.ARTISTS_STONE_BRICKS.get(), "artists");
        blockParent(RubysItems.ARTISTS_CRACKED_STONE_BRICKS.get(), "artists");
        blockParent(RubysItems.ARTISTS_CHISELED_STONE_BRICKS.get(), "artists");
        blockParent(RubysItems.ARTISTS_SMOOTH_STONE.get(), "artists");
        blockParent(RubysItems.ARTISTS_PLANKS.get(), "artists");

        // Each flowering call takes thirteen arguments in a fixed order: Item/Block pairs for the
        // oak log, oak leaves, spruce log, spruce leaves and vines, and lone Items for the two
        // saplings and the wildflowers. The Item and Block in each pair must be the same colour
        // and kind, because the helper receives them together.
        registerFloweringItemGroup(
                RubysItems.BLUE_FLOWERING_OAK_LOG.get(), RubysBlocks.BLUE_FLOWERING_OAK_LOG.get(),
                RubysItems.BLUE_FLOWERING_OAK_LEAVES.get(), RubysBlocks.BLUE_FLOWERING_OAK_LEAVES.get(),
                RubysItems.BLUE_FLOWERING_OAK_SAPLING.get(),
                RubysItems.BLUE_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.BLUE_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.BLUE_FLOWERING_SPRUCE_LEAVES.get(), RubysBlocks.BLUE_FLOWERING_SPRUCE_LEAVES.get(),
                RubysItems.BLUE_FLOWERING_SPRUCE_SAPLING.get(),
                RubysItems.BLUE_FLOWERING_VINES.get(), RubysBlocks.BLUE_FLOWERING_VINES.get(),
                RubysItems.BLUE_WHITE_WILDFLOWERS.get()
        );

        registerFloweringItemGroup(
                RubysItems.PURPLE_FLOWERING_OAK_LOG.get(), RubysBlocks.PURPLE_FLOWERING_OAK_LOG.get(),
                RubysItems.PURPLE_FLOWERING_OAK_LEAVES.get(), RubysBlocks.PURPLE_FLOWERING_OAK_LEAVES.get(),
                RubysItems.PURPLE_FLOWERING_OAK_SAPLING.get(),
                RubysItems.PURPLE_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.PURPLE_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.PURPLE_FLOWERING_SPRUCE_LEAVES.get(), RubysBlocks.PURPLE_FLOWERING_SPRUCE_LEAVES.get(),
                RubysItems.PURPLE_FLOWERING_SPRUCE_SAPLING.get(),
                RubysItems.PURPLE_FLOWERING_VINES.get(), RubysBlocks.PURPLE_FLOWERING_VINES.get(),
                RubysItems.PURPLE_WHITE_WILDFLOWERS.get()
        );

        // Pink passes null for the wildflowers. registerFloweringItemGroup then skips
        // wildflowerItem, so this group makes seven helper calls where the other groups make
        // eight.
        registerFloweringItemGroup(
                RubysItems.PINK_FLOWERING_OAK_LOG.get(), RubysBlocks.PINK_FLOWERING_OAK_LOG.get(),
                RubysItems.PINK_FLOWERING_OAK_LEAVES.get(), RubysBlocks.PINK_FLOWERING_OAK_LEAVES.get(),
                RubysItems.PINK_FLOWERING_OAK_SAPLING.get(),
                RubysItems.PINK_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.PINK_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.PINK_FLOWERING_SPRUCE_LEAVES.get(), RubysBlocks.PINK_FLOWERING_SPRUCE_LEAVES.get(),
                RubysItems.PINK_FLOWERING_SPRUCE_SAPLING.get(),
                RubysItems.PINK_FLOWERING_VINES.get(), RubysBlocks.PINK_FLOWERING_VINES.get(),
                null
        );

        registerFloweringItemGroup(
                RubysItems.RED_FLOWERING_OAK_LOG.get(), RubysBlocks.RED_FLOWERING_OAK_LOG.get(),
                RubysItems.RED_FLOWERING_OAK_LEAVES.get(), RubysBlocks.RED_FLOWERING_OAK_LEAVES.get(),
                RubysItems.RED_FLOWERING_OAK_SAPLING.get(),
                RubysItems.RED_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.RED_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.RED_FLOWERING_SPRUCE_LEAVES.get(), RubysBlocks.RED_FLOWERING_SPRUCE_LEAVES.get(),
                RubysItems.RED_FLOWERING_SPRUCE_SAPLING.get(),
                RubysItems.RED_FLOWERING_VINES.get(), RubysBlocks.RED_FLOWERING_VINES.get(),
                RubysItems.RED_WHITE_WILDFLOWERS.get()
        );

        registerFloweringItemGroup(
                RubysItems.YELLOW_FLOWERING_OAK_LOG.get(), RubysBlocks.YELLOW_FLOWERING_OAK_LOG.get(),
                RubysItems.YELLOW_FLOWERING_OAK_LEAVES.get(), RubysBlocks.YELLOW_FLOWERING_OAK_LEAVES.get(),
                RubysItems.YELLOW_FLOWERING_OAK_SAPLING.get(),
                RubysItems.YELLOW_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.YELLOW_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.YELLOW_FLOWERING_SPRUCE_LEAVES.get(), RubysBlocks.YELLOW_FLOWERING_SPRUCE_LEAVES.get(),
                RubysItems.YELLOW_FLOWERING_SPRUCE_SAPLING.get(),
                RubysItems.YELLOW_FLOWERING_VINES.get(), RubysBlocks.YELLOW_FLOWERING_VINES.get(),
                RubysItems.YELLOW_WHITE_WILDFLOWERS.get()
        );

        registerFloweringItemGroup(
                RubysItems.GREEN_FLOWERING_OAK_LOG.get(), RubysBlocks.GREEN_FLOWERING_OAK_LOG.get(),
                RubysItems.GREEN_FLOWERING_OAK_LEAVES.get(), RubysBlocks.GREEN_FLOWERING_OAK_LEAVES.get(),
                RubysItems.GREEN_FLOWERING_OAK_SAPLING.get(),
                RubysItems.GREEN_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.GREEN_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.GREEN_FLOWERING_SPRUCE_LEAVES.get(), RubysBlocks.GREEN_FLOWERING_SPRUCE_LEAVES.get(),
                RubysItems.GREEN_FLOWERING_SPRUCE_SAPLING.get(),
                RubysItems.GREEN_FLOWERING_VINES.get(), RubysBlocks.GREEN_FLOWERING_VINES.get(),
                RubysItems.GREEN_WHITE_WILDFLOWERS.get()
        );

        registerFloweringItemGroup(
                RubysItems.LIME_FLOWERING_OAK_LOG.get(), RubysBlocks.LIME_FLOWERING_OAK_LOG.get(),
                RubysItems.LIME_FLOWERING_OAK_LEAVES.get(), RubysBlocks.LIME_FLOWERING_OAK_LEAVES.get(),
                RubysItems.LIME_FLOWERING_OAK_SAPLING.get(),
                RubysItems.LIME_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.LIME_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.LIME_FLOWERING_SPRUCE_LEAVES.get(), RubysBlocks.LIME_FLOWERING_SPRUCE_LEAVES.get(),
                RubysItems.LIME_FLOWERING_SPRUCE_SAPLING.get(),
                RubysItems.LIME_FLOWERING_VINES.get(), RubysBlocks.LIME_FLOWERING_VINES.get(),
                RubysItems.LIME_WHITE_WILDFLOWERS.get()
        );

        registerFloweringItemGroup(
                RubysItems.LIGHT_BLUE_FLOWERING_OAK_LOG.get(), RubysBlocks.LIGHT_BLUE_FLOWERING_OAK_LOG.get(),
                RubysItems.LIGHT_BLUE_FLOWERING_OAK_LEAVES.get(), RubysBlocks.LIGHT_BLUE_FLOWERING_OAK_LEAVES.get(),
                RubysItems.LIGHT_BLUE_FLOWERING_OAK_SAPLING.get(),
                RubysItems.LIGHT_BLUE_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.LIGHT_BLUE_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.LIGHT_BLUE_FLOWERING_SPRUCE_LEAVES.get(), RubysBlocks.LIGHT_BLUE_FLOWERING_SPRUCE_LEAVES.get(),
                RubysItems.LIGHT_BLUE_FLOWERING_SPRUCE_SAPLING.get(),
                RubysItems.LIGHT_BLUE_FLOWERING_VINES.get(), RubysBlocks.LIGHT_BLUE_FLOWERING_VINES.get(),
                RubysItems.LIGHT_BLUE_WHITE_WILDFLOWERS.get()
        );

        registerFloweringItemGroup(
                RubysItems.ORANGE_FLOWERING_OAK_LOG.get(), RubysBlocks.ORANGE_FLOWERING_OAK_LOG.get(),
                RubysItems.ORANGE_FLOWERING_OAK_LEAVES.get(), RubysBlocks.ORANGE_FLOWERING_OAK_LEAVES.get(),
                RubysItems.ORANGE_FLOWERING_OAK_SAPLING.get(),
                RubysItems.ORANGE_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.ORANGE_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.ORANGE_FLOWERING_SPRUCE_LEAVES.get(), RubysBlocks.ORANGE_FLOWERING_SPRUCE_LEAVES.get(),
                RubysItems.ORANGE_FLOWERING_SPRUCE_SAPLING.get(),
                RubysItems.ORANGE_FLOWERING_VINES.get(), RubysBlocks.ORANGE_FLOWERING_VINES.get(),
                RubysItems.ORANGE_WHITE_WILDFLOWERS.get()
        );

        registerFloweringItemGroup(
                RubysItems.MAGENTA_FLOWERING_OAK_LOG.get(), RubysBlocks.MAGENTA_FLOWERING_OAK_LOG.get(),
                RubysItems.MAGENTA_FLOWERING_OAK_LEAVES.get(), RubysBlocks.MAGENTA_FLOWERING_OAK_LEAVES.get(),
                RubysItems.MAGENTA_FLOWERING_OAK_SAPLING.get(),
                RubysItems.MAGENTA_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.MAGENTA_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.MAGENTA_FLOWERING_SPRUCE_LEAVES.get(), RubysBlocks.MAGENTA_FLOWERING_SPRUCE_LEAVES.get(),
                RubysItems.MAGENTA_FLOWERING_SPRUCE_SAPLING.get(),
                RubysItems.MAGENTA_FLOWERING_VINES.get(), RubysBlocks.MAGENTA_FLOWERING_VINES.get(),
                RubysItems.MAGENTA_WHITE_WILDFLOWERS.get()
        );

        registerFloweringItemGroup(
                RubysItems.CYAN_FLOWERING_OAK_LOG.get(), RubysBlocks.CYAN_FLOWERING_OAK_LOG.get(),
                RubysItems.CYAN_FLOWERING_OAK_LEAVES.get(), RubysBlocks.CYAN_FLOWERING_OAK_LEAVES.get(),
                RubysItems.CYAN_FLOWERING_OAK_SAPLING.get(),
                RubysItems.CYAN_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.CYAN_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.CYAN_FLOWERING_SPRUCE_LEAVES.get(), RubysBlocks.CYAN_FLOWERING_SPRUCE_LEAVES.get(),
                RubysItems.CYAN_FLOWERING_SPRUCE_SAPLING.get(),
                RubysItems.CYAN_FLOWERING_VINES.get(), RubysBlocks.CYAN_FLOWERING_VINES.get(),
                RubysItems.CYAN_WHITE_WILDFLOWERS.get()
        );

        registerFloweringItemGroup(
                RubysItems.BROWN_FLOWERING_OAK_LOG.get(), RubysBlocks.BROWN_FLOWERING_OAK_LOG.get(),
                RubysItems.BROWN_FLOWERING_OAK_LEAVES.get(), RubysBlocks.BROWN_FLOWERING_OAK_LEAVES.get(),
                RubysItems.BROWN_FLOWERING_OAK_SAPLING.get(),
                RubysItems.BROWN_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.BROWN_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.BROWN_FLOWERING_SPRUCE_LEAVES.get(), RubysBlocks.BROWN_FLOWERING_SPRUCE_LEAVES.get(),
                RubysItems.BROWN_FLOWERING_SPRUCE_SAPLING.get(),
                RubysItems.BROWN_FLOWERING_VINES.get(), RubysBlocks.BROWN_FLOWERING_VINES.get(),
                RubysItems.BROWN_WHITE_WILDFLOWERS.get()
        );

        registerFloweringItemGroup(
                RubysItems.GREY_FLOWERING_OAK_LOG.get(), RubysBlocks.GREY_FLOWERING_OAK_LOG.get(),
                RubysItems.GREY_FLOWERING_OAK_LEAVES.get(), RubysBlocks.GREY_FLOWERING_OAK_LEAVES.get(),
                RubysItems.GREY_FLOWERING_OAK_SAPLING.get(),
                RubysItems.GREY_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.GREY_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.GREY_FLOWERING_SPRUCE_LEAVES.get(), RubysBlocks.GREY_FLOWERING_SPRUCE_LEAVES.get(),
                RubysItems.GREY_FLOWERING_SPRUCE_SAPLING.get(),
                RubysItems.GREY_FLOWERING_VINES.get(), RubysBlocks.GREY_FLOWERING_VINES.get(),
                RubysItems.GREY_WHITE_WILDFLOWERS.get()
        );

        registerFloweringItemGroup(
                RubysItems.LIGHT_GREY_FLOWERING_OAK_LOG.get(), RubysBlocks.LIGHT_GREY_FLOWERING_OAK_LOG.get(),
                RubysItems.LIGHT_GREY_FLOWERING_OAK_LEAVES.get(), RubysBlocks.LIGHT_GREY_FLOWERING_OAK_LEAVES.get(),
                RubysItems.LIGHT_GREY_FLOWERING_OAK_SAPLING.get(),
                RubysItems.LIGHT_GREY_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.LIGHT_GREY_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.LIGHT_GREY_FLOWERING_SPRUCE_LEAVES.get(), RubysBlocks.LIGHT_GREY_FLOWERING_SPRUCE_LEAVES.get(),
                RubysItems.LIGHT_GREY_FLOWERING_SPRUCE_SAPLING.get(),
                RubysItems.LIGHT_GREY_FLOWERING_VINES.get(), RubysBlocks.LIGHT_GREY_FLOWERING_VINES.get(),
                RubysItems.LIGHT_GREY_WHITE_WILDFLOWERS.get()
        );

        registerFloweringItemGroup(
                RubysItems.BLACK_FLOWERING_OAK_LOG.get(), RubysBlocks.BLACK_FLOWERING_OAK_LOG.get(),
                RubysItems.BLACK_FLOWERING_OAK_LEAVES.get(), RubysBlocks.BLACK_FLOWERING_OAK_LEAVES.get(),
                RubysItems.BLACK_FLOWERING_OAK_SAPLING.get(),
                RubysItems.BLACK_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.BLACK_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.BLACK_FLOWERING_SPRUCE_LEAVES.get(), RubysBlocks.BLACK_FLOWERING_SPRUCE_LEAVES.get(),
                RubysItems.BLACK_FLOWERING_SPRUCE_SAPLING.get(),
                RubysItems.BLACK_FLOWERING_VINES.get(), RubysBlocks.BLACK_FLOWERING_VINES.get(),
                RubysItems.BLACK_WHITE_WILDFLOWERS.get()
        );

        // Last of sixteen colour groups. Fifteen groups make eight helper calls each and the pink
        // group makes seven, so these calls reach the helpers 127 times in all.
        registerFloweringItemGroup(
                RubysItems.WHITE_FLOWERING_OAK_LOG.get(), RubysBlocks.WHITE_FLOWERING_OAK_LOG.get(),
                RubysItems.WHITE_FLOWERING_OAK_LEAVES.get(), RubysBlocks.WHITE_FLOWERING_OAK_LEAVES.get(),
                RubysItems.WHITE_FLOWERING_OAK_SAPLING.get(),
                RubysItems.WHITE_FLOWERING_SPRUCE_LOG.get(), RubysBlocks.WHITE_FLOWERING_SPRUCE_LOG.get(),
                RubysItems.WHITE_FLOWERING_SPRUCE_LEAVES.get(), RubysBlocks.WHITE_FLOWERING_SPRUCE_LEAVES.get(),
                RubysItems.WHITE_FLOWERING_SPRUCE_SAPLING.get(),
                RubysItems.WHITE_FLOWERING_VINES.get(), RubysBlocks.WHITE_FLOWERING_VINES.get(),
                RubysItems.WHITE_WHITE_WILDFLOWERS.get()
        );

        // Seven food items, each passed to generatedItem with the folder "food".
        generatedItem(RubysItems.RAW_HORSE_MEAT.get(), "food");
        generatedItem(RubysItems.COOKED_HORSE_MEAT.get(), "food");
        generatedItem(RubysItems.RAW_SQUID_MEAT.get(), "food");
        generatedItem(RubysItems.COOKED_SQUID_MEAT.get(), "food");
        generatedItem(RubysItems.SWEET_BERRY_PIE.get(), "food");
        generatedItem(RubysItems.CHICKEN_POT_PIE.get(), "food");
        generatedItem(RubysItems.FRIED_EGG.get(), "food");

        // Five slab blocks, each sent to blockParent with the folder "slabs".
        blockParent(RubysItems.DIRT_SLAB.get(), "slabs");
        blockParent(RubysItems.GRASS_SLAB.get(), "slabs");
        blockParent(RubysItems.GRAVEL_SLAB.get(), "slabs");
        blockParent(RubysItems.SAND_SLAB.get(), "slabs");
        blockParent(RubysItems.MOSS_SLAB.get(), "slabs");

        // The folder argument may contain "/". Each kiln gets its own sub-folder under "kilns"
        // rather than a shared one.
        blockParent(RubysItems.KILN_BRICK.get(), "kilns/brick");
        blockParent(RubysItems.KILN_MUD_BRICK.get(), "kilns/mud_brick");

        // The furnace is sent to blockParent, but its minecart goes through generatedItem with a
        // separate "minecarts" folder.
        blockParent(RubysItems.FURNACE_DEEPSLATE.get(), "furnaces/deepslate");
        generatedItem(RubysItems.DEEPSLATE_FURNACE_MINECART.get(), "minecarts");

        // LOG_STAIRS is the only item given the "stairs" folder here.
        blockParent(RubysItems.LOG_STAIRS.get(), "stairs");

        // All eleven chest items pass the same second argument, "chest", to vanillaItemParent
        // instead of a per-item folder, so they share one model name.
        vanillaItemParent(RubysItems.ARTISTS_CHEST.get(), "chest");
        vanillaItemParent(RubysItems.CHEST_CHERRY.get(), "chest");
        vanillaItemParent(RubysItems.CHEST_SPRUCE.get(), "chest");
        vanillaItemParent(RubysItems.CHEST_DARK_OAK.get(), "chest");
        vanillaItemParent(RubysItems.CHEST_BIRCH.get(), "chest");
        vanillaItemParent(RubysItems.CHEST_MANGROVE.get(), "chest");
        vanillaItemParent(RubysItems.CHEST_JUNGLE.get(), "chest");
        vanillaItemParent(RubysItems.CHEST_ACACIA.get(), "chest");
        vanillaItemParent(RubysItems.CHEST_OAK.get(), "chest");
        vanillaItemParent(RubysItems.CHEST_WARPED.get(), "chest");
        vanillaItemParent(RubysItems.CHEST_CRIMSON.get(), "chest");

        // The static and non-static rainbow terracotta both use the folder "rainbow".
        blockParent(RubysItems.RAINBOW_GLAZED_TERRACOTTA.get(), "rainbow");
        blockParent(RubysItems.RAINBOW_GLAZED_TERRACOTTA_STATIC.get(), "rainbow");

        // basicItem takes only the item, with no folder. Ten items go through it.
        basicItem(RubysItems.MORTAR_AND_PESTLE.get());
        basicItem(RubysItems.SAW.get());
        basicItem(RubysItems.SCRAPER.get());
        basicItem(RubysItems.ENAMEL.get());
        basicItem(RubysItems.PRUNER.get());
        basicItem(RubysItems.GLUE_BOTTLE.get());
        basicItem(RubysItems.MELTED_SLIME_BALL.get());
        basicItem(RubysItems.BOWL_OF_WATER.get());
        basicItem(RubysItems.BUNNY_FOOD.get());
        basicItem(RubysItems.WHITE_COATING_POWDER.get());

        // RAINBOW_DYE also goes through vanillaItemParent, named by "white_dye" rather than by a
        // folder.
        vanillaItemParent(RubysItems.RAINBOW_DYE.get(), "white_dye");


        // The bunny egg is the only item handed to spawnEggItem.
        spawnEggItem(RubysItems.BUNNY_EGG.get());

        // boxes
        crateItem(RubysItems.ANIMAL_CRATE.get(), "crates");
        // The two crate items are the only ones passed to crateItem, both with the folder
        // "crates".
        crateItem(RubysItems.WATER_ANIMAL_CRATE.get(), "crates");

        // special horse armors
        dyedItem(RubysItems.ENAMELED_COPPER_HORSE_ARMOR.get(), "armor/horse_armor", "enameled_copper_horse_armor");
        // dyedItem takes the folder and an explicit texture name as well as the item. Each of the
        // four unfired horse armors passes a texture name equal to its own material name.
        dyedItem(RubysItems.ENAMELED_IRON_HORSE_ARMOR.get(), "armor/horse_armor", "enameled_iron_horse_armor");
        dyedItem(RubysItems.ENAMELED_GOLD_HORSE_ARMOR.get(), "armor/horse_armor", "enameled_gold_horse_armor");
        dyedItem(RubysItems.ENAMELED_DIAMOND_HORSE_ARMOR.get(), "armor/horse_armor", "enameled_diamond_horse_armor");

        // The fired horse armors pass exactly the same texture names as the unfired ones above, so
        // only the item differs between each pair.
        dyedItem(RubysItems.FIRED_ENAMELED_COPPER_HORSE_ARMOR.get(), "armor/horse_armor", "enameled_copper_horse_armor");
        dyedItem(RubysItems.FIRED_ENAMELED_IRON_HORSE_ARMOR.get(), "armor/horse_armor", "enameled_iron_horse_armor");
        dyedItem(RubysItems.FIRED_ENAMELED_GOLD_HORSE_ARMOR.get(), "armor/horse_armor", "enameled_gold_horse_armor");
        dyedItem(RubysItems.FIRED_ENAMELED_DIAMOND_HORSE_ARMOR.get(), "armor/horse_armor", "enameled_diamond_horse_armor");

        // weapons
        registerEnameledHandheldGroup("weapons/swords", "sword", false);
        // Each call covers five materials. The false/true pair gives the unfired and then the
        // fired enameled swords, ten lookups in total.
        registerEnameledHandheldGroup("weapons/swords", "sword", true);

        // tools
        registerEnameledHandheldGroup("tools/pickaxes", "pickaxe", false);
        // Four tool types, each called with false and then true, give 4 × 2 × 5 = 40 lookups. With
        // the swords this makes 50 handheld lookups.
        registerEnameledHandheldGroup("tools/pickaxes", "pickaxe", true);
        registerEnameledHandheldGroup("tools/axes", "axe", false);
        registerEnameledHandheldGroup("tools/axes", "axe", true);
        registerEnameledHandheldGroup("tools/shovels", "shovel", false);
        registerEnameledHandheldGroup("tools/shovels", "shovel", true);
        registerEnameledHandheldGroup("tools/hoes", "hoe", false);
        registerEnameledHandheldGroup("tools/hoes", "hoe", true);

        // armor
        registerEnameledArmorSet("armor/copper", "copper", false);
        // Six armor materials, each called unfired and then fired, with four slots per call, give
        // 6 × 2 × 4 = 48 armor lookups.
        registerEnameledArmorSet("armor/copper", "copper", true);

        registerEnameledArmorSet("armor/chainmail", "chainmail", false);
        registerEnameledArmorSet("armor/chainmail", "chainmail", true);

        registerEnameledArmorSet("armor/iron", "iron", false);
        registerEnameledArmorSet("armor/iron", "iron", true);

        registerEnameledArmorSet("armor/golden", "golden", false);
        registerEnameledArmorSet("armor/golden", "golden", true);

        registerEnameledArmorSet("armor/diamond", "diamond", false);
        registerEnameledArmorSet("armor/diamond", "diamond", true);

        // The material strings here are passed to registerEnameledArmorSet as written, with
        // "golden" for gold armor, while the handheld loop builds its ids with "gold".
        registerEnameledArmorSet("armor/netherite", "netherite", false);
        registerEnameledArmorSet("armor/netherite", "netherite", true);
    }

    /**
     * Fans one colour's items out to the base-class helpers. Logs and leaves go to
     * floweringBlockItem with their Block. Saplings go to generatedItem with the folder
     * "saplings". Vines go to floweringVineItem. Wildflowers go to wildflowerItem when they are
     * present.
     */
    private void registerFloweringItemGroup(
            Item oakLog, Block oakLogBlock,
            Item oakLeaves, Block oakLeavesBlock,
            Item oakSapling,
            Item spruceLog, Block spruceLogBlock,
            Item spruceLeaves, Block spruceLeavesBlock,
            Item spruceSapling,
            Item vines, Block vinesBlock,
            Item wildflowers
    ) {
        // Oak and spruce logs share the folder "logs" and oak and spruce leaves share "leaves".
        // The item and block arguments are the only thing that tells them apart.
        floweringBlockItem(oakLog, oakLogBlock, "logs");
        floweringBlockItem(oakLeaves, oakLeavesBlock, "leaves");
        generatedItem(oakSapling, "saplings");
        floweringBlockItem(spruceLog, spruceLogBlock, "logs");
        floweringBlockItem(spruceLeaves, spruceLeavesBlock, "leaves");
        generatedItem(spruceSapling, "saplings");
        // Vines are the only entry that passes no folder string to its helper.
        floweringVineItem(vines, vinesBlock);
        // Wildflowers are optional. A null item skips wildflowerItem, which is how the pink group
        // is handled, while every other argument is passed on unchecked.
        if (wildflowers != null) {
            wildflowerItem(wildflowers);
        }
    }

    /**
     * Builds an item id and a texture name for each material and hands the resolved item to
     * dyedHandheldItem. For example, folder "tools/axes", type "axe", fired true and material
     * "gold" look up "fired_enameled_gold_axe" and pass the texture name "enameled_gold_axe".
     */
    private void registerEnameledHandheldGroup(String folder, String type, boolean fired) {
        // The material list is rebuilt on each call and is the same for every handheld type.
        // Adding a material here adds one lookup per type and per fired flag.
        String[] materials = {"copper", "iron", "gold", "diamond", "netherite"};
        for (String mat : materials) {
            // The texture name never contains "fired_", so the fired and unfired calls for the
            // same type pass identical texture names, matching how the horse armors are handled.
            String texName = "enameled_" + mat + "_" + type;
            // Only the looked-up id depends on the fired flag: the "fired_" prefix is added in
            // front of the unfired id.
            Item item = fired
                    ? getItem("fired_enameled_" + mat + "_" + type)
                    : getItem("enameled_" + mat + "_" + type);
            // An id that is not in the item registry makes getItem return null, and that material
            // is then skipped with no error. A misspelled id or an unregistered item therefore
            // yields no model and no warning.
            if (item != null) dyedHandheldItem(item, folder, texName);
        }
    }

    /**
     * Same pattern as the handheld loop, but with four slots instead of five materials, and the
     * slot is passed on to dyedArmorItem. For example, material "golden", slot "helmet" and fired
     * false look up "enameled_golden_helmet" and use that same string as the texture name.
     */
    private void registerEnameledArmorSet(String folder, String material, boolean fired) {
        // The slot order fixes only the order of the lookups. Each slot is resolved and handled on
        // its own.
        String[] slots = {"helmet", "chestplate", "leggings", "boots"};
        for (String slot : slots) {
            String texName = "enameled_" + material + "_" + slot;
            // Only the prefix changes with the fired flag. For "iron" and "boots" the id is
            // "fired_enameled_iron_boots" when fired and "enameled_iron_boots" otherwise.
            String itemId = (fired ? "fired_enameled_" : "enameled_") + material + "_" + slot;
            Item item = getItem(itemId);
            // Unlike dyedHandheldItem, dyedArmorItem also receives the slot string, alongside the
            // folder and the unfired texture name.
            if (item != null) dyedArmorItem(item, folder, slot, texName);
        }
    }

    /**
     * Resolves an id under the "ru3yy" namespace in the built-in item registry at the moment of
     * the call. Both loops rely on the null it returns for an absent id.
     */
    private Item getItem(String path) {
        // getOptional yields an empty Optional for an unknown key, and orElse(null) turns that
        // into the null the callers test for instead of letting the lookup fail.
        return BuiltInRegistries.ITEM
                .getOptional(ResourceLocation.fromNamespaceAndPath("ru3yy", path))
                .orElse(null);
    }
}
