/*
 * Tests the client extras: the generated Catlish language pack, the bundled resource packs enabled
 * by client options, the festive pack downloaded from a URL into a file cache, and key remapping
 * for listed players. Packs are collected by posting AddPackFindersEvent on the client mod bus and
 * gathering every pack the finders add. The download test starts a local HTTP server and points
 * the mod at it through a system property, counting requests to tell a download from a cache hit.
 * The three pack options are static client config and are turned off after each test.
 */
package ruby.fluffy.helpme.extras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.platform.InputConstants;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import ruby.fluffy.helpme.RubyAdditions;
import ruby.fluffy.helpme.TestGame;

/** J54-J56: the Catlish language, the packs the options offer, the cached download, the control remap. */
class ExtrasClientTest {
    /**
     * Turns all three texture options off so packs enabled in one test are not offered in the
     * next.
     */
    @AfterEach
    void reset() {
        RubyAdditions.CLIENT_CONFIG.bushyLeavesTextures.set(false);
        RubyAdditions.CLIENT_CONFIG.valentinesTextures.set(false);
        RubyAdditions.CLIENT_CONFIG.christmasTextures.set(false);
    }

    /**
     * Each call posts a new event, so the result shows the options and cache state at that moment.
     */
    private static List<Pack> offered() {
        List<Pack> packs = new ArrayList<>();
        // Client resource packs only; the finder's loadPacks callback adds each offered pack to
        // the list.
        TestGame.client().modBus().post(new AddPackFindersEvent(PackType.CLIENT_RESOURCES, source -> source.loadPacks(packs::add)));
        return packs;
    }

    private static List<String> ids() {
        return offered().stream().map(Pack::getId).toList();
    }

    @Test
    void catlishHoldsTheModsKeysWithACatFace() throws Exception {
        TestGame.client();
        // The mod's en_us comes from the data run; where this build lacks it, one key stands in for it.
        Path lang = ModList.get().getModFileById("ru3yy").getFile().findResource("assets/ru3yy/lang/en_us.json");
        // written is true only when this test creates the file, so the finally block deletes only
        // what it made.
        boolean written = !Files.exists(lang);
        if (written) {
            Files.createDirectories(lang.getParent());
            // One key stands in for the whole file, so the Catlish entry checked below derives
            // from this value.
            Files.writeString(lang, "{\"key.ru3yy.kiss\": \"Kiss\"}");
        }
        try {
            // orElseThrow fails the test if no finder offered the catlish_lang pack.
            Pack pack = offered().stream().filter(p -> p.getId().equals("catlish_lang")).findFirst().orElseThrow();
            // The language is served as a minecraft-namespace lang file, cat_us.json, from the
            // pack's client resources.
            var file = pack.open().getResource(PackType.CLIENT_RESOURCES, ResourceLocation.fromNamespaceAndPath("minecraft", "lang/cat_us.json"));
            JsonObject json = JsonParser.parseReader(new InputStreamReader(file.get(), StandardCharsets.UTF_8)).getAsJsonObject();
            // The mod's value gets " :3" added.
            assertEquals("Kiss :3", json.get("key.ru3yy.kiss").getAsString());
            assertEquals("cat_us", json.get("language.code").getAsString());
        } finally {
            if (written) Files.delete(lang);
        }
    }

    @Test
    void bundledPacksFollowTheirOptions() throws Exception {
        TestGame.client();
        // With the leaves option off, the leaves pack is not offered.
        assertFalse(ids().contains("builtin/LEAVES"));
        RubyAdditions.CLIENT_CONFIG.bushyLeavesTextures.set(true);
        RubyAdditions.CLIENT_CONFIG.valentinesTextures.set(true);
        List<Pack> packs = offered();
        List<String> ids = packs.stream().map(Pack::getId).toList();
        // Turning on leaves and valentines offers those two packs; the compat pack is expected in
        // the list as well, and the message prints all ids on failure.
        assertTrue(ids.containsAll(List.of("builtin/LEAVES", "builtin/valentines_pack", "builtin/cinnamoroll_compat")), ids.toString());
        // Every offered pack, not just the new ones, must open and expose a pack.mcmeta at its
        // root.
        for (Pack pack : packs) assertNotNull(pack.open().getRootResource("pack.mcmeta"), pack.getId());
    }

    @Test
    void festivePackIsDownloadedOnceThenTakenFromTheCache() throws Exception {
        TestGame.client();
        // A minimal valid pack zip, held in memory and served by the local server.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("pack.mcmeta"));
            out.write("{\"pack\":{\"pack_format\":34,\"description\":\"festive\"}}".getBytes(StandardCharsets.UTF_8));
        }
        // Counts requests reaching the server, telling a fresh download from a cache hit.
        AtomicInteger requests = new AtomicInteger();
        // When set, the server sends only half the zip while announcing its full length.
        AtomicBoolean drop = new AtomicBoolean();
        // Port 0 lets the system choose a free port; the real port is read back below.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            requests.incrementAndGet();
            // Announces the full zip length even when a dropped transfer is being simulated.
            exchange.sendResponseHeaders(200, zip.size());
            // A dropped transfer: the connection closes halfway through the announced length.
            exchange.getResponseBody().write(zip.toByteArray(), 0, drop.get() ? zip.size() / 2 : zip.size());
            exchange.close();
        });
        http.start();
        // Points the mod's festive download at the local server instead of any outside host.
        System.setProperty("ru3yy.festivePackUrl", "http://127.0.0.1:" + http.getAddress().getPort() + "/festive.zip");
        Path cache = FMLPaths.GAMEDIR.get().resolve("rubymod_pack_cache");
        // Deleting the cached zip and its version file forces the first offer to download.
        Files.deleteIfExists(cache.resolve("festive_mashup.zip"));
        Files.deleteIfExists(cache.resolve("festive_mashup.zip.version"));
        try {
            // With the christmas option off, the pack is not offered and no request is made.
            assertFalse(ids().contains("builtin/festive_mash-up_textures"));
            assertEquals(0, requests.get());
            RubyAdditions.CLIENT_CONFIG.christmasTextures.set(true);
            // Offering twice with the option on must give an openable pack each time.
            for (int run = 0; run < 2; run++) {
                Pack pack = offered().stream().filter(p -> p.getId().equals("builtin/festive_mash-up_textures")).findFirst().orElseThrow();
                assertNotNull(pack.open().getRootResource("pack.mcmeta"));
            }
            // Only one request across both offers, so the second came from the cache.
            assertEquals(1, requests.get());
            // A successful download writes the fetched version next to the cached zip.
            assertEquals("1.0.14", Files.readString(cache.resolve("festive_mashup.zip.version")));

            // An outdated cache whose update drops mid-transfer keeps its whole zip, offered offline.
            Files.writeString(cache.resolve("festive_mashup.zip.version"), "1.0.13");
            drop.set(true);
            Pack pack = offered().stream().filter(p -> p.getId().equals("builtin/festive_mash-up_textures")).findFirst().orElseThrow();
            assertNotNull(pack.open().getRootResource("pack.mcmeta"));
            // The update was attempted (a second request), and the pack still opens from the
            // earlier whole zip.
            assertEquals(2, requests.get());
        } finally {
            // The server is stopped even when an assertion fails, freeing its port.
            http.stop(0);
        }
    }

    @Test
    void listedPlayersGetJumpAndSneakOnTheSideButtons() {
        TestGame.client();
        Minecraft mc = Minecraft.getInstance();
        var options = mc.options;
        // The running client's player is saved and restored in the finally block.
        LocalPlayer previous = mc.player;
        // A new local player with a fresh level from the built-in registries; its UUID is random
        // until set below.
        mc.player = new LocalPlayer(new ClientLevel(RegistryAccess.BUILT_IN, new RecipeManager()), "Biscuit");
        try {
            NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(mc.player));
            // A player not on the list keeps the default jump key after logging in.
            assertEquals(options.keyJump.getDefaultKey(), options.keyJump.getKey());

            // The login below runs with this UUID set, which the test name describes as listed.
            mc.player.setUUID(UUID.fromString("862aaf13-006c-4e71-9660-2218418febd9"));
            NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(mc.player));
            // After login, jump moves to mouse button 4 and sneak to button 3.
            assertEquals(InputConstants.Type.MOUSE.getOrCreate(4), options.keyJump.getKey());
            assertEquals(InputConstants.Type.MOUSE.getOrCreate(3), options.keyShift.getKey());
            // Clicking the remapped button registers a press for jump.
            KeyMapping.click(InputConstants.Type.MOUSE.getOrCreate(4));
            assertTrue(options.keyJump.consumeClick());
        } finally {
            // Restores both keys to their defaults and rebuilds the key mapping lookup so later
            // tests see the normal controls.
            options.keyJump.setKey(options.keyJump.getDefaultKey());
            options.keyShift.setKey(options.keyShift.getDefaultKey());
            KeyMapping.resetMapping();
            mc.player = previous;
        }
    }
}
