/*
 * Generates the English (en_us) language file for the ru3yy namespace during data generation,
 * mapping translation keys to the display text shown in game. The one method, addTranslations, is
 * called by the NeoForge LanguageProvider base class, and every entry goes through one of its add
 * overloads. The block, item and entity overloads derive the key from the registered object's
 * description id, while the string overload takes the key verbatim. Because the registry holders
 * are dereferenced with get() inside that method, it only works once registration has finished,
 * which is the case during a data run.
 */
package ruby.fluffy.helpme.datagen.providers;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.registries.RubysEntities;
import ruby.fluffy.helpme.registries.RubysItems;

/**
 * Subclasses the platform's LanguageProvider so the inherited code collects the entries and writes
 * the file; this class supplies only the namespace, the locale and the list of entries. Supporting
 * another language means another provider with a different locale code and its own
 * addTranslations, because every string here is English.
 */
public class RubysLanguageProvider extends LanguageProvider {

    /**
     * Passes the namespace ru3yy and the locale en_us to the base class, which places the output
     * at assets/ru3yy/lang/en_us.json in the generated resources. The keys themselves are not
     * derived from this argument: the object-based adds take them from each registration, and the
     * string adds spell ru3yy out literally.
     */
    public RubysLanguageProvider(PackOutput output) { super(output, "ru3yy", "en_us"); }

	/**
	 * Filled in once per data run by the base class before it writes the file. Each add records
	 * one key and its text, and the base class throws on a key that was already added. Two calls
	 * that resolve to the same key, even through different overloads, therefore stop generation
	 * instead of silently overwriting. The holders are read here rather than in the constructor
	 * because their values are only bound after registration completes.
	 */
	@Override
    protected void addTranslations() {

        // Creative tab titles, written as plain string keys rather than derived from an object.
        // Nothing checks these against the code that builds the tabs, so a title key that differs
        // by even one character shows as raw key text in game instead of Blocks, Items, Combat or
        // Tools.
        add("itemgroup.ru3yy.blocks","Blocks");
        add("itemgroup.ru3yy.items","Items");
        add("itemgroup.ru3yy.combat","Combat");
        add("itemgroup.ru3yy.tools","Tools");

        // The block overload uses the block's description id as the key, for example
        // block.ru3yy.<registry name>. A standard block item reports its block's description id,
        // so one entry here names both the placed block and the item in the inventory, and an
        // extra item-overload entry for that same item would collide with it. The sea lantern
        // holders keep their names as they stand; only the text decides the colour players read.
        add(RubysBlocks.PERIOD_LANTERN.get(), "Red Sea Lantern");
        add(RubysBlocks.PURPUR_LANTERN.get(), "Purple Sea Lantern");
        add(RubysBlocks.YELLER_LANTERN.get(), "Yellow Sea Lantern");
        add(RubysBlocks.BLUE_LANTERN.get(), "Blue Sea Lantern");
        add(RubysBlocks.ORANG_LANTERN.get(), "Orange Sea Lantern");
        add(RubysBlocks.GREN_LANTERN.get(), "Green Sea Lantern");
        add(RubysBlocks.LIT_BLUE_LANTERN.get(), "Light Blue Sea Lantern");
        add(RubysBlocks.LIT_GREYPE_LANTERN.get(), "Light Grey Sea Lantern");
        add(RubysBlocks.GREYPE_LANTERN.get(), "Grey Sea Lantern");
        add(RubysBlocks.LIM_LANTERN.get(), "Lime Sea Lantern");
        add(RubysBlocks.POO_LANTERN.get(), "Brown Sea Lantern");
        add(RubysBlocks.PINKY_LANTERN.get(), "Pink Sea Lantern");
        add(RubysBlocks.MAGENTER_LANTERN.get(), "Magenta Sea Lantern");
        add(RubysBlocks.NYAN_LANTERN.get(), "Cyan Sea Lantern");
        add(RubysBlocks.BLOOCK_LANTERN.get(), "Black Sea Lantern");
        // The poppy block chain is a plain block followed by ten compaction levels. The levels
        // after Compacted prefix a multiplier word from Double to Decuple, so a block's tier is
        // readable from its name alone. A new level needs its own registry entry and a line here,
        // otherwise its key appears untranslated.
        add(RubysBlocks.POPPY_BLOCK.get(), "Poppy Block");
        add(RubysBlocks.COMPACTED_POPPY_BLOCK.get(), "Compacted Poppy Block");
        add(RubysBlocks.DOUBLE_COMPACTED_POPPY_BLOCK.get(), "Double Compacted Poppy Block");
        add(RubysBlocks.TRIPLE_COMPACTED_POPPY_BLOCK.get(), "Triple Compacted Poppy Block");
        add(RubysBlocks.QUADRUPLE_COMPACTED_POPPY_BLOCK.get(), "Quadruple Compacted Poppy Block");
        add(RubysBlocks.QUINTUPLE_COMPACTED_POPPY_BLOCK.get(), "Quintuple Compacted Poppy Block");
        add(RubysBlocks.SEXTUPLE_COMPACTED_POPPY_BLOCK.get(), "Sextuple Compacted Poppy Block");
        add(RubysBlocks.SEPTUPLE_COMPACTED_POPPY_BLOCK.get(), "Septuple Compacted Poppy Block");
        add(RubysBlocks.OCTUPLE_COMPACTED_POPPY_BLOCK.get(), "Octuple Compacted Poppy Block");
        add(RubysBlocks.NONUPLE_COMPACTED_POPPY_BLOCK.get(), "Nonuple Compacted Poppy Block");
        add(RubysBlocks.DECUPLE_COMPACTED_POPPY_BLOCK.get(), "Decuple Compacted Poppy Block");
        // Chest block names, covering both the block and its item. The container.ru3yy keys
        // further down hold separate texts for the same chests. Adding a wood type therefore takes
        // a block entry here plus a single and a double container entry there.
        add(RubysBlocks.ARTISTS_CHEST.get(), "Artist's Chest");
        add(RubysBlocks.CHEST_CHERRY.get(), "Cherry Chest");
        add(RubysBlocks.CHEST_SPRUCE.get(), "Spruce Chest");
        add(RubysBlocks.CHEST_OAK.get(), "Oak Chest");
        add(RubysBlocks.CHEST_BIRCH.get(), "Birch Chest");
        add(RubysBlocks.CHEST_DARK_OAK.get(), "Dark Oak Chest");
        add(RubysBlocks.CHEST_ACACIA.get(), "Acacia Chest");
        add(RubysBlocks.CHEST_JUNGLE.get(), "Jungle Chest");
        add(RubysBlocks.CHEST_MANGROVE.get(), "Mangrove Chest");
        add(RubysBlocks.CHEST_WARPED.get(), "Warped Chest");
        add(RubysBlocks.CHEST_CRIMSON.get(), "Crimson Chest");
        // Kiln and furnace blocks. Their container.ru3yy entries below repeat the same names under
        // separate keys, so renaming one of these blocks means changing both lines to keep them
        // consistent.
        add(RubysBlocks.KILN_BRICK.get(), "Brick Kiln");
        add(RubysBlocks.KILN_MUD_BRICK.get(), "Mud Brick Kiln");
        add(RubysBlocks.FURNACE_DEEPSLATE.get(), "Deepslate Furnace");
        // Slab and stair variants of natural blocks. GRASS_SLAB is shown as Grass Block Slab,
        // keeping the wording of the full block rather than the wording of the field name.
        add(RubysBlocks.DIRT_SLAB.get(), "Dirt Slab");
        add(RubysBlocks.GRAVEL_SLAB.get(), "Gravel Slab");
        add(RubysBlocks.SAND_SLAB.get(), "Sand Slab");
        add(RubysBlocks.GRASS_SLAB.get(), "Grass Block Slab");
        add(RubysBlocks.MOSS_SLAB.get(), "Moss Slab");
        add(RubysBlocks.LOG_STAIRS.get(), "Log Stairs");
        // Flowering tree sets, one run of entries per colour. A set lists oak leaves, log, sapling
        // and potted sapling, then the same four for spruce, then a vine, and for most colours a
        // two-colour wildflower block. The potted sapling is its own registered block with its own
        // key, so it needs a line of its own. The vine holders are plural, but their text is
        // singular.
        add(RubysBlocks.PURPLE_FLOWERING_OAK_LEAVES.get(), "Purple Flowering Oak Leaves");
        add(RubysBlocks.PURPLE_FLOWERING_OAK_LOG.get(), "Purple Flowering Oak Log");
        add(RubysBlocks.PURPLE_FLOWERING_OAK_SAPLING.get(), "Purple Flowering Oak Sapling");
        add(RubysBlocks.POTTED_PURPLE_FLOWERING_OAK_SAPLING.get(), "Potted Purple Flowering Oak Sapling");
        add(RubysBlocks.PURPLE_FLOWERING_SPRUCE_LEAVES.get(), "Purple Flowering Spruce Leaves");
        add(RubysBlocks.PURPLE_FLOWERING_SPRUCE_LOG.get(), "Purple Flowering Spruce Log");
        add(RubysBlocks.PURPLE_FLOWERING_SPRUCE_SAPLING.get(), "Purple Flowering Spruce Sapling");
        add(RubysBlocks.POTTED_PURPLE_FLOWERING_SPRUCE_SAPLING.get(), "Potted Purple Flowering Spruce Sapling");
        add(RubysBlocks.PURPLE_FLOWERING_VINES.get(), "Purple Flowering Vine");
        add(RubysBlocks.PURPLE_WHITE_WILDFLOWERS.get(), "Purple & White Wildflowers");
        add(RubysBlocks.BLUE_FLOWERING_OAK_LEAVES.get(), "Blue Flowering Oak Leaves");
        add(RubysBlocks.BLUE_FLOWERING_OAK_LOG.get(), "Blue Flowering Oak Log");
        add(RubysBlocks.BLUE_FLOWERING_OAK_SAPLING.get(), "Blue Flowering Oak Sapling");
        add(RubysBlocks.POTTED_BLUE_FLOWERING_OAK_SAPLING.get(), "Potted Blue Flowering Oak Sapling");
        add(RubysBlocks.BLUE_FLOWERING_SPRUCE_LEAVES.get(), "Blue Flowering Spruce Leaves");
        add(RubysBlocks.BLUE_FLOWERING_SPRUCE_LOG.get(), "Blue Flowering Spruce Log");
        add(RubysBlocks.BLUE_FLOWERING_SPRUCE_SAPLING.get(), "Blue Flowering Spruce Sapling");
        add(RubysBlocks.POTTED_BLUE_FLOWERING_SPRUCE_SAPLING.get(), "Potted Blue Flowering Spruce Sapling");
        add(RubysBlocks.BLUE_FLOWERING_VINES.get(), "Blue Flowering Vine");
        add(RubysBlocks.BLUE_WHITE_WILDFLOWERS.get(), "Blue & White Wildflowers");
        add(RubysBlocks.PINK_FLOWERING_OAK_LEAVES.get(), "Pink Flowering Oak Leaves");
        add(RubysBlocks.PINK_FLOWERING_OAK_LOG.get(), "Pink Flowering Oak Log");
        add(RubysBlocks.PINK_FLOWERING_OAK_SAPLING.get(), "Pink Flowering Oak Sapling");
        add(RubysBlocks.POTTED_PINK_FLOWERING_OAK_SAPLING.get(), "Potted Pink Flowering Oak Sapling");
        add(RubysBlocks.PINK_FLOWERING_SPRUCE_LEAVES.get(), "Pink Flowering Spruce Leaves");
        add(RubysBlocks.PINK_FLOWERING_SPRUCE_LOG.get(), "Pink Flowering Spruce Log");
        add(RubysBlocks.PINK_FLOWERING_SPRUCE_SAPLING.get(), "Pink Flowering Spruce Sapling");
        add(RubysBlocks.POTTED_PINK_FLOWERING_SPRUCE_SAPLING.get(), "Potted Pink Flowering Spruce Sapling");
        add(RubysBlocks.PINK_FLOWERING_VINES.get(), "Pink Flowering Vine");
        add(RubysBlocks.RED_FLOWERING_OAK_LEAVES.get(), "Red Flowering Oak Leaves");
        add(RubysBlocks.RED_FLOWERING_OAK_LOG.get(), "Red Flowering Oak Log");
        add(RubysBlocks.RED_FLOWERING_OAK_SAPLING.get(), "Red Flowering Oak Sapling");
        add(RubysBlocks.POTTED_RED_FLOWERING_OAK_SAPLING.get(), "Potted Red Flowering Oak Sapling");
        add(RubysBlocks.RED_FLOWERING_SPRUCE_LEAVES.get(), "Red Flowering Spruce Leaves");
        add(RubysBlocks.RED_FLOWERING_SPRUCE_LOG.get(), "Red Flowering Spruce Log");
        add(RubysBlocks.RED_FLOWERING_SPRUCE_SAPLING.get(), "Red Flowering Spruce Sapling");
        add(RubysBlocks.POTTED_RED_FLOWERING_SPRUCE_SAPLING.get(), "Potted Red Flowering Spruce Sapling");
        add(RubysBlocks.RED_FLOWERING_VINES.get(), "Red Flowering Vine");
        add(RubysBlocks.RED_WHITE_WILDFLOWERS.get(), "Red & White Wildflowers");
        add(RubysBlocks.YELLOW_FLOWERING_OAK_LEAVES.get(), "Yellow Flowering Oak Leaves");
        add(RubysBlocks.YELLOW_FLOWERING_OAK_LOG.get(), "Yellow Flowering Oak Log");
        add(RubysBlocks.YELLOW_FLOWERING_OAK_SAPLING.get(), "Yellow Flowering Oak Sapling");
        add(RubysBlocks.POTTED_YELLOW_FLOWERING_OAK_SAPLING.get(), "Potted Yellow Flowering Oak Sapling");
        add(RubysBlocks.YELLOW_FLOWERING_SPRUCE_LEAVES.get(), "Yellow Flowering Spruce Leaves");
        add(RubysBlocks.YELLOW_FLOWERING_SPRUCE_LOG.get(), "Yellow Flowering Spruce Log");
        add(RubysBlocks.YELLOW_FLOWERING_SPRUCE_SAPLING.get(), "Yellow Flowering Spruce Sapling");
        add(RubysBlocks.POTTED_YELLOW_FLOWERING_SPRUCE_SAPLING.get(), "Potted Yellow Flowering Spruce Sapling");
        add(RubysBlocks.YELLOW_FLOWERING_VINES.get(), "Yellow Flowering Vine");
        add(RubysBlocks.YELLOW_WHITE_WILDFLOWERS.get(), "Yellow & White Wildflowers");
        add(RubysBlocks.GREEN_FLOWERING_OAK_LEAVES.get(), "Green Flowering Oak Leaves");
        add(RubysBlocks.GREEN_FLOWERING_OAK_LOG.get(), "Green Flowering Oak Log");
        add(RubysBlocks.GREEN_FLOWERING_OAK_SAPLING.get(), "Green Flowering Oak Sapling");
        add(RubysBlocks.POTTED_GREEN_FLOWERING_OAK_SAPLING.get(), "Potted Green Flowering Oak Sapling");
        add(RubysBlocks.GREEN_FLOWERING_SPRUCE_LEAVES.get(), "Green Flowering Spruce Leaves");
        add(RubysBlocks.GREEN_FLOWERING_SPRUCE_LOG.get(), "Green Flowering Spruce Log");
        add(RubysBlocks.GREEN_FLOWERING_SPRUCE_SAPLING.get(), "Green Flowering Spruce Sapling");
        add(RubysBlocks.POTTED_GREEN_FLOWERING_SPRUCE_SAPLING.get(), "Potted Green Flowering Spruce Sapling");
        add(RubysBlocks.GREEN_FLOWERING_VINES.get(), "Green Flowering Vine");
        add(RubysBlocks.GREEN_WHITE_WILDFLOWERS.get(), "Green & White Wildflowers");            
        // Each wildflower text pairs its set's colour with White, joined by an ampersand. The
        // ampersand is stored literally in the generated JSON.
        add(RubysBlocks.LIME_FLOWERING_OAK_LEAVES.get(), "Lime Flowering Oak Leaves");
        add(RubysBlocks.LIME_FLOWERING_OAK_LOG.get(), "Lime Flowering Oak Log");
        add(RubysBlocks.LIME_FLOWERING_OAK_SAPLING.get(), "Lime Flowering Oak Sapling");
        add(RubysBlocks.POTTED_LIME_FLOWERING_OAK_SAPLING.get(), "Potted Lime Flowering Oak Sapling");
        add(RubysBlocks.LIME_FLOWERING_SPRUCE_LEAVES.get(), "Lime Flowering Spruce Leaves");
        add(RubysBlocks.LIME_FLOWERING_SPRUCE_LOG.get(), "Lime Flowering Spruce Log");
        add(RubysBlocks.LIME_FLOWERING_SPRUCE_SAPLING.get(), "Lime Flowering Spruce Sapling");
        add(RubysBlocks.POTTED_LIME_FLOWERING_SPRUCE_SAPLING.get(), "Potted Lime Flowering Spruce Sapling");
        add(RubysBlocks.LIME_FLOWERING_VINES.get(), "Lime Flowering Vine");
        add(RubysBlocks.LIME_WHITE_WILDFLOWERS.get(), "Lime & White Wildflowers");
        add(RubysBlocks.LIGHT_BLUE_FLOWERING_OAK_LEAVES.get(), "Light BLue Flowering Oak Leaves");
        add(RubysBlocks.LIGHT_BLUE_FLOWERING_OAK_LOG.get(), "Light BLue Flowering Oak Log");
        add(RubysBlocks.LIGHT_BLUE_FLOWERING_OAK_SAPLING.get(), "Light BLue Flowering Oak Sapling");
        add(RubysBlocks.POTTED_LIGHT_BLUE_FLOWERING_OAK_SAPLING.get(), "Potted Light BLue Flowering Oak Sapling");
        add(RubysBlocks.LIGHT_BLUE_FLOWERING_SPRUCE_LEAVES.get(), "Light BLue Flowering Spruce Leaves");
        add(RubysBlocks.LIGHT_BLUE_FLOWERING_SPRUCE_LOG.get(), "Light BLue Flowering Spruce Log");
        add(RubysBlocks.LIGHT_BLUE_FLOWERING_SPRUCE_SAPLING.get(), "Light BLue Flowering Spruce Sapling");
        add(RubysBlocks.POTTED_LIGHT_BLUE_FLOWERING_SPRUCE_SAPLING.get(), "Potted Light BLue Flowering Spruce Sapling");
        add(RubysBlocks.LIGHT_BLUE_FLOWERING_VINES.get(), "Light Blue Flowering Vine");
        add(RubysBlocks.LIGHT_BLUE_WHITE_WILDFLOWERS.get(), "Light Blue & White Wildflowers");
        add(RubysBlocks.ORANGE_FLOWERING_OAK_LEAVES.get(), "Orange Flowering Oak Leaves");
        add(RubysBlocks.ORANGE_FLOWERING_OAK_LOG.get(), "Orange Flowering Oak Log");
        add(RubysBlocks.ORANGE_FLOWERING_OAK_SAPLING.get(), "Orange Flowering Oak Sapling");
        add(RubysBlocks.POTTED_ORANGE_FLOWERING_OAK_SAPLING.get(), "Potted Orange Flowering Oak Sapling");
        add(RubysBlocks.ORANGE_FLOWERING_SPRUCE_LEAVES.get(), "Orange Flowering Spruce Leaves");
        add(RubysBlocks.ORANGE_FLOWERING_SPRUCE_LOG.get(), "Orange Flowering Spruce Log");
        add(RubysBlocks.ORANGE_FLOWERING_SPRUCE_SAPLING.get(), "Orange Flowering Spruce Sapling");
        add(RubysBlocks.POTTED_ORANGE_FLOWERING_SPRUCE_SAPLING.get(), "Potted Orange Flowering Spruce Sapling");
        add(RubysBlocks.ORANGE_FLOWERING_VINES.get(), "Orange Flowering Vine");
        add(RubysBlocks.ORANGE_WHITE_WILDFLOWERS.get(), "Orange & White Wildflowers");
        add(RubysBlocks.MAGENTA_FLOWERING_OAK_LEAVES.get(), "Magenta Flowering Oak Leaves");
        add(RubysBlocks.MAGENTA_FLOWERING_OAK_LOG.get(), "Magenta Flowering Oak Log");
        add(RubysBlocks.MAGENTA_FLOWERING_OAK_SAPLING.get(), "Magenta Flowering Oak Sapling");
        add(RubysBlocks.POTTED_MAGENTA_FLOWERING_OAK_SAPLING.get(), "Potted Magenta Flowering Oak Sapling");
        add(RubysBlocks.MAGENTA_FLOWERING_SPRUCE_LEAVES.get(), "Magenta Flowering Spruce Leaves");
        add(RubysBlocks.MAGENTA_FLOWERING_SPRUCE_LOG.get(), "Magenta Flowering Spruce Log");
        add(RubysBlocks.MAGENTA_FLOWERING_SPRUCE_SAPLING.get(), "Magenta Flowering Spruce Sapling");
        add(RubysBlocks.POTTED_MAGENTA_FLOWERING_SPRUCE_SAPLING.get(), "Potted Magenta Flowering Spruce Sapling");
        add(RubysBlocks.MAGENTA_FLOWERING_VINES.get(), "Magenta Flowering Vine");
        add(RubysBlocks.MAGENTA_WHITE_WILDFLOWERS.get(), "Magenta & White Wildflowers");
        add(RubysBlocks.CYAN_FLOWERING_OAK_LEAVES.get(), "Cyan Flowering Oak Leaves");
        add(RubysBlocks.CYAN_FLOWERING_OAK_LOG.get(), "Cyan Flowering Oak Log");
        add(RubysBlocks.CYAN_FLOWERING_OAK_SAPLING.get(), "Cyan Flowering Oak Sapling");
        add(RubysBlocks.POTTED_CYAN_FLOWERING_OAK_SAPLING.get(), "Potted Cyan Flowering Oak Sapling");
        add(RubysBlocks.CYAN_FLOWERING_SPRUCE_LEAVES.get(), "Cyan Flowering Spruce Leaves");
        add(RubysBlocks.CYAN_FLOWERING_SPRUCE_LOG.get(), "Cyan Flowering Spruce Log");
        add(RubysBlocks.CYAN_FLOWERING_SPRUCE_SAPLING.get(), "Cyan Flowering Spruce Sapling");
        add(RubysBlocks.POTTED_CYAN_FLOWERING_SPRUCE_SAPLING.get(), "Potted Cyan Flowering Spruce Sapling");
        add(RubysBlocks.CYAN_FLOWERING_VINES.get(), "Cyan Flowering Vine");
        add(RubysBlocks.CYAN_WHITE_WILDFLOWERS.get(), "Cyan & White Wildflowers");
        add(RubysBlocks.BROWN_FLOWERING_OAK_LEAVES.get(), "Brown Flowering Oak Leaves");
        add(RubysBlocks.BROWN_FLOWERING_OAK_LOG.get(), "Brown Flowering Oak Log");
        add(RubysBlocks.BROWN_FLOWERING_OAK_SAPLING.get(), "Brown Flowering Oak Sapling");
        add(RubysBlocks.POTTED_BROWN_FLOWERING_OAK_SAPLING.get(), "Potted Brown Flowering Oak Sapling");
        add(RubysBlocks.BROWN_FLOWERING_SPRUCE_LEAVES.get(), "Brown Flowering Spruce Leaves");
        add(RubysBlocks.BROWN_FLOWERING_SPRUCE_LOG.get(), "Brown Flowering Spruce Log");
        add(RubysBlocks.BROWN_FLOWERING_SPRUCE_SAPLING.get(), "Brown Flowering Spruce Sapling");
        add(RubysBlocks.POTTED_BROWN_FLOWERING_SPRUCE_SAPLING.get(), "Potted Brown Flowering Spruce Sapling");
        add(RubysBlocks.BROWN_FLOWERING_VINES.get(), "Brown Flowering Vine");
        add(RubysBlocks.BROWN_WHITE_WILDFLOWERS.get(), "Brown & White Wildflowers");
        add(RubysBlocks.GREY_FLOWERING_OAK_LEAVES.get(), "Grey Flowering Oak Leaves");
        add(RubysBlocks.GREY_FLOWERING_OAK_LOG.get(), "Grey Flowering Oak Log");
        add(RubysBlocks.GREY_FLOWERING_OAK_SAPLING.get(), "Grey Flowering Oak Sapling");
        add(RubysBlocks.POTTED_GREY_FLOWERING_OAK_SAPLING.get(), "Potted Grey Flowering Oak Sapling");
        add(RubysBlocks.GREY_FLOWERING_SPRUCE_LEAVES.get(), "Grey Flowering Spruce Leaves");
        add(RubysBlocks.GREY_FLOWERING_SPRUCE_LOG.get(), "Grey Flowering Spruce Log");
        add(RubysBlocks.GREY_FLOWERING_SPRUCE_SAPLING.get(), "Grey Flowering Spruce Sapling");
        add(RubysBlocks.POTTED_GREY_FLOWERING_SPRUCE_SAPLING.get(), "Potted Grey Flowering Spruce Sapling");
        add(RubysBlocks.GREY_FLOWERING_VINES.get(), "Grey Flowering Vine");
        add(RubysBlocks.GREY_WHITE_WILDFLOWERS.get(), "Grey & White Wildflowers");
        add(RubysBlocks.LIGHT_GREY_FLOWERING_OAK_LEAVES.get(), "Light Grey Flowering Oak Leaves");
        add(RubysBlocks.LIGHT_GREY_FLOWERING_OAK_LOG.get(), "Light Grey Flowering Oak Log");
        add(RubysBlocks.LIGHT_GREY_FLOWERING_OAK_SAPLING.get(), "Light Grey Flowering Oak Sapling");
        add(RubysBlocks.POTTED_LIGHT_GREY_FLOWERING_OAK_SAPLING.get(), "Potted Light Grey Flowering Oak Sapling");
        add(RubysBlocks.LIGHT_GREY_FLOWERING_SPRUCE_LEAVES.get(), "Light Grey Flowering Spruce Leaves");
        add(RubysBlocks.LIGHT_GREY_FLOWERING_SPRUCE_LOG.get(), "Light Grey Flowering Spruce Log");
        add(RubysBlocks.LIGHT_GREY_FLOWERING_SPRUCE_SAPLING.get(), "Light Grey Flowering Spruce Sapling");
        add(RubysBlocks.POTTED_LIGHT_GREY_FLOWERING_SPRUCE_SAPLING.get(), "Potted Light Grey Flowering Spruce Sapling");
        add(RubysBlocks.LIGHT_GREY_FLOWERING_VINES.get(), "Light Grey Flowering Vine");
        add(RubysBlocks.LIGHT_GREY_WHITE_WILDFLOWERS.get(), "Light Grey & White Wildflowers");
        add(RubysBlocks.BLACK_FLOWERING_OAK_LEAVES.get(), "Black Flowering Oak Leaves");
        add(RubysBlocks.BLACK_FLOWERING_OAK_LOG.get(), "Black Flowering Oak Log");
        add(RubysBlocks.BLACK_FLOWERING_OAK_SAPLING.get(), "Black Flowering Oak Sapling");
        add(RubysBlocks.POTTED_BLACK_FLOWERING_OAK_SAPLING.get(), "Potted Black Flowering Oak Sapling");
        add(RubysBlocks.BLACK_FLOWERING_SPRUCE_LEAVES.get(), "Black Flowering Spruce Leaves");
        add(RubysBlocks.BLACK_FLOWERING_SPRUCE_LOG.get(), "Black Flowering Spruce Log");
        add(RubysBlocks.BLACK_FLOWERING_SPRUCE_SAPLING.get(), "Black Flowering Spruce Sapling");
        add(RubysBlocks.POTTED_BLACK_FLOWERING_SPRUCE_SAPLING.get(), "Potted Black Flowering Spruce Sapling");
        add(RubysBlocks.BLACK_FLOWERING_VINES.get(), "Black Flowering Vine");
        add(RubysBlocks.BLACK_WHITE_WILDFLOWERS.get(), "Black & White Wildflowers"); 
        add(RubysBlocks.WHITE_FLOWERING_OAK_LEAVES.get(), "White Flowering Oak Leaves");
        add(RubysBlocks.WHITE_FLOWERING_OAK_LOG.get(), "White Flowering Oak Log");
        add(RubysBlocks.WHITE_FLOWERING_OAK_SAPLING.get(), "White Flowering Oak Sapling");
        add(RubysBlocks.POTTED_WHITE_FLOWERING_OAK_SAPLING.get(), "Potted White Flowering Oak Sapling");
        add(RubysBlocks.WHITE_FLOWERING_SPRUCE_LEAVES.get(), "White Flowering Spruce Leaves");
        add(RubysBlocks.WHITE_FLOWERING_SPRUCE_LOG.get(), "White Flowering Spruce Log");
        add(RubysBlocks.WHITE_FLOWERING_SPRUCE_SAPLING.get(), "White Flowering Spruce Sapling");
        add(RubysBlocks.POTTED_WHITE_FLOWERING_SPRUCE_SAPLING.get(), "Potted White Flowering Spruce Sapling");
        add(RubysBlocks.WHITE_FLOWERING_VINES.get(), "White Flowering Vine");
        add(RubysBlocks.WHITE_WHITE_WILDFLOWERS.get(), "White & White Wildflowers"); 

        // Artist's building blocks and the Painter's Bench block. The apostrophe is part of the
        // displayed text and needs no escaping, since the generated JSON only escapes quotes and
        // backslashes.
        add(RubysBlocks.ARTISTS_STONE_BRICKS.get(), "Artist's Stone Bricks");
        add(RubysBlocks.ARTISTS_CRACKED_STONE_BRICKS.get(), "Artist's Cracked Stone Bricks");
        add(RubysBlocks.ARTISTS_CHISELED_STONE_BRICKS.get(), "Artist's Chiseled Stone Bricks");
        add(RubysBlocks.ARTISTS_SMOOTH_STONE.get(), "Artist's Smooth Stone");
        add(RubysBlocks.ARTISTS_PLANKS.get(), "Artist's Planks");
        add(RubysBlocks.PAINTERS_BENCH.get(), "Painter's Bench");

        // Pigment items: sixteen lines covering the same sixteen colours as the vanilla dyes. The
        // item overload keys each one as item.ru3yy.<registry name>. The colour players see comes
        // from the text, not from the holder name.
        add(RubysItems.BLOOCK_PIGMENT.get(), "Black Pigment");
        add(RubysItems.GREYPE_PIGMENT.get(),    "Grey Pigment");
        add(RubysItems.LIT_GREYPE_PIGMENT.get(),"Light Grey Pigment");
        add(RubysItems.WIT_PIGMENT.get(),"White Pigment");
        add(RubysItems.POO_PIGMENT.get(),"Brown Pigment");
        add(RubysItems.PERIOD_PIGMENT.get(),"Red Pigment");
        add(RubysItems.ORANG_PIGMENT.get(),    "Orange Pigment");
        add(RubysItems.YELLER_PIGMENT.get(),"Yellow Pigment");
        add(RubysItems.BLUE_PIGMENT.get(),"Blue Pigment");
        add(RubysItems.LIT_BLUE_PIGMENT.get(),"Light Blue Pigment");
        add(RubysItems.NYAN_PIGMENT.get(),    "Cyan Pigment");
        add(RubysItems.PURPUR_PIGMENT.get(),"Purple Pigment");
        add(RubysItems.MAGENTER_PIGMENT.get(),"Magenta Pigment");
        add(RubysItems.PINKY_PIGMENT.get(),    "Pink Pigment");
        add(RubysItems.GREN_PIGMENT.get(),"Green Pigment");
        add(RubysItems.LIM_PIGMENT.get(), "Lime Pigment");

        // Enameled armour lists the four pieces for each material plain and then Fired. That gives
        // eight entries per material across copper, chainmail, iron, gold, diamond and netherite,
        // 48 in all. The GOLD holders display as Golden and the CHAIN holders as Chainmail,
        // matching vanilla item wording rather than the field names.
        add(RubysItems.ENAMELED_COPPER_HELMET.get(), "Enameled Copper Helmet");
        add(RubysItems.ENAMELED_COPPER_CHESTPLATE.get(), "Enameled Copper Chestplate");
        add(RubysItems.ENAMELED_COPPER_LEGGINGS.get(), "Enameled Copper Leggings");
        add(RubysItems.ENAMELED_COPPER_BOOTS.get(), "Enameled Copper Boots");
        add(RubysItems.FIRED_ENAMELED_COPPER_HELMET.get(), "Fired Enameled Copper Helmet");
        add(RubysItems.FIRED_ENAMELED_COPPER_CHESTPLATE.get(), "Fired Enameled Copper Chestplate");
        add(RubysItems.FIRED_ENAMELED_COPPER_LEGGINGS.get(), "Fired Enameled Copper Leggings");
        add(RubysItems.FIRED_ENAMELED_COPPER_BOOTS.get(), "Fired Enameled Copper Boots");
        add(RubysItems.ENAMELED_CHAIN_HELMET.get(), "Enameled Chainmail Helmet");
        add(RubysItems.ENAMELED_CHAIN_CHESTPLATE.get(), "Enameled Chainmail Chestplate");
        add(RubysItems.ENAMELED_CHAIN_LEGGINGS.get(), "Enameled Chainmail Leggings");
        add(RubysItems.ENAMELED_CHAIN_BOOTS.get(), "Enameled Chainmail Boots");
        add(RubysItems.FIRED_ENAMELED_CHAIN_HELMET.get(), "Fired Enameled Chainmail Helmet");
        add(RubysItems.FIRED_ENAMELED_CHAIN_CHESTPLATE.get(), "Fired Enameled Chainmail Chestplate");
        add(RubysItems.FIRED_ENAMELED_CHAIN_LEGGINGS.get(), "Fired Enameled Chainmail Leggings");
        add(RubysItems.FIRED_ENAMELED_CHAIN_BOOTS.get(), "Fired Enameled Chainmail Boots");
        add(RubysItems.ENAMELED_IRON_HELMET.get(), "Enameled Iron Helmet");
        add(RubysItems.ENAMELED_IRON_CHESTPLATE.get(), "Enameled Iron Chestplate");
        add(RubysItems.ENAMELED_IRON_LEGGINGS.get(), "Enameled Iron Leggings");
        add(RubysItems.ENAMELED_IRON_BOOTS.get(), "Enameled Iron Boots");
        add(RubysItems.FIRED_ENAMELED_IRON_HELMET.get(), "Fired Enameled Iron Helmet");
        add(RubysItems.FIRED_ENAMELED_IRON_CHESTPLATE.get(), "Fired Enameled Iron Chestplate");
        add(RubysItems.FIRED_ENAMELED_IRON_LEGGINGS.get(), "Fired Enameled Iron Leggings");
        add(RubysItems.FIRED_ENAMELED_IRON_BOOTS.get(), "Fired Enameled Iron Boots");
        add(RubysItems.ENAMELED_GOLD_HELMET.get(), "Enameled Golden Helmet");
        add(RubysItems.ENAMELED_GOLD_CHESTPLATE.get(), "Enameled Golden Chestplate");
        add(RubysItems.ENAMELED_GOLD_LEGGINGS.get(), "Enameled Golden Leggings");
        add(RubysItems.ENAMELED_GOLD_BOOTS.get(), "Enameled Golden Boots");
        add(RubysItems.FIRED_ENAMELED_GOLD_HELMET.get(), "Fired Enameled Golden Helmet");
        add(RubysItems.FIRED_ENAMELED_GOLD_CHESTPLATE.get(), "Fired Enameled Golden Chestplate");
        add(RubysItems.FIRED_ENAMELED_GOLD_LEGGINGS.get(), "Fired Enameled Golden Leggings");
        add(RubysItems.FIRED_ENAMELED_GOLD_BOOTS.get(), "Fired Enameled Golden Boots");
        add(RubysItems.ENAMELED_DIAMOND_HELMET.get(), "Enameled Diamond Helmet");
        add(RubysItems.ENAMELED_DIAMOND_CHESTPLATE.get(), "Enameled Diamond Chestplate");
        add(RubysItems.ENAMELED_DIAMOND_LEGGINGS.get(), "Enameled Diamond Leggings");
        add(RubysItems.ENAMELED_DIAMOND_BOOTS.get(), "Enameled Diamond Boots");
        add(RubysItems.FIRED_ENAMELED_DIAMOND_HELMET.get(), "Fired Enameled Diamond Helmet");
        add(RubysItems.FIRED_ENAMELED_DIAMOND_CHESTPLATE.get(), "Fired Enameled Diamond Chestplate");
        add(RubysItems.FIRED_ENAMELED_DIAMOND_LEGGINGS.get(), "Fired Enameled Diamond Leggings");
        add(RubysItems.FIRED_ENAMELED_DIAMOND_BOOTS.get(), "Fired Enameled Diamond Boots");
        add(RubysItems.ENAMELED_NETHERITE_HELMET.get(), "Enameled Netherite Helmet");
        add(RubysItems.ENAMELED_NETHERITE_CHESTPLATE.get(), "Enameled Netherite Chestplate");
        add(RubysItems.ENAMELED_NETHERITE_LEGGINGS.get(), "Enameled Netherite Leggings");
        add(RubysItems.ENAMELED_NETHERITE_BOOTS.get(), "Enameled Netherite Boots");
        add(RubysItems.FIRED_ENAMELED_NETHERITE_HELMET.get(), "Fired Enameled Netherite Helmet");
        add(RubysItems.FIRED_ENAMELED_NETHERITE_CHESTPLATE.get(), "Fired Enameled Netherite Chestplate");
        add(RubysItems.FIRED_ENAMELED_NETHERITE_LEGGINGS.get(), "Fired Enameled Netherite Leggings");
        add(RubysItems.FIRED_ENAMELED_NETHERITE_BOOTS.get(), "Fired Enameled Netherite Boots");
        // Horse armour comes in plain and Fired form for copper, iron, gold and diamond, eight
        // entries in total. All plain versions come first and then all fired ones, unlike the
        // per-material grouping of the worn armour above.
        add(RubysItems.ENAMELED_COPPER_HORSE_ARMOR.get(), "Enameled Copper Horse Armor");
        add(RubysItems.ENAMELED_IRON_HORSE_ARMOR.get(), "Enameled Iron Horse Armor");
        add(RubysItems.ENAMELED_GOLD_HORSE_ARMOR.get(), "Enameled Golden Horse Armor");
        add(RubysItems.ENAMELED_DIAMOND_HORSE_ARMOR.get(), "Enameled Diamond Horse Armor");
        add(RubysItems.FIRED_ENAMELED_COPPER_HORSE_ARMOR.get(), "Fired Enameled Copper Horse Armor");
        add(RubysItems.FIRED_ENAMELED_IRON_HORSE_ARMOR.get(), "Fired Enameled Iron Horse Armor");
        add(RubysItems.FIRED_ENAMELED_GOLD_HORSE_ARMOR.get(), "Fired Enameled Golden Horse Armor");
        add(RubysItems.FIRED_ENAMELED_DIAMOND_HORSE_ARMOR.get(), "Fired Enameled Diamond Horse Armor");
        // Enameled tools: five tools per material in plain then Fired form. That makes ten entries
        // each for copper, iron, gold, diamond and netherite, 50 in all; no chainmail tools appear
        // in this list.
        add(RubysItems.ENAMELED_COPPER_SWORD.get(), "Enameled Copper Sword");
        add(RubysItems.ENAMELED_COPPER_PICKAXE.get(), "Enameled Copper Pickaxe");
        add(RubysItems.ENAMELED_COPPER_AXE.get(), "Enameled Copper Axe");
        add(RubysItems.ENAMELED_COPPER_SHOVEL.get(), "Enameled Copper Shovel");
        add(RubysItems.ENAMELED_COPPER_HOE.get(), "Enameled Copper Hoe");
        add(RubysItems.FIRED_ENAMELED_COPPER_SWORD.get(), "Fired Enameled Copper Sword");
        add(RubysItems.FIRED_ENAMELED_COPPER_PICKAXE.get(), "Fired Enameled Copper Pickaxe");
        add(RubysItems.FIRED_ENAMELED_COPPER_AXE.get(), "Fired Enameled Copper Axe");
        add(RubysItems.FIRED_ENAMELED_COPPER_SHOVEL.get(), "Fired Enameled Copper Shovel");
        add(RubysItems.FIRED_ENAMELED_COPPER_HOE.get(), "Fired Enameled Copper Hoe");
        add(RubysItems.ENAMELED_IRON_SWORD.get(), "Enameled Iron Sword");
        add(RubysItems.ENAMELED_IRON_PICKAXE.get(), "Enameled Iron Pickaxe");
        add(RubysItems.ENAMELED_IRON_AXE.get(), "Enameled Iron Axe");
        add(RubysItems.ENAMELED_IRON_SHOVEL.get(), "Enameled Iron Shovel");
        add(RubysItems.ENAMELED_IRON_HOE.get(), "Enameled Iron Hoe");
        add(RubysItems.FIRED_ENAMELED_IRON_SWORD.get(), "Fired Enameled Iron Sword");
        add(RubysItems.FIRED_ENAMELED_IRON_PICKAXE.get(), "Fired Enameled Iron Pickaxe");
        add(RubysItems.FIRED_ENAMELED_IRON_AXE.get(), "Fired Enameled Iron Axe");
        add(RubysItems.FIRED_ENAMELED_IRON_SHOVEL.get(), "Fired Enameled Iron Shovel");
        add(RubysItems.FIRED_ENAMELED_IRON_HOE.get(), "Fired Enameled Iron Hoe");
        add(RubysItems.ENAMELED_GOLD_SWORD.get(), "Enameled Golden Sword");
        add(RubysItems.ENAMELED_GOLD_PICKAXE.get(), "Enameled Golden Pickaxe");
        add(RubysItems.ENAMELED_GOLD_AXE.get(), "Enameled Golden Axe");
        add(RubysItems.ENAMELED_GOLD_SHOVEL.get(), "Enameled Golden Shovel");
        add(RubysItems.ENAMELED_GOLD_HOE.get(), "Enameled Golden Hoe");
        add(RubysItems.FIRED_ENAMELED_GOLD_SWORD.get(), "Fired Enameled Golden Sword");
        add(RubysItems.FIRED_ENAMELED_GOLD_PICKAXE.get(), "Fired Enameled Golden Pickaxe");
        add(RubysItems.FIRED_ENAMELED_GOLD_AXE.get(), "Fired Enameled Golden Axe");
        add(RubysItems.FIRED_ENAMELED_GOLD_SHOVEL.get(), "Fired Enameled Golden Shovel");
        add(RubysItems.FIRED_ENAMELED_GOLD_HOE.get(), "Fired Enameled Golden Hoe");
        add(RubysItems.ENAMELED_DIAMOND_SWORD.get(), "Enameled Diamond Sword");
        add(RubysItems.ENAMELED_DIAMOND_PICKAXE.get(), "Enameled Diamond Pickaxe");
        add(RubysItems.ENAMELED_DIAMOND_AXE.get(), "Enameled Diamond Axe");
        add(RubysItems.ENAMELED_DIAMOND_SHOVEL.get(), "Enameled Diamond Shovel");
        add(RubysItems.ENAMELED_DIAMOND_HOE.get(), "Enameled Diamond Hoe");
        add(RubysItems.FIRED_ENAMELED_DIAMOND_SWORD.get(), "Fired Enameled Diamond Sword");
        add(RubysItems.FIRED_ENAMELED_DIAMOND_PICKAXE.get(), "Fired Enameled Diamond Pickaxe");
        add(RubysItems.FIRED_ENAMELED_DIAMOND_AXE.get(), "Fired Enameled Diamond Axe");
        add(RubysItems.FIRED_ENAMELED_DIAMOND_SHOVEL.get(), "Fired Enameled Diamond Shovel");
        add(RubysItems.FIRED_ENAMELED_DIAMOND_HOE.get(), "Fired Enameled Diamond Hoe");
        add(RubysItems.ENAMELED_NETHERITE_SWORD.get(), "Enameled Netherite Sword");
        add(RubysItems.ENAMELED_NETHERITE_PICKAXE.get(), "Enameled Netherite Pickaxe");
        add(RubysItems.ENAMELED_NETHERITE_AXE.get(), "Enameled Netherite Axe");
        add(RubysItems.ENAMELED_NETHERITE_SHOVEL.get(), "Enameled Netherite Shovel");
        add(RubysItems.ENAMELED_NETHERITE_HOE.get(), "Enameled Netherite Hoe");
        add(RubysItems.FIRED_ENAMELED_NETHERITE_SWORD.get(), "Fired Enameled Netherite Sword");
        add(RubysItems.FIRED_ENAMELED_NETHERITE_PICKAXE.get(), "Fired Enameled Netherite Pickaxe");
        add(RubysItems.FIRED_ENAMELED_NETHERITE_AXE.get(), "Fired Enameled Netherite Axe");
        add(RubysItems.FIRED_ENAMELED_NETHERITE_SHOVEL.get(), "Fired Enameled Netherite Shovel");
        add(RubysItems.FIRED_ENAMELED_NETHERITE_HOE.get(), "Fired Enameled Netherite Hoe");
        // Crafting tools and ingredients with no material or colour variants. WATER_ANIMAL_CRATE
        // is shown as Sea Creature Crate, so a search for the displayed name will not find the
        // field.
        add(RubysItems.MORTAR_AND_PESTLE.get(), "Mortar And Pestle");
        add(RubysItems.SAW.get(), "Saw");
        add(RubysItems.SCRAPER.get(), "Scraper");
        add(RubysItems.PRUNER.get(), "Pruner");
        add(RubysItems.ENAMEL.get(), "Enamel");
        add(RubysItems.ANIMAL_CRATE.get(), "Animal Crate");
        add(RubysItems.WATER_ANIMAL_CRATE.get(), "Sea Creature Crate");
        add(RubysItems.GLUE_BOTTLE.get(), "Glue Bottle");
        add(RubysItems.MELTED_SLIME_BALL.get(), "Melted Slimeball");
        add(RubysItems.BOWL_OF_WATER.get(), "Bowl Of Water");
        add(RubysItems.BUNNY_FOOD.get(), "Bunny Food");
        // The spawn egg gets its own item key. The creature's own name comes from the entity entry
        // near the end of the method, so the egg and the mob each need an entry.
        add(RubysItems.BUNNY_EGG.get(), "Bunny Spawn Egg");
        add(RubysItems.RAINBOW_DYE.get(), "Rainbow Dye");
        add(RubysItems.WHITE_COATING_POWDER.get(), "White Coating Powder");
        // This item and the entity registered under the same holder name in RubysEntities both
        // read Deepslate Furnace Minecart. One key starts with item and the other with entity, so
        // the two add calls do not collide.
        add(RubysItems.DEEPSLATE_FURNACE_MINECART.get(), "Deepslate Furnace Minecart");

        // Food items: raw and cooked pairs followed by prepared dishes, each named through the
        // item overload.
        add(RubysItems.RAW_SQUID_MEAT.get(), "Raw Squid Meat");
		add(RubysItems.COOKED_SQUID_MEAT.get(), "Cooked Squid Meat");
        add(RubysItems.RAW_HORSE_MEAT.get(), "Raw Horse Meat");
        add(RubysItems.COOKED_HORSE_MEAT.get(), "Cooked Horse Meat");
        add(RubysItems.SWEET_BERRY_PIE.get(), "Sweet Berry Pie");
        add(RubysItems.CHICKEN_POT_PIE.get(), "Chicken Pot Pie");
        add(RubysItems.FRIED_EGG.get(), "Fried Egg");

        // Both terracotta variants show the same name, Rainbow Glazed Terracotta. The
        // tooltip.ru3yy.glazed_terracotta and glazed_terracotta_static keys further down carry the
        // Moving and Static wording that tells them apart in text.
        add(RubysItems.RAINBOW_GLAZED_TERRACOTTA.get(), "Rainbow Glazed Terracotta");
        add(RubysItems.RAINBOW_GLAZED_TERRACOTTA_STATIC.get(), "Rainbow Glazed Terracotta");

		// Container titles are plain string keys, one pair per wood: the bare key, and a _double
		// key whose text starts with Large. They repeat the chest block names above under separate
		// keys. Each must be spelled exactly as the code that requests it, or the raw key is shown
		// as the title.
		add("container.ru3yy.chest_cherry", "Cherry Chest");
        add("container.ru3yy.chest_cherry_double", "Large Cherry Chest");
        add("container.ru3yy.chest_spruce", "Spruce Chest");
        add("container.ru3yy.chest_spruce_double", "Large Spruce Chest");
        add("container.ru3yy.chest_oak", "Oak Chest");
        add("container.ru3yy.chest_oak_double", "Large Oak Chest");
        add("container.ru3yy.chest_birch", "Birch Chest");
        add("container.ru3yy.chest_birch_double", "Large Birch Chest");
        add("container.ru3yy.chest_dark_oak", "Dark Oak Chest");
        add("container.ru3yy.chest_dark_oak_double", "Large Dark Oak Chest");
        add("container.ru3yy.chest_acacia", "Acacia Chest");
        add("container.ru3yy.chest_acacia_double", "Large Acacia Chest");
        add("container.ru3yy.chest_jungle", "Jungle Chest");
        add("container.ru3yy.chest_jungle_double", "Large Jungle Chest");
        add("container.ru3yy.chest_mangrove", "Mangrove Chest");
        add("container.ru3yy.chest_mangrove_double", "Large Mangrove Chest");
        add("container.ru3yy.chest_warped", "Warped Chest");
        add("container.ru3yy.chest_warped_double", "Large Warped Chest");
        add("container.ru3yy.chest_crimson", "Crimson Chest");
        add("container.ru3yy.chest_crimson_double", "Large Crimson Chest");

        // Remaining container titles: the artist's chest pair, and the kilns, furnace and bench,
        // which have a single key each with no _double form.
        add("container.ru3yy.artists_chest", "Artists Chest");
        add("container.ru3yy.artists_chest_double", "Large Artists Chest");
        add("container.ru3yy.kiln_brick", "Brick Kiln");
        add("container.ru3yy.kiln_mud_brick", "Mud Brick Kiln");
        add("container.ru3yy.furnace_deepslate", "Deepslate Furnace");
        add("container.ru3yy.painters_bench", "Painter's Bench");

        // Button labels for the painter's bench screen, under the gui.ru3yy.painters_bench prefix.
        // The texts name the two actions as Confirm Color and Clear Color.
        add("gui.ru3yy.painters_bench.confirm", "Confirm Color");
        add("gui.ru3yy.painters_bench.clear", "Clear Color");

        // Biome names follow the biome.<namespace>.<path> form the game uses to look up a biome's
        // display name. These paths must equal the biome registry paths, or the raw key is shown.
        add("biome.ru3yy.snowy_flower_valley", "Snowy Flower Valley");
        add("biome.ru3yy.flower_valley", "Flower Valley");

        // key.ru3yy.kiss labels a key binding in the controls screen, and key.categories.ru3yy
        // labels the category heading it is grouped under. Both must equal the strings passed when
        // the key mapping is created.
        add("key.ru3yy.kiss", "Kiss");
        add("key.categories.ru3yy" , "RubysAdditions Keybinds");
        // Enchantment names use the enchantment.<namespace>.<path> form. shearing_fortune is shown
        // as Shearful, so its displayed name and its id differ.
        add("enchantment.ru3yy.pants_off", "Pants Off");
        add("enchantment.ru3yy.shearing_fortune", "Shearful");

        // Strings for recipe viewer categories under the jei prefix. They cover the firing
        // category, the painter's bench category, and a note that up to three different dyes can
        // be applied to one block repeatedly.
        add("jei.ru3yy.firing","Firing");
        add("jei.ru3yy.painters_bench","Painter's Bench");
        add("jei.ru3yy.painters_bench.dye_slots","Up to 3 different dyes can be used to dye a block over and over.");

        // Tooltip lines for the two terracotta variants, telling the player how to switch between
        // them: smelt the static one again, or use the Scraper on the moving one.
        add("tooltip.ru3yy.glazed_terracotta_static", "[Static] Smelt again to have a moving rainbow effect.");
        add("tooltip.ru3yy.glazed_terracotta", "[Moving] Use the Scraper to convert back to a static block");
        // %s is a format argument filled in when the tooltip component is built with an argument.
        // For example, if that argument is the text under tooltip.ru3yy.rainbow_color, the line
        // reads Dyed Rainbow. A text without the placeholder would drop the argument.
        add("tooltip.ru3yy.dyed_prefix", "Dyed %s");
        add("tooltip.ru3yy.rainbow_color", "Rainbow");

        // Banner pattern names for a rainbow colour, written into the vanilla
        // block.minecraft.banner.<pattern>.<colour> key space with rainbow in the colour slot.
        // Language files from all namespaces are merged into one table when loaded, so keys
        // outside ru3yy still take effect from this mod's file. The pattern segment must equal the
        // vanilla pattern name exactly, while the text uses heraldic words such as Chief, Pale and
        // Fess.
        add("block.minecraft.banner.base.rainbow", "Rainbow Field");
        add("block.minecraft.banner.square_bottom_left.rainbow", "Rainbow Bottom Left Square");
        add("block.minecraft.banner.square_bottom_right.rainbow", "Rainbow Bottom Right Square");
        add("block.minecraft.banner.square_top_left.rainbow", "Rainbow Top Left Square");
        add("block.minecraft.banner.square_top_right.rainbow", "Rainbow Top Right Square");
        add("block.minecraft.banner.stripe_bottom.rainbow", "Rainbow Base");
        add("block.minecraft.banner.stripe_top.rainbow", "Rainbow Chief");
        add("block.minecraft.banner.stripe_left.rainbow", "Rainbow Pale Dexter");
        add("block.minecraft.banner.stripe_right.rainbow", "Rainbow Pale Sinister");
        add("block.minecraft.banner.stripe_center.rainbow", "Rainbow Pale");
        add("block.minecraft.banner.stripe_middle.rainbow", "Rainbow Fess");
        add("block.minecraft.banner.stripe_downright.rainbow", "Rainbow Bend");
        add("block.minecraft.banner.stripe_downleft.rainbow", "Rainbow Bend Sinister");
        add("block.minecraft.banner.small_stripes.rainbow", "Rainbow Paly");
        add("block.minecraft.banner.cross.rainbow", "Rainbow Saltire");
        add("block.minecraft.banner.straight_cross.rainbow", "Rainbow Cross");
        add("block.minecraft.banner.triangle_bottom.rainbow", "Rainbow Chevron");
        add("block.minecraft.banner.triangle_top.rainbow", "Rainbow Inverted Chevron");
        add("block.minecraft.banner.triangles_bottom.rainbow", "Rainbow Base Indented");
        add("block.minecraft.banner.triangles_top.rainbow", "Rainbow Chief Indented");
        add("block.minecraft.banner.diagonal_left.rainbow", "Rainbow Per Bend Sinister");
        add("block.minecraft.banner.diagonal_up_right.rainbow", "Rainbow Per Bend Inverted");
        add("block.minecraft.banner.diagonal_up_left.rainbow", "Rainbow Per Bend Sinister Inverted");
        add("block.minecraft.banner.diagonal_right.rainbow", "Rainbow Per Bend");
        add("block.minecraft.banner.circle.rainbow", "Rainbow Roundel");
        add("block.minecraft.banner.rhombus.rainbow", "Rainbow Lozenge");
        add("block.minecraft.banner.half_vertical.rainbow", "Rainbow Per Pale");
        add("block.minecraft.banner.half_horizontal.rainbow", "Rainbow Per Fess");
        add("block.minecraft.banner.half_vertical_right.rainbow", "Rainbow Per Pale Inverted");
        add("block.minecraft.banner.half_horizontal_bottom.rainbow", "Rainbow Per Fess Inverted");
        add("block.minecraft.banner.border.rainbow", "Rainbow Bordure");
        add("block.minecraft.banner.curly_border.rainbow", "Rainbow Bordure Indented");
        add("block.minecraft.banner.gradient.rainbow", "Rainbow Gradient");
        add("block.minecraft.banner.gradient_up.rainbow", "Rainbow Base Gradient");
        add("block.minecraft.banner.bricks.rainbow", "Rainbow Field Masoned");
        add("block.minecraft.banner.globe.rainbow", "Rainbow Globe");
        add("block.minecraft.banner.creeper.rainbow", "Rainbow Creeper Charge");
        add("block.minecraft.banner.skull.rainbow", "Rainbow Skull Charge");
        add("block.minecraft.banner.flower.rainbow", "Rainbow Flower Charge");
        add("block.minecraft.banner.mojang.rainbow", "Rainbow Thing");
        add("block.minecraft.banner.piglin.rainbow", "Rainbow Snout");
        add("block.minecraft.banner.flow.rainbow", "Rainbow Flow");
        add("block.minecraft.banner.guster.rainbow", "Rainbow Guster");

        // Labels for the platform's configuration screen. There is a title, a section name and a
        // .title heading for each config file (ru3yy.server.toml and ru3yy.client.toml), and one
        // label per option keyed by that option's name. Renaming an option in the config spec
        // without renaming its key here leaves the raw key on screen.
        add("ru3yy.configuration.title","Ruby's Additions Config Configuration");
        add("ru3yy.configuration.section.ru3yy.server.toml","Server Settings");
        add("ru3yy.configuration.section.ru3yy.server.toml.title","Server Settings");
        add("ru3yy.configuration.preventCreeperExplosions","Prevent Creeper Destruction");
        add("ru3yy.configuration.enchanting-table-distances","Enchanting Table Distances");
        // The .button entry labels the button that opens the enchanting-table-distances group,
        // while the entry above names the group itself. The distance options that follow sit
        // inside that group.
        add("ru3yy.configuration.enchanting-table-distances.button","Enchanting Table Distances");
        add("ru3yy.configuration.minimumHorizontalDistance","Min Horizontal Distance");
        add("ru3yy.configuration.maximumHorizontalDistance","Max Horizontal Distance");
        add("ru3yy.configuration.minimumVerticalDistance","Min Vertical Distance");
        add("ru3yy.configuration.maximumVerticalDistance","Max Vertical Distance");
        add("ru3yy.configuration.maximumBelowDistance","Max Below Distance");
        add("ru3yy.configuration.maximumAboveDistance","Max Above Distance");
        add("ru3yy.configuration.ignoreBlocks","Ignore Blocks");
        // Client section, built on the same pattern as the server section, with its own section
        // key and .title key followed by the client option labels.
        add("ru3yy.configuration.section.ru3yy.client.toml","Client Settings");
        add("ru3yy.configuration.section.ru3yy.client.toml.title","Client Settings");
        add("ru3yy.configuration.noMusicDelay","No Track Delay");
        add("ru3yy.configuration.tooMuchInfo","Too Much Info");
        add("ru3yy.configuration.cloudHeight","Cloud Height");
        add("ru3yy.configuration.bushyLeavesTextures","Bushy Leaves Resourcepack");
        add("ru3yy.configuration.christmasTextures","Christmas Resourcepack");
        add("ru3yy.configuration.valentinesTextures","Valentines Resourcepack");

        // Label for the recipe book filter toggle of the firing recipes, under the
        // gui.ru3yy.recipebook prefix.
        add("gui.ru3yy.recipebook.toggleRecipes.firable", "Firing");

        // The entity overload keys from the entity type's description id, entity.ru3yy.<registry
        // name>, which is the name shown for the mob itself.
        add(RubysEntities.BUNNY.get(), "Bunny");
        add(RubysEntities.DEEPSLATE_FURNACE_MINECART.get(), "Deepslate Furnace Minecart");
        // Villager profession name. The key is the villager entity key, then ru3yy, then painter,
        // and it must match the key built for the registered profession, or that profession shows
        // the raw key.
        add("entity.minecraft.villager.ru3yy.painter", "Painter");

    }
}
