/*
 * Adds optional client resource packs through pack-finder handlers. Most of them read folders
 * bundled inside the mod file, and one downloads a zip into a cache under the game directory. Each
 * handler returns early unless the event is for client resources, and some also check a config
 * toggle or the date, then register a repository source whose lambda builds the Pack. The
 * downloaded pack goes through festiveMashup, registerDownloadedPack, getCachedOrDownloadPack and
 * downloadFile. A version marker kept beside the zip lets a cached copy be reused until the
 * version in the enum changes.
 */
package ruby.fluffy.helpme.events.client;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Calendar;
import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.SharedConstants;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.FilePackResources;
import net.minecraft.server.packs.PackLocationInfo;
import net.minecraft.server.packs.PackSelectionConfig;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.PathPackResources;
import net.minecraft.server.packs.metadata.pack.PackMetadataSection;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackCompatibility;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraft.world.flag.FeatureFlagSet;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.event.AddPackFindersEvent;

import ruby.fluffy.helpme.RubyAdditions;

@OnlyIn(Dist.CLIENT)
public class RubysResourcepackCreator {
    /**
     * Folder under the game directory that holds downloaded zips and their .version marker files.
     */
    private static final String CACHE_DIR = "rubymod_pack_cache";

    /**
     * Each constant describes one downloadable pack: its URL, cached file name, expected version,
     * pack id, and the name and description shown in the pack list.
     */
    private enum Resourcepacks {
        /**
         * The URL can be overridden with a system property; otherwise the built-in default is
         * used.
         */
        FESTIVE(System.getProperty("ru3yy.festivePackUrl", "https://cdn.modrinth.com/data/pE8Ji9UH/versions/1QQ6n2Rm/Festive%20Mash-up.zip"),"festive_mashup.zip",
            "1.0.14", "builtin/festive_mash-up_textures",
            "§cFestive §aMash-up", "Ported Christmas Mash-Up pack by §cHolly §aWinterberry");

        final String downloadUrl;
        final String cacheFilename;
        final String version;
        final String packId;
        final String displayName;
        final String description;

        Resourcepacks(String downloadUrl, String cacheFilename, String version, String packId, String displayName, String description) {
            this.downloadUrl = downloadUrl;
            this.cacheFilename = cacheFilename;
            this.version = version;
            this.packId = packId;
            this.displayName = displayName;
            this.description = description;
        }
    }

    // better defaults for custom packs vs vanilla
    public static final PackSelectionConfig BETTER_SELECTION = new PackSelectionConfig(false, Pack.Position.TOP, false);
    /**
     * PackSelectionConfig takes required, default position and fixed position in that order.
     * BETTER_SELECTION is optional and movable, while FORCED_SELECTION is always enabled and
     * pinned at the top.
     */
    public static final PackSelectionConfig FORCED_SELECTION = new PackSelectionConfig(true, Pack.Position.TOP, true);

    /**
     * Registers the bundled valentines folder as a required pack, but only on three days of one
     * month and only for client resources; outside that window nothing is added.
     */
    public static void forceValentinesDay(AddPackFindersEvent event) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so the value 1 below is the second month; day 12 or 16 of
        // it returns early, as does day 14 of any other month.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // only apply around valentine's day (Feb 13th to 15th)
        if (month != 1 || (day < 13 || day > 15)) {
            return;
        }

        // AddPackFindersEvent also fires for server data packs, so anything but client resources
        // is ignored.
        if (event.getPackType() != PackType.CLIENT_RESOURCES) {
            return;
        }

        // get direct path from the internal mod file
        Path resourcePath = ModList.get().getModFileById("ru3yy").getFile()
            .findResource("packs/valentines_pack");

        // Only the description of this metadata is read below; the pack version it is given is not
        // passed to the Pack, whose compatibility is hard-set to COMPATIBLE.
        var metadata = new PackMetadataSection(
            Component.translatable("I love you soooooo much! Also happy birthday Biscuit <3")
                .withStyle(ChatFormatting.RED),
            SharedConstants.getCurrentVersion().getPackVersion(PackType.CLIENT_RESOURCES)
        );

        final String packId = "builtin/valentines_pack";
        // The lambda builds a fresh Pack each time the repository source is scanned, capturing
        // resourcePath and metadata from this call.
        event.addRepositorySource(packConsumer -> packConsumer.accept(
            new Pack(
                new PackLocationInfo(
                    packId,
                    Component.translatable("My Baby's Own Resourcepack :3"),
                    PackSource.BUILT_IN,
                    Optional.empty()
                ),
                new PathPackResources.PathResourcesSupplier(resourcePath),
                new Pack.Metadata(
                    metadata.description(),
                    PackCompatibility.COMPATIBLE,
                    FeatureFlagSet.of(),
                    List.of(),
                    false
                ),
                FORCED_SELECTION
            )
        ));

        if (RubyAdditions.CLIENT_CONFIG.tooMuchInfo.get()) {
            RubyAdditions.LOGGER.info("Happy birthday Biscuit! I love youuu <3");
        }
    }

    public static void myBabysPack(AddPackFindersEvent event) {
        // The null check on CLIENT_CONFIG must come first, since the toggle is read from it; a
        // null config or a false toggle adds no pack.
        if (RubyAdditions.CLIENT_CONFIG == null || !RubyAdditions.CLIENT_CONFIG.valentinesTextures.get()) {
            return;
        }

        if (event.getPackType() != PackType.CLIENT_RESOURCES) {
            return;
        }

        // get direct path from the internal mod file
        Path resourcePath = ModList.get().getModFileById("ru3yy").getFile()
            .findResource("packs/valentines_pack");

        var metadata = new PackMetadataSection(
            Component.translatable("I love you soooooo much! Also happy birthday Biscuit <3")
                .withStyle(ChatFormatting.RED),
            SharedConstants.getCurrentVersion().getPackVersion(PackType.CLIENT_RESOURCES)
        );

        // Same pack id and folder as forceValentinesDay, which registers them as forced instead of
        // optional.
        final String packId = "builtin/valentines_pack";
        event.addRepositorySource(packConsumer -> packConsumer.accept(
            new Pack(
                new PackLocationInfo(
                    packId,
                    Component.translatable("My Baby's Own Resourcepack :3"),
                    PackSource.BUILT_IN,
                    Optional.empty()
                ),
                new PathPackResources.PathResourcesSupplier(resourcePath),
                new Pack.Metadata(
                    metadata.description(),
                    PackCompatibility.COMPATIBLE,
                    FeatureFlagSet.of(),
                    List.of(),
                    false
                ),
                BETTER_SELECTION // default unselected
            )
        ));

        if (RubyAdditions.CLIENT_CONFIG.tooMuchInfo.get()) {
            RubyAdditions.LOGGER.info("Happy birthday Biscuit! I love youuu <3");
        }
    }

    /**
     * Registers the bundled kiln compatibility folder as an optional pack for client resources,
     * with no config toggle of its own.
     */
    public static void cinnamorollCompat(AddPackFindersEvent event) {
        if (event.getPackType() != PackType.CLIENT_RESOURCES) {
            return;
        }

        // get direct path from the internal mod file
        Path resourcePath = ModList.get().getModFileById("ru3yy").getFile()
            .findResource("packs/cinnamoroll_compat");

        var metadata = new PackMetadataSection(
            Component.translatable("Cinnamoroll resourcepack compatibility for our kiln :3"),
            SharedConstants.getCurrentVersion().getPackVersion(PackType.CLIENT_RESOURCES)
        );

        final String packId = "builtin/cinnamoroll_compat";
        event.addRepositorySource(packConsumer -> packConsumer.accept(
            new Pack(
                new PackLocationInfo(
                    packId,
                    Component.translatable("Yummy :3"),
                    PackSource.BUILT_IN,
                    Optional.empty()
                ),
                new PathPackResources.PathResourcesSupplier(resourcePath),
                new Pack.Metadata(
                    metadata.description(),
                    PackCompatibility.COMPATIBLE,
                    FeatureFlagSet.of(),
                    List.of(),
                    false
                ),
                BETTER_SELECTION // default unselected
            )
        ));

        if (RubyAdditions.CLIENT_CONFIG.tooMuchInfo.get()) {
            RubyAdditions.LOGGER.info("For you my love :3");
        }
    }

    /**
     * Registers the bundled leaves folder as an optional pack when the bushy leaves toggle is on.
     */
    public static void bushyLeaves(AddPackFindersEvent event) {
        if (RubyAdditions.CLIENT_CONFIG == null || !RubyAdditions.CLIENT_CONFIG.bushyLeavesTextures.get()) {
            return;
        }

        if (event.getPackType() != PackType.CLIENT_RESOURCES) {
            return;
        }

        // get direct path from the internal mod file
        Path resourcePath = ModList.get().getModFileById("ru3yy").getFile()
            .findResource("packs/bushy_leaves");

        var metadata = new PackMetadataSection(
            Component.translatable("Adds our own built-in version of bushy leaves."),
            SharedConstants.getCurrentVersion().getPackVersion(PackType.CLIENT_RESOURCES)
        );

        final String packId = "builtin/LEAVES";
        event.addRepositorySource(packConsumer -> packConsumer.accept(
            new Pack(
                new PackLocationInfo(
                    packId,
                    Component.translatable("LEAVES, THYE BUSHYY :3"),
                    PackSource.BUILT_IN,
                    Optional.empty()
                ),
                new PathPackResources.PathResourcesSupplier(resourcePath),
                new Pack.Metadata(
                    metadata.description(),
                    PackCompatibility.COMPATIBLE,
                    FeatureFlagSet.of(),
                    List.of(),
                    false
                ),
                BETTER_SELECTION
            )
        ));

        if (RubyAdditions.CLIENT_CONFIG.tooMuchInfo.get()) {
            RubyAdditions.LOGGER.info("BUUUUUUUUUUUUUUUUUSH");
        }
    }

    /**
     * Only the config toggle is checked here; the pack type check and all download work happen in
     * registerDownloadedPack.
     */
    public static void festiveMashup(AddPackFindersEvent event) {
        if (RubyAdditions.CLIENT_CONFIG == null || !RubyAdditions.CLIENT_CONFIG.christmasTextures.get()) {
            return;
        }
        registerDownloadedPack(event, Resourcepacks.FESTIVE);
    }

    /**
     * Unlike the bundled packs, this reads a zip from the cache directory through
     * FilePackResources, and any exception is logged and the pack skipped instead of propagating.
     */
    private static void registerDownloadedPack(AddPackFindersEvent event, Resourcepacks pack) {
        if (event.getPackType() != PackType.CLIENT_RESOURCES) {
            return;
        }

        try {
            // The download or cache lookup runs here, while the finder event is handled, not
            // inside the repository source lambda.
            Path cachedPack = getCachedOrDownloadPack(pack);
            // Null means neither a fresh download nor any cached zip was available.
            if (cachedPack == null) {
                RubyAdditions.LOGGER.error("Failed to load resource pack: {}", pack.displayName);
                return;
            }

            var metadata = new PackMetadataSection(
                    Component.translatable(pack.description),
                    SharedConstants.getCurrentVersion().getPackVersion(PackType.CLIENT_RESOURCES)
            );

            // The cached path is captured by the lambda, so the zip is read from that file
            // whenever the source is scanned.
            event.addRepositorySource(packConsumer -> packConsumer.accept(
                new Pack(
                    new PackLocationInfo(
                            pack.packId,
                            Component.translatable(pack.displayName),
                            PackSource.BUILT_IN,
                            Optional.empty()
                    ),
                    new FilePackResources.FileResourcesSupplier(cachedPack.toFile()),
                    new Pack.Metadata(
                            metadata.description(),
                            PackCompatibility.COMPATIBLE,
                            FeatureFlagSet.of(),
                            List.of(),
                            false
                    ),
                    BETTER_SELECTION
                )
            ));

            if (RubyAdditions.CLIENT_CONFIG.tooMuchInfo.get()) {
                RubyAdditions.LOGGER.info("Ssshhhh");
            }
        } catch (Exception e) {
            RubyAdditions.LOGGER.error("Error loading resource pack: {}", pack.displayName, e);
        }
    }

    // checks cache first
    private static Path getCachedOrDownloadPack(Resourcepacks pack) {
        try {
            // A failure to create the cache directory lands in the outer catch and returns null.
            Path cacheDir = FMLPaths.GAMEDIR.get().resolve(CACHE_DIR);
            Files.createDirectories(cacheDir);

            Path packPath = cacheDir.resolve(pack.cacheFilename);
            // The marker holds the version string of the zip beside it, e.g.
            // festive_mashup.zip.version containing 1.0.14.
            Path versionMarker = cacheDir.resolve(pack.cacheFilename + ".version");

            // check if pack exists and matches current version
            if (Files.exists(packPath) && Files.exists(versionMarker)) {
                String cachedVersion = Files.readString(versionMarker).trim();
                // The marker is trimmed before comparison, so a trailing newline still matches; a
                // marker of 1.0.13 against 1.0.14 falls through to a new download.
                if (cachedVersion.equals(pack.version)) {
                    if (RubyAdditions.CLIENT_CONFIG.tooMuchInfo.get()) {
                        RubyAdditions.LOGGER.info("Using cached pack: {} v{}, good thing I have a fail safe", pack.displayName, pack.version);
                    }
                    return packPath;
                }
            }

            // download if not cached or the cached version is outdated
            try {
                if (RubyAdditions.CLIENT_CONFIG.tooMuchInfo.get()) {
                    RubyAdditions.LOGGER.info("Downloading {} v{} . . . maybe possibly", pack.displayName, pack.version);
                }
                downloadFile(pack.downloadUrl, packPath);
                // The marker is written only after downloadFile returns, so a failed download
                // leaves the old marker and the next launch tries again.
                Files.writeString(versionMarker, pack.version);

                if (RubyAdditions.CLIENT_CONFIG.tooMuchInfo.get()) {
                    RubyAdditions.LOGGER.info("{} downloaded successfully! YIPPEEEE", pack.displayName);
                }
                return packPath;
            } catch (Exception e) {
                // A zip left from an earlier download is used even if its marker is missing or
                // names another version, so an offline client keeps the last pack it got.
                if (Files.exists(packPath)) {
                    RubyAdditions.LOGGER.warn("Could not download {} (are you offline man?), using cached version.", pack.displayName);
                    return packPath;
                } else {
                    RubyAdditions.LOGGER.warn("Could not download {} and no cache found, skipping, I don't got no more solutions than that connect to the internet once in a while LOL.", pack.displayName);
                    return null; // return null if we don't have a cached copy or anything to use!
                }
            }
        } catch (Exception e) {
            // Errors outside the download, such as reading the marker, are logged and also yield
            // null.
            RubyAdditions.LOGGER.error("Failed to get/download pack, dang 3: - {}", pack.displayName, e);
            return null;
        }
    }

    /**
     * Fetches the URL with one GET and writes the body to destination, throwing on any non-200
     * status, timeout or short body so the caller can fall back to the cache.
     */
    private static void downloadFile(String fileUrl, Path destination) throws Exception {
        URL url = new URL(fileUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestProperty("User-Agent", "RubyAdditions/ru3yy (contact@mail.example)");
        // Fifteen seconds to connect and sixty seconds of waiting between reads, both given in
        // milliseconds.
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(60000);

        int status = conn.getResponseCode();
        if (status != HttpURLConnection.HTTP_OK) {
            throw new IOException("Download failed with HTTP " + status);
        }

        // The bytes go to a sibling .part file, which replaces a stale cached zip only once the whole
        // body has arrived, so a dropped transfer leaves the old zip in place.
        Path partial = destination.resolveSibling(destination.getFileName() + ".part");
        try (InputStream is = conn.getInputStream()) {
            // getContentLengthLong returns -1 when the server sends no length, which disables this
            // check; with 5000000 expected and 3000000 copied it throws, leaving the .part file
            // and the old zip untouched.
            if (Files.copy(is, partial, StandardCopyOption.REPLACE_EXISTING) < conn.getContentLengthLong()) {
                throw new IOException("Download ended early");
            }
        }
        Files.move(partial, destination, StandardCopyOption.REPLACE_EXISTING);
    }
}
