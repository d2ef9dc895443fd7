/*
 * Sets or clears the rainbow state of the sign at a block position in RainbowSignTracker. The
 * codec sends the position and then the flag, and the handler applies it on the main thread of
 * whichever side receives the packet, since it has no distribution check.
 */
package ruby.fluffy.helpme.utilites.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import ruby.fluffy.helpme.utilites.trackers.RainbowSignTracker;

/**
 * Syncs whether the sign at {@link #pos} is shown in rainbow colors.
 */
public record RainbowSignSyncPacket(BlockPos pos, boolean active) implements CustomPacketPayload {

    public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("ru3yy", "rainbow_sign_sync");
    public static final Type<RainbowSignSyncPacket> TYPE = new Type<>(ID);
    public static final StreamCodec<FriendlyByteBuf, RainbowSignSyncPacket> CODEC = StreamCodec.of(
            (buf, pkt) -> { buf.writeBlockPos(pkt.pos()); buf.writeBoolean(pkt.active()); },
            buf -> new RainbowSignSyncPacket(buf.readBlockPos(), buf.readBoolean()));

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(RainbowSignSyncPacket packet, IPayloadContext context) {
        context.enqueueWork(() -> {
            // True marks the position as rainbow and false removes it, so one packet type covers
            // switching the effect both on and off.
            if (packet.active()) {
                RainbowSignTracker.markRainbow(packet.pos());
            } else {
                RainbowSignTracker.clearRainbow(packet.pos());
            }
        });
    }
}
