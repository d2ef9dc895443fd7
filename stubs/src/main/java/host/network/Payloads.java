// Host part of the stand-in (not NeoForge code): the registered payload types, and delivery of a sent payload to its handler in this process.
package host.network;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public final class Payloads {
    private Payloads() {}

    public record Registration<T extends CustomPacketPayload>(CustomPacketPayload.Type<T> type, PacketFlow flow, String version,
                                                              StreamCodec<? super RegistryFriendlyByteBuf, T> codec,
                                                              IPayloadHandler<T> handler) {}

    private record Context(Player player, PacketFlow flow) implements IPayloadContext {
        /** There is one thread here, so the work runs at once. */
        @Override
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            work.run();
            return CompletableFuture.completedFuture(null);
        }
    }

    private static final Map<ResourceLocation, Registration<?>> REGISTERED = new LinkedHashMap<>();

    /** Maps the client player that sends to the server to the server's player for it; the host may replace it. */
    public static Function<Player, Player> serverPlayerOf = Function.identity();

    public static <T extends CustomPacketPayload> void register(Registration<T> registration) {
        ResourceLocation id = registration.type().id();
        if (REGISTERED.containsKey(id)) throw new IllegalStateException("Payload " + id + " is already registered");
        REGISTERED.put(id, registration);
    }

    public static List<Registration<?>> registered() {
        return List.copyOf(REGISTERED.values());
    }

    /** One line per registered payload, e.g. "ru3yy:kiss to server (version 1)". */
    public static List<String> describe() {
        List<String> lines = new ArrayList<>();
        for (Registration<?> r : REGISTERED.values()) {
            lines.add(r.type().id() + (r.flow() == PacketFlow.SERVERBOUND ? " to server" : " to client") + " (version " + r.version() + ")");
        }
        return lines;
    }

    /**
     * Encodes the payload with its registered codec, decodes it again and hands the copy to the registered
     * handler with a context for the receiving side. Unregistered payloads and wrong directions are refused.
     */
    public static void deliver(CustomPacketPayload payload, PacketFlow flow, Player player) {
        ResourceLocation id = payload.type().id();
        Registration<?> registration = REGISTERED.get(id);
        if (registration == null) throw new IllegalStateException("Payload " + id + " is not registered; it cannot be sent");
        if (registration.flow() != flow) {
            throw new IllegalStateException("Payload " + id + " is registered " + registration.flow() + ", not " + flow);
        }
        handle(registration, payload, new Context(player, flow));
    }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void handle(Registration<T> registration, CustomPacketPayload payload, Context context) {
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        registration.codec().encode(buf, (T) payload);
        T copy = registration.codec().decode(buf);
        if (buf.isReadable()) {
            throw new IllegalStateException("Payload " + registration.type().id() + " left " + buf.readableBytes() + " bytes unread");
        }
        registration.handler().handle(copy, context);
    }
}
