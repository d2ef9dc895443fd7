package ruby.fluffy.helpme.utilites.network;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import ruby.fluffy.helpme.events.client.RubysCauldronColorClient;

/**
 * Client-bound packet that delivers a cauldron liquid color for a single block
 * position.
 *
 * Color encoding:
 *   -1 (CLEAR)   - remove the color override; the cauldron reverts to default.
 *   -2 (RAINBOW) - cycle through the full hue spectrum continuously.
 *   Any other int - solid color applied to the surface.
 */
public record CauldronColorPacket(BlockPos pos, int color) implements CustomPacketPayload {

    /** Sentinel value: remove the color override from this cauldron. */
    public static final int CLEAR   = -1;
    /** Sentinel value: animate through the full rainbow over time. */
    public static final int RAINBOW = -2;

    public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("ru3yy", "cauldron_color");

    public static final Type<CauldronColorPacket> TYPE = new Type<>(ID);

    /**
     * Write and read order must match: position first, then the color as a fixed 4-byte int.
     * Negative sentinels survive the trip, but any solid color whose bits equal -1 (0xFFFFFFFF) or
     * -2 is read back as CLEAR or RAINBOW.
     */
    public static final StreamCodec<FriendlyByteBuf, CauldronColorPacket> CODEC = StreamCodec.of(
            (buf, pkt) -> { buf.writeBlockPos(pkt.pos()); buf.writeInt(pkt.color()); },
            buf -> new CauldronColorPacket(buf.readBlockPos(), buf.readInt()));

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    /**
     * Client-side handler. Updates the cauldron-color map and then schedules a
     * block-update so the renderer redraws the section containing this cauldron.
     */
    public static void handle(CauldronColorPacket packet, IPayloadContext context) {
        // Return early unless this is a physical client, before any client-only class such as
        // Minecraft is touched.
        if (FMLEnvironment.dist != Dist.CLIENT) return;

        // The map and renderer updates are queued to run on the main thread, not the network
        // thread.
        context.enqueueWork(() -> {
            BlockPos pos = packet.pos();

            // Update the client-side color map.
            if (packet.color() == CLEAR) {
                RubysCauldronColorClient.removeColor(pos);
            } else if (packet.color() == RAINBOW) {
                RubysCauldronColorClient.setRainbow(pos);
            } else {
                RubysCauldronColorClient.setColor(pos, packet.color());
            }

            // Mark the section as dirty so it picks up the new color. No block
            // states are passed because the block itself did not change - only
            // its color did.
            Minecraft mc = Minecraft.getInstance();
            // This runs after the map update, so the redraw already sees the new color, or no
            // color after CLEAR.
            mc.levelRenderer.blockChanged(mc.level, pos, null, null, 0);
        });
    }
}
