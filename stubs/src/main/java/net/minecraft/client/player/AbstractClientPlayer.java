// Stand-in for Minecraft's AbstractClientPlayer (not the real class): a player as the client sees it.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
    public final ClientLevel clientLevel;

    protected AbstractClientPlayer(ClientLevel level, String name) {
        super(level, name);
        this.clientLevel = level;
    }
}
