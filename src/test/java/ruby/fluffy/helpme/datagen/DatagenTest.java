/*
 * Runs the data generation (GatherDataEvent through the mod's providers) into a temporary folder,
 * then reads that folder back the way a game run loads data. The single test checks one sample of
 * each output kind: lang entries in Language, model and blockstate JSON, tags as TagKey
 * membership, loot tables, recipes decoded by their codecs, the biome and worldgen features. Reads
 * go either through GeneratedData and the game objects it fills, or straight from the JSON files
 * via the json helper.
 */
package ruby.fluffy.helpme.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.GeneratedData;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;

import ruby.fluffy.helpme.RubyAdditions;
import ruby.fluffy.helpme.TestGame;
import ruby.fluffy.helpme.recipes.FiringRecipe;
import ruby.fluffy.helpme.recipes.PaintersBenchRecipe;
import ruby.fluffy.helpme.registries.RubysItems;
import ruby.fluffy.helpme.registries.RubysRecipes;

/** The data run (GatherDataEvent through every provider) into a folder, then read back as a run reads it. */
class DatagenTest {
    /**
     * JUnit creates a new empty folder for each test and deletes it afterwards, so every run
     * writes into empty ground.
     */
    @TempDir
    Path dir;

    @Test
    void providersWriteFilesTheGameReads() throws IOException {
        // Writing must come first: read and every later check look at files this call produced in
        // dir.
        GeneratedData.write(TestGame.server().modBus(), dir);
        // A new recipe manager that read fills from the generated recipe files.
        RecipeManager recipes = new RecipeManager();
        GeneratedData.read(dir, recipes, new ArrayList<>());

        // Lang (both namespaces), into Language.
        assertEquals("Painter's Bench", Language.getInstance().getOrDefault("block.ru3yy.painters_bench"));
        // A vanilla-namespace key, showing the lang provider also writes entries for
        // minecraft-namespaced blocks.
        assertEquals("Black Wool Stairs", Language.getInstance().getOrDefault("block.minecraft.black_wool_stairs"));

        // Item model with the crate's has_animal override; a blockstate with its variants.
        JsonObject crate = json("assets/ru3yy/models/item/animal_crate.json").getAsJsonArray("overrides").get(0).getAsJsonObject();
        assertEquals(1.0, crate.getAsJsonObject("predicate").get("ru3yy:has_animal").getAsDouble());
        assertEquals("ru3yy:item/animal_crate_filled", crate.get("model").getAsString());
        // The last trim override, amethyst, sits at the 1.0 its trim reports, on vanilla-style and dyed armour alike.
        for (String armour : new String[] {"assets/minecraft/models/item/copper_helmet.json", "assets/ru3yy/models/item/enameled_iron_helmet.json"}) {
            // Index 9 is the tenth override; both the vanilla-material and the mod's dyeable
            // helmet are checked at the same index.
            JsonObject amethyst = json(armour).getAsJsonArray("overrides").get(9).getAsJsonObject();
            assertTrue(amethyst.get("model").getAsString().endsWith("_amethyst_trim"));
            assertEquals(1.0f, amethyst.getAsJsonObject("predicate").get("minecraft:trim_type").getAsFloat());
        }
        JsonObject chest = json("assets/ru3yy/blockstates/artists_chest.json").getAsJsonObject("variants");
        // 4 facings times 3 chest types times 2 waterlogged values gives 24 variants.
        assertEquals(24, chest.size());
        assertEquals("ru3yy:block/chests/artists_chest", chest.getAsJsonObject("facing=north,type=left,waterlogged=true").get("model").getAsString());

        // Tags into TagKey membership: the bench as a job site, and a #tag entry resolved.
        assertTrue(TagKey.create(Registries.POINT_OF_INTEREST_TYPE, ResourceLocation.withDefaultNamespace("acquirable_job_site"))
                .contains(RubyAdditions.id("painters_bench_poi")));
        assertTrue(TagKey.create(Registries.ITEM, RubyAdditions.id("enamel_armor")).contains(RubyAdditions.id("enameled_iron_helmet")));
        // This helmet reaches not_dyeable through a nested #tag entry, which the read must
        // resolve.
        assertTrue(TagKey.create(Registries.ITEM, RubyAdditions.id("not_dyeable")).contains(RubyAdditions.id("fired_enameled_copper_helmet")));

        // A block's loot table read; the horse inject table keeps the horse's sequence and smelts its meat.
        assertTrue(GeneratedData.LOOT_TABLES.containsKey(RubyAdditions.id("blocks/artists_chest")));
        JsonObject horse = json("data/ru3yy/loot_table/inject/horse_meat.json");
        assertEquals("minecraft:entities/horse", horse.get("random_sequence").getAsString());
        // Checked as the entry's raw JSON text, so all three ids must appear somewhere in the
        // first entry of the first pool.
        String entry = horse.getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").get(0).toString();
        assertTrue(entry.contains("ru3yy:raw_horse_meat") && entry.contains("minecraft:furnace_smelt") && entry.contains("minecraft:looting"), entry);

        // A firing recipe (iron base: a vanilla item) and a painter's bench recipe, read through their codecs.
        FiringRecipe firing = (FiringRecipe) recipes.byKey(RubyAdditions.id("fired_enameled_iron_sword_from_firing")).orElseThrow().value();
        assertEquals(100, firing.getCookingTime());
        assertEquals(RubysItems.FIRED_ENAMELED_IRON_SWORD.get(), firing.getResultItem(null).getItem());
        JsonObject file = json("data/ru3yy/recipe/fired_enameled_iron_sword_from_firing.json");
        // The serializer's map codec encodes only the recipe's own fields, so the dispatch type
        // key is dropped from the file before comparing.
        file.remove("type");
        // Encoding the decoded recipe must give back the file's JSON exactly, so decode and encode
        // agree.
        assertEquals(file, JsonParser.parseString(RubysRecipes.FIRING_SERIALIZER.get().codec().codec().encodeStart(JsonOps.INSTANCE, firing).getOrThrow().toString()));
        PaintersBenchRecipe bench = (PaintersBenchRecipe) recipes.byKey(RubyAdditions.id("painters_bench/artists_chest")).orElseThrow().value();
        // The bench recipe's ingredient must accept the mod's artists chest item.
        assertTrue(bench.ingredient().test(new ItemStack(RubysItems.ARTISTS_CHEST.get())));
        // Vanilla blocks give their items: nine poppies, not air, make a poppy block.
        assertTrue(Files.exists(dir.resolve("data/ru3yy/recipe/poppy_block_from_poppy.json")));

        // The biome.
        JsonObject biome = json("data/ru3yy/worldgen/biome/snowy_flower_valley.json");
        assertEquals(-0.5, biome.get("temperature").getAsDouble());
        // Index 10 is the last of the eleven decoration steps, top-layer modification, where
        // freeze_top_layer belongs.
        assertTrue(biome.getAsJsonArray("features").get(10).toString().contains("minecraft:freeze_top_layer"));

        // Worldgen: a configured tree (placers, the mod's decorator through its codec) and a placed tree.
        JsonObject oak = json("data/ru3yy/worldgen/configured_feature/pink_flowering_fancy_oak.json");
        assertEquals("minecraft:tree", oak.get("type").getAsString());
        JsonObject config = oak.getAsJsonObject("config");
        assertEquals("minecraft:fancy_trunk_placer", config.getAsJsonObject("trunk_placer").get("type").getAsString());
        assertEquals(11, config.getAsJsonObject("trunk_placer").get("height_rand_a").getAsInt());
        assertEquals("minecraft:fancy_foliage_placer", config.getAsJsonObject("foliage_placer").get("type").getAsString());
        // The first decorator is the mod's own type, written through its codec with its vine block
        // id.
        JsonObject vines = config.getAsJsonArray("decorators").get(0).getAsJsonObject();
        assertEquals("ru3yy:flowering_vine_decorator", vines.get("type").getAsString());
        assertEquals("ru3yy:pink_flowering_vines", vines.get("vine_block").getAsString());
        JsonObject placed = json("data/ru3yy/worldgen/placed_feature/pink_flowering_oak_placed.json");
        assertEquals("ru3yy:pink_flowering_oak_selector", placed.get("feature").getAsString());
        // Placement modifier types are compared as one ordered list, so a reordering fails as well
        // as a missing one.
        assertEquals("[minecraft:count, minecraft:in_square, minecraft:surface_water_depth_filter, minecraft:heightmap, minecraft:block_predicate_filter, minecraft:biome]",
                placed.getAsJsonArray("placement").asList().stream().map(m -> m.getAsJsonObject().get("type").getAsString()).toList().toString());
    }

    /**
     * Parses a generated file relative to the temporary folder; a missing file throws and fails
     * the test.
     */
    private JsonObject json(String path) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve(path))).getAsJsonObject();
    }
}
