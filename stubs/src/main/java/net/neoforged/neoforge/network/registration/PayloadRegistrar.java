// Stand-in for NeoForge's PayloadRegistrar (not the real class): registers payload types with their codec, direction and handler.
package net.neoforged.neoforge.network.registration;

import host.network.Payloads;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/**
 * Each playToClient or playToServer call records a Payloads.Registration with its direction and
 * this registrar's version in host.network.Payloads, then returns this for chaining.
 */
public class PayloadRegistrar {
    private final String version;

    public PayloadRegistrar(String version) {
        this.version = version;
    }

    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        Payloads.register(new Payloads.Registration<>(type, PacketFlow.CLIENTBOUND, version, codec, handler));
        return this;
    }

    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        Payloads.register(new Payloads.Registration<>(type, PacketFlow.SERVERBOUND, version, codec, handler));
        return this;
    }
}
