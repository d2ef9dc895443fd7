package ruby.fluffy.helpme.datagen.providers;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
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
 * The mod's recipes, one helper per family. Vanilla items are looked up by id; a family member
 * whose vanilla item is not registered is skipped.
 */
public class RubysRecipeProvider extends RubysRecipeHelpers {
    // Pigment, the vanilla dye of its colour, and its sea lantern (white has none).
    private static final Object[][] PIGMENTS = {
            {RubysItems.BLOOCK_PIGMENT, Items.BLACK_DYE, RubysItems.BLOOCK_LANTERN, "black"},
            {RubysItems.GREYPE_PIGMENT, Items.GRAY_DYE, RubysItems.GREYPE_LANTERN, "gray"},
            {RubysItems.LIT_GREYPE_PIGMENT, Items.LIGHT_GRAY_DYE, RubysItems.LIT_GREYPE_LANTERN, "light_gray"},
            {RubysItems.WIT_PIGMENT, Items.WHITE_DYE, null, "white"},
            {RubysItems.POO_PIGMENT, Items.BROWN_DYE, RubysItems.POO_LANTERN, "brown"},
            {RubysItems.PERIOD_PIGMENT, Items.RED_DYE, RubysItems.PERIOD_LANTERN, "red"},
            {RubysItems.ORANG_PIGMENT, Items.ORANGE_DYE, RubysItems.ORANG_LANTERN, "orange"},
            {RubysItems.YELLER_PIGMENT, Items.YELLOW_DYE, RubysItems.YELLER_LANTERN, "yellow"},
            {RubysItems.LIM_PIGMENT, Items.LIME_DYE, RubysItems.LIM_LANTERN, "lime"},
            {RubysItems.GREN_PIGMENT, Items.GREEN_DYE, RubysItems.GREN_LANTERN, "green"},
            {RubysItems.BLUE_PIGMENT, Items.BLUE_DYE, RubysItems.BLUE_LANTERN, "blue"},
            {RubysItems.LIT_BLUE_PIGMENT, Items.LIGHT_BLUE_DYE, RubysItems.LIT_BLUE_LANTERN, "light_blue"},
            {RubysItems.NYAN_PIGMENT, Items.CYAN_DYE, RubysItems.NYAN_LANTERN, "cyan"},
            {RubysItems.PURPUR_PIGMENT, Items.PURPLE_DYE, RubysItems.PURPUR_LANTERN, "purple"},
            {RubysItems.MAGENTER_PIGMENT, Items.MAGENTA_DYE, RubysItems.MAGENTER_LANTERN, "magenta"},
            {RubysItems.PINKY_PIGMENT, Items.PINK_DYE, RubysItems.PINKY_LANTERN, "pink"},
    };
    // Wood name, its log, and the chest made from it.
    private static final Object[][] WOODS = {
            {"oak", "oak_log", RubysItems.CHEST_OAK}, {"spruce", "spruce_log", RubysItems.CHEST_SPRUCE},
            {"birch", "birch_log", RubysItems.CHEST_BIRCH}, {"jungle", "jungle_log", RubysItems.CHEST_JUNGLE},
            {"acacia", "acacia_log", RubysItems.CHEST_ACACIA}, {"dark_oak", "dark_oak_log", RubysItems.CHEST_DARK_OAK},
            {"mangrove", "mangrove_log", RubysItems.CHEST_MANGROVE}, {"cherry", "cherry_log", RubysItems.CHEST_CHERRY},
            {"crimson", "crimson_stem", RubysItems.CHEST_CRIMSON}, {"warped", "warped_stem", RubysItems.CHEST_WARPED},
    };

    public RubysRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    @Override
    protected void buildRecipes(RecipeOutput out) {
        // Copper equipment and the horse armors.
        armorSet(out, Items.COPPER_INGOT, RubysItems.COPPER_HELMET.get(), RubysItems.COPPER_CHESTPLATE.get(),
                RubysItems.COPPER_LEGGINGS.get(), RubysItems.COPPER_BOOTS.get());
        toolSet(out, Items.COPPER_INGOT, RubysItems.COPPER_SWORD.get(), RubysItems.COPPER_AXE.get(),
                RubysItems.COPPER_PICKAXE.get(), RubysItems.COPPER_SHOVEL.get(), RubysItems.COPPER_HOE.get());
        horseArmor(out, Items.COPPER_INGOT, RubysItems.COPPER_HORSE_ARMOR.get());
        enamelSmithingUpgrade(out, Items.DIAMOND_HORSE_ARMOR, RubysItems.NETHERITE_HORSE_ARMOR.get());

        // Enamel: put on, fire in the kiln, scrape off. Handhelds spell gold, armor golden.
        for (String mat : List.of("copper", "iron", "gold", "diamond", "netherite")) {
            for (String type : List.of("sword", "pickaxe", "axe", "shovel", "hoe")) {
                enamelFamily(out, (mat.equals("gold") ? "golden" : mat) + "_" + type, mat + "_" + type);
            }
        }
        for (String mat : List.of("copper", "chainmail", "iron", "golden", "diamond", "netherite")) {
            for (String slot : List.of("helmet", "chestplate", "leggings", "boots")) {
                enamelFamily(out, mat + "_" + slot, mat + "_" + slot);
            }
        }
        for (String mat : List.of("copper", "iron", "gold", "diamond")) {
            enamelFamily(out, (mat.equals("gold") ? "golden" : mat) + "_horse_armor", mat + "_horse_armor");
        }

        // Pigments: to and from dyes, candles, and sea lanterns dyed from any other sea lantern.
        List<ItemLike> lanterns = new ArrayList<>();
        lanterns.add(Blocks.SEA_LANTERN);
        for (Object[] p : PIGMENTS) if (p[2] != null) lanterns.add(item(p[2]));
        for (Object[] p : PIGMENTS) {
            ItemLike pigment = item(p[0]);
            ItemLike dye = (ItemLike) p[1];
            pigmentDyeConversion(out, pigment, dye);
            vanilla(p[3] + "_candle").ifPresent(candle -> pigmentDyeCandle(out, pigment, candle));
            if (p[2] != null) {
                ItemLike lantern = item(p[2]);
                List<ItemLike> others = lanterns.stream().filter(l -> l != lantern).toList();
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
        for (Object[] wood : WOODS) {
            ItemLike chest = item(wood[2]);
            String log = (String) wood[1];
            vanilla(wood[0] + "_planks").ifPresent(planks -> chest(out, planks, chest));
            vanilla(log).ifPresent(l -> {
                chestFromLogs(out, l, chest);
                vanilla("stripped_" + log).ifPresent(stripped -> sawStrip(out, l, stripped, RubysItems.SAW.get()));
            });
        }
        vanilla("chest").ifPresent(chest -> vanillaChestFromLogs(out, net.minecraft.tags.ItemTags.LOGS, chest));

        // Stairs: wool stairs from their wool, log stairs from oak logs.
        stairs(out, Blocks.WHITE_WOOL, RubysItems.WHITE_WOOL_STAIRS.get());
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
        stairs(out, Blocks.OAK_LOG, RubysItems.LOG_STAIRS.get());

        // Painter's bench: the artist's blocks take paint all over, chests on their entity
        // textures, and the flowering blocks on their flowers.
        paintersBenchTintAll(out, RubysItems.ARTISTS_STONE_BRICKS.get());
        paintersBenchTintAll(out, RubysItems.ARTISTS_CRACKED_STONE_BRICKS.get());
        paintersBenchTintAll(out, RubysItems.ARTISTS_CHISELED_STONE_BRICKS.get());
        paintersBenchTintAll(out, RubysItems.ARTISTS_SMOOTH_STONE.get());
        paintersBenchTintAll(out, RubysItems.ARTISTS_PLANKS.get());
        paintersBenchChest(out, RubysItems.ARTISTS_CHEST.get());
        for (Object[] wood : WOODS) paintersBenchChest(out, item(wood[2]));
        for (WorldgenUtils.FloweringOakType type : WorldgenUtils.FloweringOakType.values()) {
            paintersBenchLeaves(out, type.floweringLeavesState.get().getBlock(), PaintersBenchRecipe.LeavesTint.FOLIAGE);
            paintersBenchLog(out, type.floweringLogState.get().getBlock());
            paintersBenchFloweringVines(out, WorldgenUtils.oakVineStateFor(type));
        }
        for (WorldgenUtils.FloweringSpruceType type : WorldgenUtils.FloweringSpruceType.values()) {
            paintersBenchLeaves(out, type.floweringLeavesState.get().getBlock(), PaintersBenchRecipe.LeavesTint.EVERGREEN);
            paintersBenchLog(out, type.floweringLogState.get().getBlock());
        }
        for (RubysVegetationFeatures.WildflowerType type : RubysVegetationFeatures.WildflowerType.values()) {
            paintersBenchWildflowers(out, type.block.get());
        }
    }

    /** Enamel on a vanilla (or copper) base: apply, fire, scrape off, and the netherite upgrade. */
    private void enamelFamily(RecipeOutput out, String basePath, String enamelPath) {
        Optional<Item> base = vanilla(basePath);
        Item enameled = mod("enameled_" + enamelPath);
        Item fired = mod("fired_enameled_" + enamelPath);
        if (base.isEmpty() || enameled == null || fired == null) return;
        applyEnamel(out, base.get(), enameled, RubysItems.ENAMEL.get());
        fireEnamel(out, enameled, fired);
        removeEnamel(out, fired, base.get());
        if (enamelPath.startsWith("diamond_")) {
            Item netherite = mod("enameled_netherite_" + enamelPath.substring("diamond_".length()));
            Item firedNetherite = mod("fired_enameled_netherite_" + enamelPath.substring("diamond_".length()));
            if (netherite != null) enamelSmithingUpgrade(out, enameled, netherite);
            if (firedNetherite != null) enamelSmithingUpgrade(out, fired, firedNetherite);
        }
    }

    // The texture paths are the ones the blockstate provider writes for these blocks.
    private void paintersBenchLeaves(RecipeOutput out, Block leaves, PaintersBenchRecipe.LeavesTint tint) {
        String name = path(leaves);
        paintersBench(out, leaves, tint,
                RubyAdditions.id("block/leaves/" + name + "_overlay"),
                RubyAdditions.id("block/leaves/medium/" + name + "_overlay_medium"),
                RubyAdditions.id("block/leaves/light/" + name + "_overlay_light"),
                RubyAdditions.id("block/leaves/flaps/" + name + "_overlay_flap"),
                RubyAdditions.id("block/leaves/flaps/medium/" + name + "_overlay_flap_medium"),
                RubyAdditions.id("block/leaves/flaps/light/" + name + "_overlay_flap_light"));
    }

    private void paintersBenchLog(RecipeOutput out, Block log) {
        String name = path(log);
        paintersBench(out, log, PaintersBenchRecipe.LeavesTint.FOLIAGE,
                RubyAdditions.id("block/logs/" + name + "_overlay"),
                RubyAdditions.id("block/logs/light/" + name + "_overlay_light"));
    }

    // The chest renderer reads entity/chest/<path>, with _left and _right for double chests.
    private void paintersBenchChest(RecipeOutput out, ItemLike chest) {
        String name = path(chest);
        paintersBenchBlockEntity(out, chest, RubyAdditions.id("entity/chest/" + name),
                RubyAdditions.id("entity/chest/" + name + "_left"), RubyAdditions.id("entity/chest/" + name + "_right"));
    }

    private static ItemLike item(Object holder) {
        return ((java.util.function.Supplier<? extends ItemLike>) holder).get();
    }

    private static Optional<Item> vanilla(String path) {
        return BuiltInRegistries.ITEM.getOptional(ResourceLocation.withDefaultNamespace(path));
    }

    // Copper bases live in the minecraft namespace with the vanilla ones; enameled items in ru3yy.
    private static Item mod(String path) {
        return BuiltInRegistries.ITEM.getOptional(RubyAdditions.id(path)).orElse(null);
    }
}
