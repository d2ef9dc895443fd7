package ruby.fluffy.helpme;

import host.Loader;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;

/** Loads the mod once per test JVM, the way the launcher does, and makes fresh levels. */
public final class TestGame {
    private TestGame() {}

    public static Loader.Game server() {
        return Loader.load(Dist.DEDICATED_SERVER);
    }

    public static Loader.Game client() {
        return Loader.load(Dist.CLIENT);
    }

    /** A new overworld on a new server, after the mod is loaded. */
    public static ServerLevel level() {
        server();
        return new ServerLevel(new MinecraftServer(), Level.OVERWORLD);
    }
}
