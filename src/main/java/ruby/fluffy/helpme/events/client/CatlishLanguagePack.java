/*
 * Builds an in-memory client resource pack that supplies one language file,
 * minecraft:lang/cat_us.json, assembled from each loaded mod's en_us.json with " :3" appended to
 * every string value. createDaThing adds a repository source while client packs are being found,
 * and its ResourcesSupplier creates CatlishLanguagePack instances. On each instance, getResource
 * and listResources both stream the bytes returned by buildJson. buildJson scans the mods once and
 * caches the result per instance until close clears it. Pack metadata comes from a fixed JSON
 * string, served both as the root pack.mcmeta and through getMetadataSection.
 */
package ruby.fluffy.helpme.events.client;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.logging.LogUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackLocationInfo;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackSelectionConfig;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.metadata.MetadataSectionSerializer;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraft.server.packs.resources.IoSupplier;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import net.neoforged.neoforgespi.language.IModInfo;

import org.slf4j.Logger;

import ruby.fluffy.helpme.RubyAdditions;

public class CatlishLanguagePack implements PackResources {
    private static final Logger LOGGER = LogUtils.getLogger();
    private static final Gson GSON = new Gson();

    private final PackLocationInfo info;
    /**
     * Null means not built yet; buildJson fills it and close resets it, so the next request after
     * close rescans every mod.
     */
    private byte[] cachedJson = null;

    public CatlishLanguagePack(PackLocationInfo info) {
        this.info = info;
    }

    /**
     * Mods are read in ModList order, and put overwrites, so a key defined by several mods keeps
     * the value from the last mod read; e.g. mod A "x":"Hi" then mod B "x":"Yo" gives "x":"Yo :3".
     */
    private byte[] buildJson() {
        if (cachedJson != null) return cachedJson;

        // Insertion order is kept, so the output JSON lists keys in the order they were first
        // read.
        Map<String, String> translations = new LinkedHashMap<>();

        for (IModInfo modInfo : ModList.get().getMods()) {
            String modid = modInfo.getModId();

            try {
                Path base = modInfo.getOwningFile().getFile().findResource("assets/" + modid + "/lang/en_us.json");
                // Mods that have no en_us.json at this path are skipped without logging.
                if (base == null || !Files.exists(base)) continue;

                try (BufferedReader reader = Files.newBufferedReader(base, StandardCharsets.UTF_8)) {
                    // Gson returns null for an empty file, which the check below treats as having
                    // no entries.
                    JsonObject json = GSON.fromJson(reader, JsonObject.class);
                    if (json != null) {
                        json.entrySet().forEach(entry -> {
                            // Only primitive values are kept, so nested objects, arrays and JSON
                            // nulls are dropped, while getAsString turns numbers and booleans into
                            // text, e.g. true becomes "true :3".
                            if (entry.getValue().isJsonPrimitive()) {
                                translations.put(entry.getKey(), entry.getValue().getAsString() + " :3");
                            }
                        });
                    }
                }
            } catch (Exception e) {
                // A failure on one mod's file, such as malformed JSON, skips only that mod, and
                // the loop moves on to the next.
                if (RubyAdditions.CLIENT_CONFIG.tooMuchInfo.get()) {
                    LOGGER.info("Skipped this because yes, this isn't good by the way: {} - {}", modid, e.getMessage());
                }
            }
        }

        // These keys are written after every mod entry, so they replace any same-named mod key and
        // get no " :3" suffix.
        translations.put("language.name",   "Catlish");
        translations.put("language.region", "UwUland");
        translations.put("language.code",   "cat_us");

        String json = GSON.toJson(translations);
        // Stored as bytes so every stream supplier can wrap the same array without re-encoding.
        cachedJson = json.getBytes(StandardCharsets.UTF_8);

        if (RubyAdditions.CLIENT_CONFIG.tooMuchInfo.get()) {
            LOGGER.info("Built Catlish pack with {} entries :3, that's a lot o' entries I think i wouldn't know this is a guess", translations.size());
        }

        return cachedJson;
    }

    @Override
    @Nullable
    public IoSupplier<InputStream> getRootResource(String... path) {
        // Return a minimal pack.mcmeta so MC recognizes the pack
        if (path.length == 1 && path[0].equals("pack.mcmeta")) {
            String json = "{\"pack\":{\"pack_format\":55,\"description\":\"Catlish :3 language pack\"}}\n";
            return () -> new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }

    @Override
    @Nullable
    public IoSupplier<InputStream> getResource(PackType type, ResourceLocation location) {
        if (type != PackType.CLIENT_RESOURCES) return null;
        // Only this exact location streams data; every other client location, and any non-client
        // type, gets null.
        if (location.getNamespace().equals("minecraft") && location.getPath().equals("lang/cat_us.json"))
            return () -> new ByteArrayInputStream(buildJson());

        // Also catch minecraft:font/languages.json just in case
        if (location.getNamespace().equals("minecraft") && location.getPath().equals("font/languages.json")) return null;

        return null;
    }

    @Override
    public void listResources(PackType type, String namespace, String path, PackResources.ResourceOutput resourceOutput) {
        if (type != PackType.CLIENT_RESOURCES) return;
        if (!namespace.equals("minecraft")) return;
        if (path.startsWith("lang")) {
            resourceOutput.accept(
                    ResourceLocation.fromNamespaceAndPath("minecraft", "lang/cat_us.json"),
                    () -> new ByteArrayInputStream(buildJson())
            );
        }
    }

    @Override
    public Set<String> getNamespaces(PackType type) {
        // Agrees with getResource and listResources, which only answer in the minecraft namespace
        // for client resources.
        return type == PackType.CLIENT_RESOURCES ? Set.of("minecraft") : Set.of();
    }

    @Override
    @Nullable
    public <T> T getMetadataSection(MetadataSectionSerializer<T> deserializer) {
        String json = "{\"pack\":{\"pack_format\":55,\"description\":\"Catlish :3 language pack\"}}\n";
        try {
            JsonObject root = GSON.fromJson(json, JsonObject.class);
            JsonObject section = root.getAsJsonObject(deserializer.getMetadataSectionName());
            if (section == null) return null;
            return deserializer.fromJson(section);
        } catch (Exception e) {
            if (RubyAdditions.CLIENT_CONFIG.tooMuchInfo.get()) {
                LOGGER.info("Failed to parse pack metadata: {}", e.getMessage());
            }
            return null;
        }
    }

    @Override
    public PackLocationInfo location() { return info; }

    @Override
    public void close() {
        // Only the cache is dropped, so a later request on this instance rebuilds the JSON.
        cachedJson = null;
    }

    /**
     * Does nothing for server data packs. The lambda builds a fresh Pack each time the repository
     * is scanned.
     */
    public static void createDaThing(AddPackFindersEvent event) {
        if (event.getPackType() != PackType.CLIENT_RESOURCES) return;

        event.addRepositorySource(consumer -> {
            PackLocationInfo info = new PackLocationInfo(
                    "catlish_lang",
                    Component.literal("Catlish :3"),
                    PackSource.BUILT_IN,
                    Optional.empty()
            );

            // Both openPrimary and openFull create a new instance, so metadata reading and full
            // loading never share a cached JSON; a null pack is not offered.
            Pack pack = Pack.readMetaAndCreate(
                    info,
                    new Pack.ResourcesSupplier() {
                        @Override
                        public PackResources openPrimary(PackLocationInfo info) {
                            return new CatlishLanguagePack(info);
                        }

                        @Override
                        public PackResources openFull(PackLocationInfo info, Pack.Metadata metadata) {
                            return new CatlishLanguagePack(info);
                        }
                    },
                    PackType.CLIENT_RESOURCES,
                    new PackSelectionConfig(true, Pack.Position.TOP, false)
            );

            if (pack != null) {
                consumer.accept(pack);
            }
        });
    }
}
