/*
 * Keeps the client's copy of block dye colors, grouped by chunk, with two side tables: a count of
 * rainbow-dyed blocks per section and a bounded, newest-first record of removed colors. set and
 * replaceChunk are the only write paths, and both keep the rainbow counts in step. set compares
 * the old and new values of one block; replaceChunk subtracts the old chunk's rainbow blocks
 * before counting the new ones. All three tables are shared static state, and clear resets them
 * together.
 */
package ruby.fluffy.helpme.dye;

import it.unimi.dsi.fastutil.longs.Long2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.longs.Long2IntOpenHashMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.longs.LongSet;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.world.level.ChunkPos;

/**
 * Per-chunk client mirror of the dyed colors.
 *
 * <p>The server reads the chunk attachment instead; this store is the client-side copy.
 */
public class DyeColorStore {
    private static final Long2ObjectMap<ChunkDyeColors> BY_CHUNK = new Long2ObjectOpenHashMap<>();
    /**
     * Rainbow block count per packed section. A key exists only while its count is above zero, so
     * rainbowSections lists exactly the sections holding a rainbow block.
     */
    private static final Long2IntOpenHashMap RAINBOW_SECTIONS = new Long2IntOpenHashMap();
    /** How many recently removed colors are remembered. */
    private static final int RECENT_REMOVAL_CAPACITY = 128;
    /**
     * Kept in insertion order so the newest removal sits first and removeLastInt drops the oldest;
     * a 129th removal evicts the oldest entry.
     */
    private static final Long2IntLinkedOpenHashMap RECENT_REMOVALS = new Long2IntLinkedOpenHashMap();

    static {
        RECENT_REMOVALS.defaultReturnValue(DyeValue.NONE);
    }

    /** The last dyed color removed at this position, or {@link DyeValue#NONE}. */
    public static int getRecentlyRemoved(BlockPos pos) {
        return RECENT_REMOVALS.get(pos.asLong());
    }

    public static int get(BlockPos pos) {
        ChunkDyeColors chunk = BY_CHUNK.get(ChunkPos.asLong(pos));
        return chunk == null ? DyeValue.NONE : chunk.get(pos);
    }

    public static boolean has(BlockPos pos) {
        return get(pos) != DyeValue.NONE;
    }

    /** Updates one block's color and the rainbow bookkeeping; returns whether it changed. */
    public static boolean set(BlockPos pos, int stored) {
        long chunkKey = ChunkPos.asLong(pos);
        // Read before the write so that retrackRainbow and the removal record see the old value.
        int previous = get(pos);
        boolean changed;
        if (stored == DyeValue.NONE) {
            ChunkDyeColors chunk = BY_CHUNK.get(chunkKey);
            if (chunk == null) {
                return false;
            }
            changed = chunk.remove(pos);
            // An emptied chunk entry is dropped so that hasAnyIn reports only chunks with at least
            // one color.
            if (chunk.isEmpty()) {
                BY_CHUNK.remove(chunkKey);
            }
        } else {
            changed = BY_CHUNK.computeIfAbsent(chunkKey, k -> new ChunkDyeColors()).set(pos, stored);
        }
        if (changed) {
            retrackRainbow(pos, previous, stored);
            if (stored == DyeValue.NONE && previous != DyeValue.NONE) {
                RECENT_REMOVALS.putAndMoveToFirst(pos.asLong(), previous);
                while (RECENT_REMOVALS.size() > RECENT_REMOVAL_CAPACITY) {
                    RECENT_REMOVALS.removeLastInt();
                }
            } else if (stored != DyeValue.NONE) {
                // Dyeing a position again forgets its removed color, so getRecentlyRemoved only
                // answers for positions that are currently undyed.
                RECENT_REMOVALS.remove(pos.asLong());
            }
        }
        return changed;
    }

    /** Replaces every color of one chunk; an empty list drops the chunk. */
    public static void replaceChunk(ChunkPos pos, List<ChunkDyeColors.Entry> entries) {
        ChunkDyeColors previous = BY_CHUNK.get(pos.toLong());
        // The old chunk's rainbow blocks are subtracted first; otherwise their section counts
        // would stay raised after the replacement.
        if (previous != null) {
            untrackAll(previous);
        }
        if (entries.isEmpty()) {
            BY_CHUNK.remove(pos.toLong());
            return;
        }
        ChunkDyeColors replacement = ChunkDyeColors.fromEntries(entries);
        BY_CHUNK.put(pos.toLong(), replacement);
        for (ChunkDyeColors.Entry entry : entries) {
            if (DyeValue.isRainbow(entry.rgb())) {
                addRainbow(entry.pos());
            }
        }
    }

    public static boolean hasAnyIn(ChunkPos pos) {
        return BY_CHUNK.containsKey(pos.toLong());
    }

    /** Packed section longs containing at least one rainbow-dyed block. */
    public static LongSet rainbowSections() {
        // This is the map's live key view, so it reflects later changes rather than a snapshot.
        return RAINBOW_SECTIONS.keySet();
    }

    /** Drops everything. */
    public static void clear() {
        BY_CHUNK.clear();
        RAINBOW_SECTIONS.clear();
        RECENT_REMOVALS.clear();
    }

    private static void retrackRainbow(BlockPos pos, int previous, int current) {
        boolean was = DyeValue.isRainbow(previous);
        boolean now = DyeValue.isRainbow(current);
        if (was == now) {
            return;
        }
        if (now) {
            addRainbow(pos);
        } else {
            removeRainbow(pos);
        }
    }

    private static void addRainbow(BlockPos pos) {
        RAINBOW_SECTIONS.addTo(SectionPos.asLong(pos), 1);
    }

    private static void removeRainbow(BlockPos pos) {
        long key = SectionPos.asLong(pos);
        // addTo returns the count before the change, so subtracting 1 gives the new count. For
        // example, 1 becomes 0 and the key is removed. A missing key would become -1 and is
        // removed too, rather than kept negative.
        int remaining = RAINBOW_SECTIONS.addTo(key, -1) - 1;
        if (remaining <= 0) {
            RAINBOW_SECTIONS.remove(key);
        }
    }

    private static void untrackAll(ChunkDyeColors colors) {
        for (ChunkDyeColors.Entry entry : colors.toEntries()) {
            if (DyeValue.isRainbow(entry.rgb())) {
                removeRainbow(entry.pos());
            }
        }
    }
}
