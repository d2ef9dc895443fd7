/*
 * Tells the client to mark the backpack at a block position as rainbow-colored, through the
 * client-side Goulden compat class. The packet is decoded on arrival and the mark is applied on
 * the client main thread; outside the client distribution the handler does nothing.
 */
package ruby.fluffy.helpme.utilites.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import ruby.fluffy.helpme.compat.goulden.GouldenBackpackClientCompat;

public record GouldenBackpackRainbowPacket(BlockPos pos, boolean isLid) implements CustomPacketPayload {
    public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("ru3yy", "goulden_backpack_rainbow");

    public static final Type<GouldenBackpackRainbowPacket> TYPE = new Type<>(
            ID
    );

    /**
     * Encodes the position and then the lid flag, and the decoder reads them back in that same
     * order.
     */
    public static final StreamCodec<FriendlyByteBuf, GouldenBackpackRainbowPacket> CODEC = StreamCodec.of(
            (buf, pkt) -> {
                buf.writeBlockPos(pkt.pos());
                buf.writeBoolean(pkt.isLid());
            },
            (buf) -> new GouldenBackpackRainbowPacket(buf.readBlockPos(), buf.readBoolean())
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(GouldenBackpackRainbowPacket packet, IPayloadContext context) {
        // Returns before touching the client-only compat class when running outside the client
        // distribution.
        if (FMLEnvironment.dist != Dist.CLIENT) return;
        context.enqueueWork(() ->
                GouldenBackpackClientCompat.markRainbow(packet.pos())
        );
    }
}
