/*
 * Creates the client key mapping for the kiss action, bound to K by default, and registers it when
 * the key mapping registration event fires. KISS_KEY stays null until that event runs, which is
 * why KissClientEvents null-checks it before use.
 */
package ruby.fluffy.helpme.utilites.kiss;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

import org.lwjgl.glfw.GLFW;

@OnlyIn(Dist.CLIENT)
public class KissKeyHandler {

    public static KeyMapping KISS_KEY;

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        // The two strings are translation keys: one for the action name and one for its controls
        // category.
        KISS_KEY = new KeyMapping(
                "key.ru3yy.kiss",
                InputConstants.Type.KEYSYM,
                // K key
                GLFW.GLFW_KEY_K,
                // Category group
                "key.categories.ru3yy"
        );
        event.register(KISS_KEY);
    }
}
