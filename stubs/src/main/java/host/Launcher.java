// The stand-in launcher (not Minecraft/NeoForge): `client`, `server` or `data`; loads the mod, prints what it
// loaded; `data` writes the generated files, the others read them from the mod's resources (GeneratedData) and
// then let the game's part run: a server level ticked a few times (the client run holds that integrated server too).
package host;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import host.mixin.MixinAgent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModList;

public final class Launcher {
    private static final int TICKS = 20;

    private Launcher() {}

    public static void main(String[] args) {
        String mode = args.length > 0 ? args[0] : "server";
        Dist dist = switch (mode) {
            case "client", "data" -> Dist.CLIENT;
            case "server" -> Dist.DEDICATED_SERVER;
            default -> throw new IllegalArgumentException("Run mode must be client, server or data: " + mode);
        };
        Loader.Game game = Loader.load(dist);
        game.report().forEach(line -> System.out.println("[load] " + line));
        if (mode.equals("data")) {
            Path out = GeneratedData.folder();
            System.out.println("[data] wrote " + GeneratedData.write(game.modBus(), out) + " files under " + out);
        } else {
            MinecraftServer server = new MinecraftServer();
            if (dist == Dist.CLIENT) ClientHost.integratedServer = server;
            List<String> read = new ArrayList<>();
            // The generated files are part of the mod's resources (the build copies src/generated/resources in).
            GeneratedData.read(ModList.get().getModFileById(game.container().getModId()).getFile().findResource(), server.getRecipeManager(), read);
            read.forEach(line -> System.out.println("[data] " + line));
            if (dist == Dist.CLIENT) {
                ClientHost.receiveRecipes(server.getRecipeManager());
                JeiHost.describe().forEach(line -> System.out.println("[jei] " + line));
            }
            ServerLevel level = new ServerLevel(server, Level.OVERWORLD);
            for (int i = 0; i < TICKS; i++) {
                level.tick();
                if (dist == Dist.CLIENT) ClientHost.tick();
            }
            System.out.println("[server] overworld ticked " + TICKS + " times");
            if (dist == Dist.CLIENT) ClientHost.leave();
        }
        MixinAgent.APPLIED.forEach(line -> System.out.println("[mixin] applied " + line));
        if (!MixinAgent.FAILED.isEmpty()) {
            MixinAgent.FAILED.forEach(line -> System.err.println("[mixin] FAILED " + line));
            System.exit(1);
        }
    }
}
