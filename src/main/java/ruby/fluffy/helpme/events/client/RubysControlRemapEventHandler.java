/*
 * Swaps the jump and sneak bindings onto the two side mouse buttons when the client logs in, but
 * only for players whose UUID is in a fixed set. onPlayerLogin reads the local player from the
 * Minecraft singleton, checks the set and hands off to remapControls. remapControls edits the
 * shared option key mappings in place, then rebuilds the key lookup. It runs on every login, so a
 * binding the player changed in between is overwritten again.
 */
package ruby.fluffy.helpme.events.client;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.logging.LogUtils;

import java.util.Set;
import java.util.UUID;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;

import org.slf4j.Logger;

import ruby.fluffy.helpme.RubyAdditions;

public class RubysControlRemapEventHandler {
    private static final Logger LOGGER = LogUtils.getLogger();

    // players whose controls get remapped on login
    private static final Set<UUID> TARGET_UUIDS = Set.of(
        UUID.fromString("9e304cec-c66f-4a1d-a96a-2d04fe7cf8bf"),
        UUID.fromString("cdc66bdb-5024-4b2d-9f9f-512e858a289d"),
        UUID.fromString("862aaf13-006c-4e71-9660-2218418febd9"),
        UUID.fromString("380df991-f603-344c-a090-369bad2a924a")
    );

    // default MINECRAFT input constants for mouse buttons "4" and "5"
    // button indices are !!zero based!!, so button 4 is 3 and button 5 is 4
    private static final InputConstants.Key MOUSE_BUTTON_4 = InputConstants.Type.MOUSE.getOrCreate(3);
    private static final InputConstants.Key MOUSE_BUTTON_5 = InputConstants.Type.MOUSE.getOrCreate(4);

    @SubscribeEvent
    public static void onPlayerLogin(ClientPlayerNetworkEvent.LoggingIn event) {
        Minecraft mc = Minecraft.getInstance();

        // With no local player there is no UUID to test, so nothing is remapped.
        if (mc.player == null)
            return;

        if (!TARGET_UUIDS.contains(mc.player.getUUID()))
            return;

        remapControls(mc);
    }

    private static void remapControls(Minecraft mc) {
        // Mappings are matched by their translation key; any mapping not named key.jump or
        // key.sneak keeps its current key.
        for (KeyMapping keyMapping : mc.options.keyMappings) {
            switch (keyMapping.getName()) {
                case "key.jump":
                    keyMapping.setKey(MOUSE_BUTTON_5);
                    break;
                case "key.sneak":
                    keyMapping.setKey(MOUSE_BUTTON_4);
                    break;
            }
        }

        // refresh bindings so they actually take effect
        KeyMapping.resetMapping();

        if (RubyAdditions.CLIENT_CONFIG.tooMuchInfo.get()) {
            LOGGER.info("That's a lot of me's");
        }
    }
}
