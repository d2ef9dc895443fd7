/*
 * Registers every mod recipe in a single buildRecipes pass, handing each family to a helper from
 * RubysRecipeHelpers. Two static tables, PIGMENTS and WOODS, hold rows of mixed Objects that are
 * read by column position. Columns that are read through item() must be Suppliers, and the rest
 * are cast straight to ItemLike. enamelFamily and mod() build item names from strings, so the
 * enameled items have to be registered under exactly the derived paths. The painter's bench
 * helpers point at texture paths that must match the ones the blockstate provider writes.
 */
package ruby.fluffy.helpme.datagen.providers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import ruby.fluffy.helpme.RubyAdditions;
import ruby.fluffy.helpme.datagen.helpers.RubysRecipeHelpers;
import ruby.fluffy.helpme.recipes.PaintersBenchRecipe;
import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.registries.RubysItems;
import ruby.fluffy.helpme.utilites.utils.WorldgenUtils;
import ruby.fluffy.helpme.worldgen.features.RubysVegetationFeatures;

/**
 * The mod's recipes, one helper per family.
 */
public class RubysRecipeProvider extends RubysRecipeHelpers {
    // Pigment, the vanilla dye of its colour, its sea lantern (white has none) and the candle of its colour.
    private static final Object[][] PIGMENTS = {
            {RubysItems.BLOOCK_PIGMENT, Items.BLACK_DYE, RubysItems.BLOOCK_LANTERN, Items.BLACK_CANDLE},
            {RubysItems.GREYPE_PIGMENT, Items.GRAY_DYE, RubysItems.GREYPE_LANTERN, Items.GRAY_CANDLE},
            {RubysItems.LIT_GREYPE_PIGMENT, Items.LIGHT_GRAY_DYE, RubysItems.LIT_GREYPE_LANTERN, Items.LIGHT_GRAY_CANDLE},
            {RubysItems.WIT_PIGMENT, Items.WHITE_DYE, null, Items.WHITE_CANDLE},
            {RubysItems.POO_PIGMENT, Items.BROWN_DYE, RubysItems.POO_LANTERN, Items.BROWN_CANDLE},
            {RubysItems.PERIOD_PIGMENT, Items.RED_DYE, RubysItems.PERIOD_LANTERN, Items.RED_CANDLE},
            {RubysItems.ORANG_PIGMENT, Items.ORANGE_DYE, RubysItems.ORANG_LANTERN, Items.ORANGE_CANDLE},
            {RubysItems.YELLER_PIGMENT, Items.YELLOW_DYE, RubysItems.YELLER_LANTERN, Items.YELLOW_CANDLE},
            {RubysItems.LIM_PIGMENT, Items.LIME_DYE, RubysItems.LIM_LANTERN, Items.LIME_CANDLE},
            {RubysItems.GREN_PIGMENT, Items.GREEN_DYE, RubysItems.GREN_LANTERN, Items.GREEN_CANDLE},
            {RubysItems.BLUE_PIGMENT, Items.BLUE_DYE, RubysItems.BLUE_LANTERN, Items.BLUE_CANDLE},
            {RubysItems.LIT_BLUE_PIGMENT, Items.LIGHT_BLUE_DYE, RubysItems.LIT_BLUE_LANTERN, Items.LIGHT_BLUE_CANDLE},
            {RubysItems.NYAN_PIGMENT, Items.CYAN_DYE, RubysItems.NYAN_LANTERN, Items.CYAN_CANDLE},
            {RubysItems.PURPUR_PIGMENT, Items.PURPLE_DYE, RubysItems.PURPUR_LANTERN, Items.PURPLE_CANDLE},
            {RubysItems.MAGENTER_PIGMENT, Items.MAGENTA_DYE, RubysItems.MAGENTER_LANTERN, Items.MAGENTA_CANDLE},
            {RubysItems.PINKY_PIGMENT, Items.PINK_DYE, RubysItems.PINKY_LANTERN, Items.PINK_CANDLE},
    };
    // Planks, log, stripped log, and the chest made from them.
    private static final Object[][] WOODS = {
            {Items.OAK_PLANKS, Items.OAK_LOG, Items.STRIPPED_OAK_LOG, RubysItems.CHEST_OAK}, {Items.SPRUCE_PLANKS, Items.SPRUCE_LOG, Items.STRIPPED_SPRUCE_LOG, RubysItems.CHEST_SPRUCE},
            {Items.BIRCH_PLANKS, Items.BIRCH_LOG, Items.STRIPPED_BIRCH_LOG, RubysItems.CHEST_BIRCH}, {Items.JUNGLE_PLANKS, Items.JUNGLE_LOG, Items.STRIPPED_JUNGLE_LOG, RubysItems.CHEST_JUNGLE},
            {Items.ACACIA_PLANKS, Items.ACACIA_LOG, Items.STRIPPED_ACACIA_LOG, RubysItems.CHEST_ACACIA}, {Items.DARK_OAK_PLANKS, Items.DARK_OAK_LOG, Items.STRIPPED_DARK_OAK_LOG, RubysItems.CHEST_DARK_OAK},
            {Items.MANGROVE_PLANKS, Items.MANGROVE_LOG, Items.STRIPPED_MANGROVE_LOG, RubysItems.CHEST_MANGROVE}, {Items.CHERRY_PLANKS, Items.CHERRY_LOG, Items.STRIPPED_CHERRY_LOG, RubysItems.CHEST_CHERRY},
            {Items.CRIMSON_PLANKS, Items.CRIMSON_STEM, Items.STRIPPED_CRIMSON_STEM, RubysItems.CHEST_CRIMSON}, {Items.WARPED_PLANKS, Items.WARPED_STEM, Items.STRIPPED_WARPED_STEM, RubysItems.CHEST_WARPED},
    };

    /**
     * The registry lookup arrives as a future and is passed up unchanged; nothing here waits on
     * it.
     */
    public RubysRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    /**
     * The order of the recipe groups below carries no meaning; each group only writes to out.
     */
    @Override
    protected void buildRecipes(RecipeOutput out) {
        // Copper equipment and the horse armors.
        armorSet(out, Items.COPPER_INGOT, RubysItems.COPPER_HELMET.get(), RubysItems.COPPER_CHESTPLATE.get(),
                RubysItems.COPPER_LEGGINGS.get(), RubysItems.COPPER_BOOTS.get());
        // Copper tools take the same ingot as the armour set above, one recipe per tool type.
        toolSet(out, Items.COPPER_INGOT, RubysItems.COPPER_SWORD.get(), RubysItems.COPPER_AXE.get(),
                RubysItems.COPPER_PICKAXE.get(), RubysItems.COPPER_SHOVEL.get(), RubysItems.COPPER_HOE.get());
        // Copper horse armour comes from copper ingots through its own helper.
        horseArmor(out, Items.COPPER_INGOT, RubysItems.COPPER_HORSE_ARMOR.get());
        // Netherite horse armour reuses the smithing helper the enamel netherite upgrades use,
        // starting from plain diamond horse armour.
        enamelSmithingUpgrade(out, Items.DIAMOND_HORSE_ARMOR, RubysItems.NETHERITE_HORSE_ARMOR.get());

        // Enamel: put on, fire in the kiln, scrape off.
        for (Item base : List.of(RubysItems.COPPER_SWORD.get(), RubysItems.COPPER_PICKAXE.get(), RubysItems.COPPER_AXE.get(),
                RubysItems.COPPER_SHOVEL.get(), RubysItems.COPPER_HOE.get(), Items.IRON_SWORD, Items.IRON_PICKAXE, Items.IRON_AXE,
                Items.IRON_SHOVEL, Items.IRON_HOE, Items.GOLDEN_SWORD, Items.GOLDEN_PICKAXE, Items.GOLDEN_AXE, Items.GOLDEN_SHOVEL,
                Items.GOLDEN_HOE, Items.DIAMOND_SWORD, Items.DIAMOND_PICKAXE, Items.DIAMOND_AXE, Items.DIAMOND_SHOVEL, Items.DIAMOND_HOE,
                Items.NETHERITE_SWORD, Items.NETHERITE_PICKAXE, Items.NETHERITE_AXE, Items.NETHERITE_SHOVEL, Items.NETHERITE_HOE,
                RubysItems.COPPER_HELMET.get(), RubysItems.COPPER_CHESTPLATE.get(), RubysItems.COPPER_LEGGINGS.get(),
                RubysItems.COPPER_BOOTS.get(), Items.CHAINMAIL_HELMET, Items.CHAINMAIL_CHESTPLATE, Items.CHAINMAIL_LEGGINGS,
                Items.CHAINMAIL_BOOTS, Items.IRON_HELMET, Items.IRON_CHESTPLATE, Items.IRON_LEGGINGS, Items.IRON_BOOTS,
                Items.GOLDEN_HELMET, Items.GOLDEN_CHESTPLATE, Items.GOLDEN_LEGGINGS, Items.GOLDEN_BOOTS, Items.DIAMOND_HELMET,
                Items.DIAMOND_CHESTPLATE, Items.DIAMOND_LEGGINGS, Items.DIAMOND_BOOTS, Items.NETHERITE_HELMET,
                Items.NETHERITE_CHESTPLATE, Items.NETHERITE_LEGGINGS, Items.NETHERITE_BOOTS, RubysItems.COPPER_HORSE_ARMOR.get(),
                Items.IRON_HORSE_ARMOR, Items.GOLDEN_HORSE_ARMOR, Items.DIAMOND_HORSE_ARMOR)) {
            // Each base gets an enamel, fire and scrape cycle; the enameled and fired items are
            // found by name in enamelFamily, so each base here needs both registered.
            enamelFamily(out, base);
        }

        // Pigments: to and from dyes, candles, and sea lanterns dyed from any other sea lantern.
        List<ItemLike> lanterns = new ArrayList<>();
        // The plain sea lantern is added first so it counts as an input for every coloured
        // lantern.
        lanterns.add(Blocks.SEA_LANTERN);
        // The white row has no lantern and is skipped, so the list holds the plain lantern plus
        // fifteen coloured ones, sixteen in all.
        for (Object[] p : PIGMENTS) if (p[2] != null) lanterns.add(item(p[2]));
        // Every row, white included, gets the pigment to dye conversion and a candle recipe.
        for (Object[] p : PIGMENTS) {
            ItemLike pigment = item(p[0]);
            // Column 1 holds vanilla Items, which are already ItemLike, so it is cast rather than
            // read through item().
            ItemLike dye = (ItemLike) p[1];
            pigmentDyeConversion(out, pigment, dye);
            pigmentDyeCandle(out, pigment, (ItemLike) p[3]);
            // The null check keeps white from getting lantern recipes, since it has no lantern.
            if (p[2] != null) {
                ItemLike lantern = item(p[2]);
                // Other lanterns are matched by reference, so each lantern is made from the other
                // fifteen but never from itself; for the blue lantern that is the plain sea
                // lantern plus fourteen coloured ones.
                List<ItemLike> others = lanterns.stream().filter(l -> l != lantern).toList();
                // Both the pigment and the matching vanilla dye recolour a lantern, and both
                // recipes share the "sea_lanterns" group.
                pigmentDyeBlock(out, RecipeCategory.BUILDING_BLOCKS, pigment, lantern, 1, others, "sea_lanterns");
                dyeBlock(out, RecipeCategory.BUILDING_BLOCKS, dye, lantern, 1, others, "sea_lanterns");
            }
        }

        // Poppies compress nine to one, ten times over.
        compressionChain(out, List.of(Blocks.POPPY, RubysItems.POPPY_BLOCK.get(), RubysItems.COMPACTED_POPPY_BLOCK.get(),
                RubysItems.DOUBLE_COMPACTED_POPPY_BLOCK.get(), RubysItems.TRIPLE_COMPACTED_POPPY_BLOCK.get(),
                RubysItems.QUADRUPLE_COMPACTED_POPPY_BLOCK.get(), RubysItems.QUINTUPLE_COMPACTED_POPPY_BLOCK.get(),
                RubysItems.SEXTUPLE_COMPACTED_POPPY_BLOCK.get(), RubysItems.SEPTUPLE_COMPACTED_POPPY_BLOCK.get(),
                RubysItems.OCTUPLE_COMPACTED_POPPY_BLOCK.get(), RubysItems.NONUPLE_COMPACTED_POPPY_BLOCK.get(),
                RubysItems.DECUPLE_COMPACTED_POPPY_BLOCK.get()));

        // Chests from planks or logs with a saw, logs stripped with a saw, and vanilla chests from logs.
        chest(out, RubysItems.ARTISTS_PLANKS.get(), RubysItems.ARTISTS_CHEST.get());
        // Each wood gives a chest from planks, a chest from logs, and a saw-stripping recipe from
        // log to stripped log.
        for (Object[] wood : WOODS) {
            // Column 3 holds the mod chest as a Supplier, so it goes through item(), while columns
            // 0 to 2 are vanilla Items and are cast directly.
            ItemLike chest = item(wood[3]);
            chest(out, (ItemLike) wood[0], chest);
            chestFromLogs(out, (ItemLike) wood[1], chest);
            sawStrip(out, (ItemLike) wood[1], (ItemLike) wood[2], RubysItems.SAW.get());
        }
        // Vanilla chests take any log through the LOGS tag instead of one recipe per wood.
        vanillaChestFromLogs(out, net.minecraft.tags.ItemTags.LOGS, Items.CHEST);

        // Stairs: wool stairs from their wool, log stairs from oak logs.
        stairs(out, Blocks.WHITE_WOOL, RubysItems.WHITE_WOOL_STAIRS.get());
        // Each wool stairs block is made from the matching vanilla wool.
        stairs(out, Blocks.GRAY_WOOL, RubysItems.GREY_WOOL_STAIRS.get());
        stairs(out, Blocks.LIGHT_GRAY_WOOL, RubysItems.LIGHT_GREY_WOOL_STAIRS.get());
        stairs(out, Blocks.BLACK_WOOL, RubysItems.BLACK_WOOL_STAIRS.get());
        stairs(out, Blocks.BROWN_WOOL, RubysItems.BROWN_WOOL_STAIRS.get());
        stairs(out, Blocks.RED_WOOL, RubysItems.RED_WOOL_STAIRS.get());
        stairs(out, Blocks.ORANGE_WOOL, RubysItems.ORANGE_WOOL_STAIRS.get());
        stairs(out, Blocks.YELLOW_WOOL, RubysItems.YELLOW_WOOL_STAIRS.get());
        stairs(out, Blocks.GREEN_WOOL, RubysItems.GREEN_WOOL_STAIRS.get());
        stairs(out, Blocks.LIME_WOOL, RubysItems.LIME_WOOL_STAIRS.get());
        stairs(out, Blocks.BLUE_WOOL, RubysItems.BLUE_WOOL_STAIRS.get());
        stairs(out, Blocks.LIGHT_BLUE_WOOL, RubysItems.LIGHT_BLUE_WOOL_STAIRS.get());
        stairs(out, Blocks.CYAN_WOOL, RubysItems.CYAN_WOOL_STAIRS.get());
        stairs(out, Blocks.PINK_WOOL, RubysItems.PINK_WOOL_STAIRS.get());
        stairs(out, Blocks.PURPLE_WOOL, RubysItems.PURPLE_WOOL_STAIRS.get());
        stairs(out, Blocks.MAGENTA_WOOL, RubysItems.MAGENTA_WOOL_STAIRS.get());
        // Log stairs come from oak logs, the same log whose textures the blockstate provider gives
        // them.
        stairs(out, Blocks.OAK_LOG, RubysItems.LOG_STAIRS.get());

        // Painter's bench: the artist's blocks take paint all over, chests on their entity
        // textures, vanilla beds on their frame, and the flowering blocks on their flowers.
        paintersBenchTintAll(out, RubysItems.ARTISTS_STONE_BRICKS.get());
        // These artist's blocks are tinted all over, like the planks and stone bricks above and
        // below.
        paintersBenchTintAll(out, RubysItems.ARTISTS_CRACKED_STONE_BRICKS.get());
        paintersBenchTintAll(out, RubysItems.ARTISTS_CHISELED_STONE_BRICKS.get());
        paintersBenchTintAll(out, RubysItems.ARTISTS_SMOOTH_STONE.get());
        paintersBenchTintAll(out, RubysItems.ARTISTS_PLANKS.get());
        // The artist's chest and the ten wood chests all go through the chest atlas helper.
        paintersBenchChest(out, RubysItems.ARTISTS_CHEST.get());
        // Column 3 of WOODS is the chest, so every wood in the table gets a painter's bench chest
        // recipe.
        for (Object[] wood : WOODS) paintersBenchChest(out, item(wood[3]));
        // DyedBedRenderer draws a dyed bed's frame texture in the dye; the mattress keeps the bed's own colour.
        for (DyeColor color : DyeColor.values()) paintersBenchBlockEntity(out, BuiltInRegistries.ITEM.get(ResourceLocation.withDefaultNamespace(
                color.getName() + "_bed")), RubyAdditions.id("textures/entity/bed/bed_frame.png"));
        // Oak leaves use the FOLIAGE leaves tint and spruce leaves the EVERGREEN one; the logs of
        // both kinds pass FOLIAGE inside paintersBenchLog.
        for (WorldgenUtils.FloweringOakType type : WorldgenUtils.FloweringOakType.values()) {
            paintersBenchLeaves(out, type.floweringLeavesState.get().getBlock(), PaintersBenchRecipe.LeavesTint.FOLIAGE);
            paintersBenchLog(out, type.floweringLogState.get().getBlock());
            // Only the oak types have vines, so only they get a vines recipe.
            paintersBenchFloweringVines(out, WorldgenUtils.oakVineFor(type));
        }
        for (WorldgenUtils.FloweringSpruceType type : WorldgenUtils.FloweringSpruceType.values()) {
            paintersBenchLeaves(out, type.floweringLeavesState.get().getBlock(), PaintersBenchRecipe.LeavesTint.EVERGREEN);
            paintersBenchLog(out, type.floweringLogState.get().getBlock());
        }
        // Each wildflower type's block gets its own painter's bench recipe.
        for (RubysVegetationFeatures.WildflowerType type : RubysVegetationFeatures.WildflowerType.values()) {
            paintersBenchWildflowers(out, type.block.get());
        }
    }

    /** Enamel on a vanilla (or copper) base: apply, fire, scrape off, and the netherite upgrade. Armor spells golden, the rest gold. */
    private void enamelFamily(RecipeOutput out, Item base) {
        // Armour names stay as they are, and everything else has "golden_" turned into "gold_":
        // golden_sword gives gold_sword, while golden_helmet stays golden_helmet, and
        // golden_horse_armor fails the armour pattern and gives gold_horse_armor.
        String enamelPath = path(base).matches(".*_(helmet|chestplate|leggings|boots)") ? path(base) : path(base).replace("golden_", "gold_");
        // The enameled item is fetched by name through mod(), so it must be registered as
        // enameled_ plus the derived path.
        Item enameled = mod("enameled_" + enamelPath);
        Item fired = mod("fired_enameled_" + enamelPath);
        applyEnamel(out, base, enameled, RubysItems.ENAMEL.get());
        fireEnamel(out, enameled, fired);
        // Scraping the enamel off the fired item gives back the base, which closes the cycle.
        removeEnamel(out, fired, base);
        // Only diamond items other than horse armour get netherite upgrades: diamond_pickaxe leads
        // to enameled_netherite_pickaxe and fired_enameled_netherite_pickaxe, while
        // diamond_horse_armor gets none.
        if (enamelPath.startsWith("diamond_") && !enamelPath.endsWith("horse_armor")) {
            // The substring drops the "diamond_" prefix, so the netherite name keeps only the item
            // type, such as "pickaxe".
            enamelSmithingUpgrade(out, enameled, mod("enameled_netherite_" + enamelPath.substring("diamond_".length())));
            enamelSmithingUpgrade(out, fired, mod("fired_enameled_netherite_" + enamelPath.substring("diamond_".length())));
        }
    }

    // The texture paths are the ones the blockstate provider writes for these blocks.
    private void paintersBenchLeaves(RecipeOutput out, Block leaves, PaintersBenchRecipe.LeavesTint tint) {
        // Six overlay textures are named, plain, medium and light, each with a flap version, all
        // built from the leaves name.
        String name = path(leaves);
        paintersBench(out, leaves, tint,
                RubyAdditions.id("block/leaves/" + name + "_overlay"),
                RubyAdditions.id("block/leaves/medium/" + name + "_overlay_medium"),
                RubyAdditions.id("block/leaves/light/" + name + "_overlay_light"),
                RubyAdditions.id("block/leaves/flaps/" + name + "_overlay_flap"),
                RubyAdditions.id("block/leaves/flaps/medium/" + name + "_overlay_flap_medium"),
                RubyAdditions.id("block/leaves/flaps/light/" + name + "_overlay_flap_light"));
    }

    /**
     * Logs have only a plain and a light overlay, and they pass the FOLIAGE tint whatever tree
     * they belong to.
     */
    private void paintersBenchLog(RecipeOutput out, Block log) {
        String name = path(log);
        paintersBench(out, log, PaintersBenchRecipe.LeavesTint.FOLIAGE,
                RubyAdditions.id("block/logs/" + name + "_overlay"),
                RubyAdditions.id("block/logs/light/" + name + "_overlay_light"));
    }

    // The chest renderer draws its entity/chest/<path> sprites through the chest atlas (Sheets.CHEST_SHEET), the
    // texture of the render types it asks for.
    private void paintersBenchChest(RecipeOutput out, ItemLike chest) {
        // The recipe points at the whole chest atlas rather than a single chest texture.
        paintersBenchBlockEntity(out, chest, ResourceLocation.withDefaultNamespace("textures/atlas/chest.png"));
    }

    /**
     * An unchecked cast: a table entry that is not a Supplier fails here with a ClassCastException
     * while data is being generated.
     */
    private static ItemLike item(Object holder) {
        return ((java.util.function.Supplier<? extends ItemLike>) holder).get();
    }

    /**
     * Looks the path up under the mod's namespace; a missing item does not fail here, because the
     * item registry is a defaulted registry and hands back its default, air.
     */
    private static Item mod(String path) {
        return BuiltInRegistries.ITEM.get(RubyAdditions.id(path));
    }
}
