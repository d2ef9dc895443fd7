// Stand-in for NeoForge's IPayloadContext (not the real class): the receiving side of a payload: its player, direction and main-thread work.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
    Player player();

    PacketFlow flow();

    CompletableFuture<Void> enqueueWork(Runnable work);
}
