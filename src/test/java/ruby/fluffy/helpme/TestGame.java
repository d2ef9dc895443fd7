package ruby.fluffy.helpme;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import host.GeneratedData;
import host.Loader;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;

/** Loads the mod once per test JVM, the way the launcher does, and makes fresh levels. */
public final class TestGame {
    private static RecipeManager generated;

    private TestGame() {}

    public static Loader.Game server() {
        return Loader.load(Dist.DEDICATED_SERVER);
    }

    /** The client JVM's load; before it, edited config files are put in the run folder (StartClientTest reads them back). */
    public static Loader.Game client() {
        if (Loader.game() == null) {
            try {
                Files.createDirectories(Path.of("config"));
                Files.writeString(Path.of("config/ru3yy-client.toml"), "cloudHeight = 300\n");
                Files.writeString(Path.of("config/ru3yy-server.toml"), "[enchanting-table-distances]\nmaximumHorizontalDistance = 5\nminimumVerticalDistance = -3\n");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return Loader.load(Dist.CLIENT);
    }

    /** A new overworld on a new server, after the mod is loaded. */
    public static ServerLevel level() {
        server();
        return new ServerLevel(new MinecraftServer(), Level.OVERWORLD);
    }

    /** The data run's recipes (after the mod is loaded): written once per JVM into a temporary folder and read back as a run reads them. */
    public static synchronized RecipeManager generatedRecipes() {
        if (generated == null) {
            try {
                Path dir = Files.createTempDirectory("generated");
                RecipeManager recipes = new RecipeManager();
                GeneratedData.write(Loader.game().modBus(), dir);
                GeneratedData.read(dir, recipes, new ArrayList<>());
                generated = recipes;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return generated;
    }
}
