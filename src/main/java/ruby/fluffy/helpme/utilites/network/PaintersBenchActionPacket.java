/*
 * Turns a button press on the client into a confirm or clear call on the painters bench menu that
 * the sending player has open on the server. The handler runs on the server main thread and acts
 * only when the sender is a server player whose open container is that menu.
 */
package ruby.fluffy.helpme.utilites.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import ruby.fluffy.helpme.displays.menus.PaintersBenchMenu;

/** Sent client → server to confirm or clear the painters bench dye selection. */
public record PaintersBenchActionPacket(int action) implements CustomPacketPayload {

    public static final Type<PaintersBenchActionPacket> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("ru3yy", "painters_bench_action"));

    public static final int ACTION_CONFIRM = 0;
    public static final int ACTION_CLEAR   = 1;

    /**
     * The action is sent as a variable-length int, so both defined codes fit in a single byte.
     */
    public static final StreamCodec<FriendlyByteBuf, PaintersBenchActionPacket> STREAM_CODEC =
            StreamCodec.of(
                    (buf, pkt) -> buf.writeVarInt(pkt.action),
                    buf -> new PaintersBenchActionPacket(buf.readVarInt()));

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(PaintersBenchActionPacket pkt, IPayloadContext ctx) {
        ctx.enqueueWork(() -> {
            Player player = ctx.player();
            if (!(player instanceof ServerPlayer sp)) return;
            // Drops packets that arrive after the player has closed the bench or switched to
            // another menu.
            if (!(sp.containerMenu instanceof PaintersBenchMenu menu)) return;
            if (pkt.action == ACTION_CONFIRM) {
                menu.confirmDye(sp);
            } else if (pkt.action == ACTION_CLEAR) {
                menu.clearDye();
            }
        });
    }
}
