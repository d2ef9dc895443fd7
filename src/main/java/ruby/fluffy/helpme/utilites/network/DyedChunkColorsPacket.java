/*
 * Syncs a whole chunk's dyed-block colors to the client in one message, replacing the client dye
 * store's entries for that chunk. The handler records whether the chunk held any colors, swaps in
 * the new entries, and then asks for a chunk redraw only if the visible result could have changed.
 */
package ruby.fluffy.helpme.utilites.network;

import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import ruby.fluffy.helpme.dye.ChunkDyeColors;
import ruby.fluffy.helpme.dye.DyeColorStore;
import ruby.fluffy.helpme.dye.client.DyeRenderRefresh;

/**
 * Bulk sync of dyed block colors for a single chunk.
 *
 * Replaces all client-side entries for {@link #chunkPos} with {@link #entries}.
 * An empty entry list clears the chunk.
 */
public record DyedChunkColorsPacket(ChunkPos chunkPos, List<ChunkDyeColors.Entry> entries)
        implements CustomPacketPayload {

    /** Convenience factory: clears all dye data for a chunk without adding entries. */
    public static DyedChunkColorsPacket clearing(ChunkPos pos) {
        return new DyedChunkColorsPacket(pos, List.of());
    }

    public static final Type<DyedChunkColorsPacket> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("ru3yy", "dyed_chunk_colors"));

    /**
     * The chunk position travels as its packed long in variable-length form and is rebuilt with
     * the ChunkPos long constructor; the entry list uses the codec defined on ChunkDyeColors.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, DyedChunkColorsPacket> CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.VAR_LONG.map(ChunkPos::new, ChunkPos::toLong),
                    DyedChunkColorsPacket::chunkPos,
                    ChunkDyeColors.ENTRIES_STREAM_CODEC,
                    DyedChunkColorsPacket::entries,
                    DyedChunkColorsPacket::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(DyedChunkColorsPacket pkt, IPayloadContext ctx) {
        if (FMLEnvironment.dist != Dist.CLIENT) return;

        ctx.enqueueWork(() -> {
            // This is read before the replace, because afterwards an emptied chunk and a
            // never-dyed chunk look the same.
            boolean hadColors = DyeColorStore.hasAnyIn(pkt.chunkPos());
            DyeColorStore.replaceChunk(pkt.chunkPos(), pkt.entries());
            // The redraw is skipped only when the chunk had nothing before and gets nothing now,
            // for example a clearing packet sent for an undyed chunk.
            if (hadColors || !pkt.entries().isEmpty()) {
                DyeRenderRefresh.chunkChanged(pkt.chunkPos());
            }
        });
    }
}
