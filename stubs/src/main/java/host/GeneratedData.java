// Part of the stand-in loader (not NeoForge/FML): the data run (GatherDataEvent, files under src/generated/resources)
// and the reading of those files by client and server runs, as the game reads the mod's resources and datapack.
package host;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.LootTableLoadEvent;

public final class GeneratedData {
    /** The loot tables read by the last run, with what LootTableLoadEvent added. */
    public static final Map<ResourceLocation, LootTable> LOOT_TABLES = new LinkedHashMap<>();

    private GeneratedData() {}

    /** <repo>/src/generated/resources, the repo being the parent of the run folder. */
    public static Path folder() {
        return Path.of("").toAbsolutePath().getParent().resolve("src/generated/resources");
    }

    /** Posts GatherDataEvent (server and client providers) and runs every provider into out; returns the files written. */
    public static long write(IEventBus modBus, Path out) {
        // The data run's lookup holds the game's data-driven enchantments (none here, so their tags are empty).
        if (!BuiltInRegistries.REGISTRY.containsKey(Registries.ENCHANTMENT.location()))
            BuiltInRegistries.REGISTRY.register(Registries.ENCHANTMENT.location(), new MappedRegistry<>(Registries.ENCHANTMENT));
        DataGenerator generator = new DataGenerator(out);
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(List.of(), false),
                CompletableFuture.completedFuture((HolderLookup.Provider) RegistryAccess.BUILT_IN), true, true));
        generator.run();
        try (Stream<Path> files = Files.walk(out)) {
            return files.filter(Files::isRegularFile).count();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Reads lang, tags, recipes and loot tables from root (assets/ and data/) when it is there. */
    public static void read(Path root, RecipeManager recipes, List<String> report) {
        Map<String, String> lang = new HashMap<>();
        files(root.resolve("assets"), "lang/en_us.json").forEach(f -> json(f).getAsJsonObject().entrySet()
                .forEach(e -> lang.put(e.getKey(), e.getValue().getAsString())));
        Language.getInstance().putAll(lang);
        report.add("lang: " + lang.size() + " keys");

        Map<TagKey<?>, List<String>> tags = new LinkedHashMap<>();
        for (Path f : files(root.resolve("data"), "tags/")) {
            String[] parts = rel(root.resolve("data"), f).split("/tags/", 2);
            String registry = parts[1].substring(0, parts[1].indexOf('/'));
            String name = parts[1].substring(registry.length() + 1, parts[1].length() - ".json".length());
            List<String> values = new ArrayList<>();
            // An object entry such as {"id": ..., "required": false} is added whether or not its
            // id exists, whereas the game drops an optional entry whose id is not there.
            json(f).getAsJsonObject().getAsJsonArray("values").forEach(v -> values.add(v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString()));
            // Files naming the same tag are merged here and a "replace" field is never read,
            // unlike the game, where "replace": true drops the entries that earlier packs gave
            // that tag.
            tags.computeIfAbsent(tag(registry, ResourceLocation.fromNamespaceAndPath(parts[0], name)), k -> new ArrayList<>()).addAll(values);
        }
        tags.keySet().forEach(tag -> addMembers(tag, tag, tags, new java.util.HashSet<>()));
        report.add("tags: " + tags.size() + " read, " + tags.keySet().stream().mapToInt(t -> t.members().size()).sum() + " memberships");

        // Types the stand-in has no serializer for (vanilla crafting and smithing) are counted, not read.
        Map<String, Integer> read = new java.util.TreeMap<>(), skipped = new java.util.TreeMap<>();
        for (Path f : files(root.resolve("data"), "recipe/")) {
            JsonObject json = json(f).getAsJsonObject();
            String type = json.get("type").getAsString();
            RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(type));
            if (serializer == null) {
                skipped.merge(type, 1, Integer::sum);
                continue;
            }
            // A recipe that fails to parse throws here and ends the whole read, while the game's
            // recipe manager logs such a recipe and skips it.
            Recipe<?> recipe = serializer.codec().codec().parse(JsonOps.INSTANCE, json).getOrThrow();
            recipes.add(new RecipeHolder<>(id(root.resolve("data"), f, "recipe/"), recipe));
            read.merge(type, 1, Integer::sum);
        }
        report.add("recipes: read " + read + ", no stand-in serializer " + skipped);

        LOOT_TABLES.clear();
        for (Path f : files(root.resolve("data"), "loot_table/")) {
            ResourceLocation id = id(root.resolve("data"), f, "loot_table/");
            LootTable table = LootTable.fromJson(json(f).getAsJsonObject());
            // The event's table is not read back after posting, so setTable and cancelling have no
            // effect here, unlike NeoForge, which loads the table the event holds once it has been
            // posted.
            NeoForge.EVENT_BUS.post(new LootTableLoadEvent(id, table));
            LOOT_TABLES.put(id, table);
        }
        report.add("loot tables: " + LOOT_TABLES.size() + " read");
    }

    // A tag's entries, with #tag entries replaced by that tag's members (read here, or filled earlier).
    @SuppressWarnings("unchecked")
    private static void addMembers(TagKey<?> into, TagKey<?> from, Map<TagKey<?>, List<String>> tags, Set<TagKey<?>> seen) {
        if (!seen.add(from)) return;
        // A #tag reference with no file simply yields no members here, whereas the game fails to
        // load a tag that has a missing required reference.
        for (String value : tags.getOrDefault(from, List.of())) {
            if (value.startsWith("#")) {
                TagKey<?> nested = TagKey.create((ResourceKey<Registry<Object>>) from.registry(), ResourceLocation.parse(value.substring(1)));
                addMembers(into, nested, tags, seen);
                nested.members().forEach(into::add);
            } else {
                into.add(ResourceLocation.parse(value));
            }
        }
    }

    private static TagKey<?> tag(String registry, ResourceLocation name) {
        return TagKey.create(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace(registry)), name);
    }

    // data/<ns>/<kind>/<path>.json -> <ns>:<path>
    private static ResourceLocation id(Path data, Path file, String kind) {
        String rel = rel(data, file);
        String ns = rel.substring(0, rel.indexOf('/'));
        return ResourceLocation.fromNamespaceAndPath(ns, rel.substring(ns.length() + 1 + kind.length(), rel.length() - ".json".length()));
    }

    private static String rel(Path base, Path file) {
        return base.relativize(file).toString().replace('\\', '/');
    }

    // The JSON files under <base>/<namespace>/<kind>..., sorted.
    private static List<Path> files(Path base, String kind) {
        if (!Files.isDirectory(base)) return List.of();
        try (Stream<Path> files = Files.walk(base)) {
            return files.filter(f -> f.toString().endsWith(".json") && rel(base, f).substring(rel(base, f).indexOf('/') + 1).startsWith(kind)).sorted().toList();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonElement json(Path file) {
        try (Reader reader = Files.newBufferedReader(file)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
