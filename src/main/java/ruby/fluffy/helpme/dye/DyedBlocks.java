package ruby.fluffy.helpme.dye;

import it.unimi.dsi.fastutil.longs.Long2IntOpenHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.LevelChunk;
import net.neoforged.neoforge.network.PacketDistributor;

import org.jetbrains.annotations.Nullable;

import ruby.fluffy.helpme.registries.RubysAttachmentTypes;
import ruby.fluffy.helpme.utilites.network.DyedBlockColorPacket;
import ruby.fluffy.helpme.utilites.network.DyedChunkColorsPacket;

/**
 * Reading and changing a block's dye color.
 *
 * <p>On the server the {@link ChunkDyeColors} chunk attachment holds the colors: reads hit the
 * attachment, and writes go through {@link #setColor} so the change is synced to the players
 * tracking the chunk. Elsewhere a read comes from {@link DyeColorStore}, the client mirror.
 *
 * <p>{@link DyeValue} is the low-level packed encoding used underneath.
 */
public class DyedBlocks {

    /** Sentinel for "not dyed" ({@link DyeValue#NONE}); never treated as a valid color. */
    public static final int NO_COLOR = DyeValue.NONE;

    /** Colors of recently broken dyed blocks, by position. */
    private static final Long2IntOpenHashMap RECENTLY_BROKEN = new Long2IntOpenHashMap();
    static {
        // Lets takeBroken return NO_COLOR when nothing is remembered, since remove on a missing
        // key returns this default.
        RECENTLY_BROKEN.defaultReturnValue(NO_COLOR);
    }

    /**
     * Reads the stored color of a block. {@link #NO_COLOR} when not dyed or the chunk is not
     * loaded. On the server this reads from the {@link ChunkDyeColors} chunk attachment,
     * otherwise from {@link DyeColorStore}.
     */
    public static int getColor(@Nullable BlockGetter level, BlockPos pos) {
        // Any non-server getter, including null, reads the client mirror.
        if (level instanceof ServerLevel serverLevel) {
            // Only reads chunks that are already loaded; an unloaded chunk reads as NO_COLOR.
            LevelChunk chunk = loadedChunk(serverLevel, pos);
            // The hasData check comes first so that a plain read never creates an empty attachment
            // through getData.
            if (chunk != null && chunk.hasData(RubysAttachmentTypes.DYED_BLOCK_COLORS)) {
                return chunk.getData(RubysAttachmentTypes.DYED_BLOCK_COLORS).get(pos);
            }
            return NO_COLOR;
        }
        return DyeColorStore.get(pos);
    }

    /**
     * Sets a block's color - a packed value (see {@link DyeValue#pack}); {@link #NO_COLOR} clears
     * it. This is the server-side write path: the change lands in the chunk attachment and is
     * synced to the chunk's trackers. No-op when the value is unchanged or the chunk isn't loaded.
     */
    public static void setColor(ServerLevel level, BlockPos pos, int color) {
        LevelChunk chunk = loadedChunk(level, pos);
        if (chunk == null) {
            return;
        }
        // Clearing a chunk with no attachment returns early so getData doesn't create one just to
        // remove nothing.
        if (color == NO_COLOR && !chunk.hasData(RubysAttachmentTypes.DYED_BLOCK_COLORS)) {
            return;
        }
        ChunkDyeColors colors = chunk.getData(RubysAttachmentTypes.DYED_BLOCK_COLORS);
        // The position may be mutable. The map keys on its packed long, and the packet keeps an
        // immutable copy.
        if (!colors.set(pos.immutable(), color)) {
            return;
        }
        // Without this the attachment change might not be written to disk.
        chunk.setUnsaved(true);
        PacketDistributor.sendToPlayersTrackingChunk(level, new ChunkPos(pos),
                new DyedBlockColorPacket(pos.immutable(), color));
    }

    /** Clears a block's color. Server-side; see {@link #setColor}. */
    public static void clearColor(ServerLevel level, BlockPos pos) {
        setColor(level, pos, NO_COLOR);
    }

    /** Writes a packed color onto an item's components. @see DyeValue#applyToStack */
    public static ItemStack applyColor(ItemStack stack, int color) {
        DyeValue.applyToStack(stack, color);
        return stack;
    }

    /**
     * Sends a player all dyed-block colors of a chunk in one {@link DyedChunkColorsPacket}.
     * No-op when the chunk has none.
     */
    public static void syncChunkTo(ServerPlayer player, LevelChunk chunk) {
        if (!chunk.hasData(RubysAttachmentTypes.DYED_BLOCK_COLORS)) {
            return;
        }
        ChunkDyeColors colors = chunk.getData(RubysAttachmentTypes.DYED_BLOCK_COLORS);
        // The attachment can remain after every block is cleared, so an empty chunk sends nothing.
        if (colors.isEmpty()) {
            return;
        }
        PacketDistributor.sendToPlayer(player, new DyedChunkColorsPacket(chunk.getPos(), colors.toEntries()));
    }

    /** Tells a player to drop a chunk's dye colors. */
    public static void forgetChunkFor(ServerPlayer player, ChunkPos pos) {
        PacketDistributor.sendToPlayer(player, DyedChunkColorsPacket.clearing(pos));
    }

    /**
     * Remembers the color of a broken dyed block so it can be taken back with
     * {@link #takeBroken}. {@link #NO_COLOR} is ignored.
     */
    public static void rememberBroken(BlockPos pos, int color) {
        if (color != NO_COLOR) {
            // A later break at the same position overwrites the earlier color.
            RECENTLY_BROKEN.put(pos.asLong(), color);
        }
    }

    /** Fetches and removes the color remembered at this position, {@link #NO_COLOR} if none. */
    public static int takeBroken(BlockPos pos) {
        return RECENTLY_BROKEN.remove(pos.asLong());
    }

    /** Forgets all remembered colors. */
    public static void sweepBroken() {
        if (!RECENTLY_BROKEN.isEmpty()) {
            RECENTLY_BROKEN.clear();
        }
    }

    @Nullable
    private static LevelChunk loadedChunk(Level level, BlockPos pos) {
        // Block to chunk coordinates by a floor shift. For example, x = -1 gives chunk -1 and x =
        // 17 gives chunk 1.
        return level.getChunkSource().getChunkNow(
                SectionPos.blockToSectionCoord(pos.getX()),
                SectionPos.blockToSectionCoord(pos.getZ()));
    }
}
