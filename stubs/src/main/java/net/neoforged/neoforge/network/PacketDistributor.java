// Stand-in for NeoForge's PacketDistributor (not the real class): sends payloads; here they go to their handler in this process.
package net.neoforged.neoforge.network;

import host.network.Payloads;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ChunkPos;

public final class PacketDistributor {
    private PacketDistributor() {}

    /** From the client player to the server; the server handler sees that player as the sender. */
    public static void sendToServer(CustomPacketPayload payload) {
        Payloads.deliver(payload, PacketFlow.SERVERBOUND, Payloads.serverPlayerOf.apply(Minecraft.getInstance().player));
    }

    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        Payloads.deliver(payload, PacketFlow.CLIENTBOUND, player);
    }

    /** Every player in the chunk's level (the stand-in tracks every loaded chunk for every player). */
    public static void sendToPlayersTrackingChunk(ServerLevel level, ChunkPos pos, CustomPacketPayload payload) {
        for (ServerPlayer player : level.players()) sendToPlayer(player, payload);
    }

    /** Every other player in the entity's level (the stand-in tracks every entity for every player). */
    public static void sendToPlayersTrackingEntity(Entity entity, CustomPacketPayload payload) {
        if (!(entity.level() instanceof ServerLevel level)) throw new IllegalStateException("Cannot send to tracking players from a client level");
        for (ServerPlayer player : level.players()) {
            if (player != entity) sendToPlayer(player, payload);
        }
    }
}
