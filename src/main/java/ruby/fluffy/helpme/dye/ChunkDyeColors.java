package ruby.fluffy.helpme.dye;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.longs.Long2IntMap;
import it.unimi.dsi.fastutil.longs.Long2IntOpenHashMap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

/**
 * The dye colors of every block in one chunk - this is the {@code DYED_BLOCK_COLORS}
 * chunk attachment. Keyed by packed {@link BlockPos#asLong() long} for cheap lookups.
 */
public class ChunkDyeColors {

    /** Sentinel for "not dyed" ({@link DyeValue#NONE}); never stored in the map. */
    public static final int NO_COLOR = DyeValue.NONE;

    /** Persisted as a flat list of {@link Entry}s. */
    public static final Codec<ChunkDyeColors> CODEC = Entry.CODEC.listOf()
            .xmap(ChunkDyeColors::fromEntries, ChunkDyeColors::toEntries);

    /** Network shape for a batch of entries; targeted at a {@link RegistryFriendlyByteBuf}. */
    public static final StreamCodec<RegistryFriendlyByteBuf, List<Entry>> ENTRIES_STREAM_CODEC =
            Entry.STREAM_CODEC.apply(ByteBufCodecs.list());

    private final Long2IntOpenHashMap colors = new Long2IntOpenHashMap();

    public ChunkDyeColors() {
        // Missing keys read as NO_COLOR, and removing a missing key returns NO_COLOR, which is how
        // set and remove report "nothing changed".
        this.colors.defaultReturnValue(NO_COLOR);
    }

    public int get(BlockPos pos) {
        return this.colors.get(pos.asLong());
    }

    public boolean has(BlockPos pos) {
        return this.colors.containsKey(pos.asLong());
    }

    /** @return true when the color actually changed. */
    public boolean set(BlockPos pos, int encodedColor) {
        long key = pos.asLong();
        if (encodedColor == NO_COLOR) {
            // Clearing an undyed block returns false, because remove gives back the default
            // NO_COLOR.
            return this.colors.remove(key) != NO_COLOR;
        }
        // Keeps only the color and rainbow bits, so stored values are never negative and never
        // equal NO_COLOR. For example, 0xFF123456 is stored as 0x00123456.
        encodedColor &= DyeValue.STORED_MASK;
        // put returns the previous value, or NO_COLOR if there was none, so re-setting the same
        // color reports no change.
        return this.colors.put(key, encodedColor) != encodedColor;
    }

    /** @return true when this block had a color. */
    public boolean remove(BlockPos pos) {
        return this.colors.remove(pos.asLong()) != NO_COLOR;
    }

    public boolean isEmpty() {
        return this.colors.isEmpty();
    }

    public int size() {
        return this.colors.size();
    }

    public List<Entry> toEntries() {
        List<Entry> entries = new ArrayList<>(this.colors.size());
        // Entries come out in hash order, not position order.
        for (Long2IntMap.Entry e : this.colors.long2IntEntrySet()) {
            entries.add(new Entry(BlockPos.of(e.getLongKey()), e.getIntValue()));
        }
        return entries;
    }

    public static ChunkDyeColors fromEntries(List<Entry> entries) {
        ChunkDyeColors data = new ChunkDyeColors();
        for (Entry e : entries) {
            // Decoded values get the same mask as set. When two entries share a position, the
            // later one wins.
            data.colors.put(e.pos().asLong(), e.rgb() & DyeValue.STORED_MASK);
        }
        return data;
    }

    public record Entry(BlockPos pos, int rgb) {
        public static final Codec<Entry> CODEC = RecordCodecBuilder.create(inst -> inst.group(
                BlockPos.CODEC.fieldOf("pos").forGetter(Entry::pos),
                Codec.INT.fieldOf("rgb").forGetter(Entry::rgb)
        ).apply(inst, Entry::new));

        public static final StreamCodec<RegistryFriendlyByteBuf, Entry> STREAM_CODEC = StreamCodec.composite(
                BlockPos.STREAM_CODEC, Entry::pos,
                ByteBufCodecs.INT, Entry::rgb,
                Entry::new
        );
    }
}
