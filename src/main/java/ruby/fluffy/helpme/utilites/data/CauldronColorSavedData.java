/*
 * Keeps per-level dye state for cauldrons in two collections keyed by position text: a map of dye
 * color arrays and a set of rainbow positions. setColors and setRainbow each clear the position
 * from the other collection. Every mutator marks the data dirty so the level's data storage writes
 * it out. get loads or creates the level's instance, save writes both collections as lists of
 * compounds, and load rebuilds them, dropping entries whose position string does not parse.
 */
package ruby.fluffy.helpme.utilites.data;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

import ruby.fluffy.helpme.RubyAdditions;

public class CauldronColorSavedData extends SavedData {
    private static final String DATA_NAME = "cauldron_dye_colors";
    /**
     * Keys come from BlockPos.toShortString(), for example "1, 64, -3", which is the form parsePos
     * splits on ", ".
     */
    private final Map<String, int[]> cauldronColors = new HashMap<>();
    private final Set<String> rainbowCauldrons = new HashSet<>();

    /**
     * Snapshot handed to getAllEntries consumers; colors is null for rainbow entries.
     */
    public record CauldronEntry(boolean isRainbow, int[] colors) {
        /**
         * Averages each channel separately with integer division and ignores alpha. For example,
         * 0xFF0000 and 0x0000FF give 255/2 = 127 in red and blue, which is 0x7F007F. It returns 0
         * when colors is null or empty.
         */
        public int blendedColor() {
            if (colors == null || colors.length == 0) return 0;
            int r = 0, g = 0, b = 0;
            for (int c : colors) { r += c >> 16 & 0xFF; g += c >> 8 & 0xFF; b += c & 0xFF; }
            return (r / colors.length) << 16 | (g / colors.length) << 8 | (b / colors.length);
        }
    }

    /**
     * Returns the level's single instance, loading it from the save under DATA_NAME on the first
     * request or creating an empty one.
     */
    public static CauldronColorSavedData get(ServerLevel level) {
        return level.getDataStorage().computeIfAbsent(
                new Factory<>(CauldronColorSavedData::new, CauldronColorSavedData::load),
                DATA_NAME
        );
    }

    /**
     * Keeps the given array reference as the stored value.
     */
    public void setColors(BlockPos pos, int[] colors) {
        cauldronColors.put(pos.toShortString(), colors);
        rainbowCauldrons.remove(pos.toShortString());
        this.setDirty();
    }

    /**
     * Returns null when the position has no colors, including when it is rainbow.
     */
    public int[] getColors(BlockPos pos) {
        return cauldronColors.getOrDefault(pos.toShortString(), null);
    }

    /**
     * An empty stored array counts as having no colors.
     */
    public boolean hasColors(BlockPos pos) {
        int[] colors = cauldronColors.get(pos.toShortString());
        return colors != null && colors.length > 0;
    }

    public void setRainbow(BlockPos pos) {
        rainbowCauldrons.add(pos.toShortString());
        cauldronColors.remove(pos.toShortString());
        this.setDirty();
    }

    public boolean isRainbow(BlockPos pos) {
        return rainbowCauldrons.contains(pos.toShortString());
    }

    public void removeColors(BlockPos pos) {
        cauldronColors.remove(pos.toShortString());
        rainbowCauldrons.remove(pos.toShortString());
        this.setDirty();
    }

    /**
     * Reports rainbow cauldrons first, then dyed ones, and skips any key that fails to parse.
     */
    public void getAllEntries(BiConsumer<BlockPos, CauldronEntry> consumer) {
        for (String key : rainbowCauldrons) {
            BlockPos pos = parsePos(key);
            if (pos != null) consumer.accept(pos, new CauldronEntry(true, null));
        }
        for (var e : cauldronColors.entrySet()) {
            BlockPos pos = parsePos(e.getKey());
            if (pos != null) consumer.accept(pos, new CauldronEntry(false, e.getValue()));
        }
    }

    /**
     * Reverses toShortString: "1, 64, -3" gives BlockPos(1, 64, -3). Anything other than exactly
     * three integer parts logs a warning and returns null.
     */
    private static BlockPos parsePos(String s) {
        String[] parts = s.split(", ");
        if (parts.length != 3) { RubyAdditions.LOGGER.warn("Bad cauldron pos, report to me if this persists"); return null; }
        try {
            return new BlockPos(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (NumberFormatException e) {
            RubyAdditions.LOGGER.warn("Failed cauldron color, report if this problem persists");
            return null;
        }
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider provider) {
        // Dyed cauldrons go under "cauldrons" with "pos" and "colors" fields. Rainbow ones go
        // under "rainbow_cauldrons" with "pos" only. These are the keys load reads back.
        ListTag list = new ListTag();
        for (Map.Entry<String, int[]> entry : cauldronColors.entrySet()) {
            CompoundTag entryTag = new CompoundTag();
            entryTag.putString("pos", entry.getKey());
            entryTag.putIntArray("colors", entry.getValue());
            list.add(entryTag);
        }
        tag.put("cauldrons", list);
        ListTag rainbowList = new ListTag();
        for (String posStr : rainbowCauldrons) {
            CompoundTag entryTag = new CompoundTag();
            entryTag.putString("pos", posStr);
            rainbowList.add(entryTag);
        }
        tag.put("rainbow_cauldrons", rainbowList);
        return tag;
    }

    public static CauldronColorSavedData load(CompoundTag tag, HolderLookup.Provider provider) {
        CauldronColorSavedData data = new CauldronColorSavedData();
        // Only compound entries are read; list entries of any other type are skipped.
        ListTag list = tag.getList("cauldrons", Tag.TAG_COMPOUND);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.getCompound(i);
            String posStr = entry.getString("pos");
            // parsePos is used only to validate here; the original string stays as the key. An
            // entry without "colors" reads as an empty array, which hasColors then treats as
            // uncolored.
            if (CauldronColorSavedData.parsePos(posStr) != null)
                data.cauldronColors.put(posStr, entry.getIntArray("colors"));
        }
        ListTag rainbowList = tag.getList("rainbow_cauldrons", Tag.TAG_COMPOUND);
        for (int i = 0; i < rainbowList.size(); i++) {
            String posStr = rainbowList.getCompound(i).getString("pos");
            if (CauldronColorSavedData.parsePos(posStr) != null)
                data.rainbowCauldrons.add(posStr);
        }
        return data;
    }
}
