/*
 * Sets or clears an entity's rainbow state in RainbowEntityTracker, keyed by the numeric entity id
 * rather than by an entity reference. The handler runs the tracker update on the main thread of
 * the receiving side and performs no distribution check.
 */
package ruby.fluffy.helpme.utilites.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import ruby.fluffy.helpme.utilites.trackers.RainbowEntityTracker;

/** Syncs the rainbow state of an entity. */
public record RainbowSyncPacket(int entityId, boolean active) implements CustomPacketPayload {

    public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("ru3yy", "rainbow_sync");
    public static final Type<RainbowSyncPacket> TYPE = new Type<>(ID);
    /**
     * The entity id is written as a fixed four-byte int followed by the boolean flag, and the
     * decoder reads them in that order.
     */
    public static final StreamCodec<FriendlyByteBuf, RainbowSyncPacket> CODEC = StreamCodec.of(
            (buf, pkt) -> { buf.writeInt(pkt.entityId()); buf.writeBoolean(pkt.active()); },
            buf -> new RainbowSyncPacket(buf.readInt(), buf.readBoolean()));

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(RainbowSyncPacket packet, IPayloadContext context) {
        context.enqueueWork(() -> {
            // True marks the id as rainbow, and false clears it from the tracker.
            if (packet.active()) {
                RainbowEntityTracker.markRainbow(packet.entityId());
            } else {
                RainbowEntityTracker.clearRainbow(packet.entityId());
            }
        });
    }
}
