/*
 * On client login, checks the local player's UUID against a fixed set and, only on a match,
 * rebinds jump and sneak to two extra mouse buttons. onPlayerLogin returns early when there is no
 * player or no match. Otherwise remapControls changes the bindings and rebuilds the key lookup.
 */
package ruby.fluffy.helpme.events.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.Set;
import java.util.UUID;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;

@OnlyIn(Dist.CLIENT)
public class ControlRemapEventHandler {

    private static final Set<UUID> TARGET_UUIDS = Set.of(
            UUID.fromString("00000000-0000-4000-8000-000000000001"),
            UUID.fromString("00000000-0000-4000-8000-000000000002"),
            UUID.fromString("00000000-0000-4000-8000-000000000003"),
            UUID.fromString("00000000-0000-4000-8000-000000000004")
    );

    /**
     * Mouse button codes count from zero, so codes 3 and 4 are the fourth and fifth buttons.
     */
    private static final InputConstants.Key MOUSE_BUTTON_4 = InputConstants.Type.MOUSE.getOrCreate(3);
    private static final InputConstants.Key MOUSE_BUTTON_5 = InputConstants.Type.MOUSE.getOrCreate(4);

    @SubscribeEvent
    public static void onPlayerLogin(ClientPlayerNetworkEvent.LoggingIn event) {
        Minecraft mc = Minecraft.getInstance();
        // Without a player there is no UUID to check, so nothing is changed.
        if (mc.player == null) return;

        if (!TARGET_UUIDS.contains(mc.player.getUUID())) return;

        remapControls(mc);
    }

    private static void remapControls(Minecraft mc) {
        // Bindings are matched by name; every other binding keeps its key.
        for (KeyMapping keyMapping : mc.options.keyMappings) {
            switch (keyMapping.getName()) {
                case "key.jump" -> keyMapping.setKey(MOUSE_BUTTON_5);

                case "key.sneak" -> keyMapping.setKey(MOUSE_BUTTON_4);
            }
        }
        // Rebuilds the key-to-binding lookup so presses of the new buttons reach jump and sneak,
        // not the old keys.
        KeyMapping.resetMapping();
    }
}
