/*
 * Carries one block position and a packed color from server to client, where the handler stores
 * the color and redraws only when the stored value changed. The data path is: decode, move to the
 * client main thread, update the dye store, then mark the block for redraw.
 */
package ruby.fluffy.helpme.utilites.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import ruby.fluffy.helpme.dye.DyeColorStore;
import ruby.fluffy.helpme.dye.client.DyeRenderRefresh;

public record DyedBlockColorPacket(BlockPos pos, int rgb) implements CustomPacketPayload {
    public static final Type<DyedBlockColorPacket> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("ru3yy", "dyed_block_color"));

    /**
     * The position is written first and the color second, as a fixed four-byte int; the record
     * constructor receives them in that same order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, DyedBlockColorPacket> CODEC = StreamCodec.composite(
            BlockPos.STREAM_CODEC, DyedBlockColorPacket::pos,
            ByteBufCodecs.INT, DyedBlockColorPacket::rgb,
            DyedBlockColorPacket::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(DyedBlockColorPacket pkt, IPayloadContext ctx) {
        if (FMLEnvironment.dist != Dist.CLIENT) return;

        ctx.enqueueWork(() -> {
            // An immutable copy keeps the stored key from changing later if a mutable position
            // reached the record.
            BlockPos pos = pkt.pos().immutable();

            // Check whether the store actually changed before firing section-dirty.
            if (!DyeColorStore.set(pos, pkt.rgb())) return;

            DyeRenderRefresh.blockChanged(pos);
        });
    }
}
