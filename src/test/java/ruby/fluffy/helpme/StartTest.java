package ruby.fluffy.helpme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import host.Loader;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.Test;

import ruby.fluffy.helpme.registries.RubysSounds;

/** The server run: the launcher finds the @Mod class, binds its registers and reads the server config. */
class StartTest {
    @Test
    void loadsTheModAndBindsItsRegisters() throws Exception {
        Loader.Game game = TestGame.server();
        assertInstanceOf(RubyAdditions.class, game.mod());
        assertEquals("ru3yy:smooch", RubysSounds.SMOOCH.get().getLocation().toString());
        assertTrue(BuiltInRegistries.SOUND_EVENT.containsKey(ResourceLocation.fromNamespaceAndPath("minecraft", "item.armor.equip_copper")));

        // The server config is written with its defaults and read back; the client config is not loaded here.
        assertTrue(Files.readString(Path.of("config/ru3yy-server.toml")).contains("preventCreeperExplosions = false"));
        assertFalse(Files.exists(Path.of("config/ru3yy-client.toml")));
        assertFalse(RubyAdditions.CLIENT_CONFIG_SPEC.isLoaded());
        assertThrows(IllegalStateException.class, () -> RubyAdditions.CLIENT_CONFIG.tooMuchInfo.get());
    }
}
