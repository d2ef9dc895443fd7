/*
 * Client-only set of block positions backed by a ConcurrentHashMap, so adds and removes from
 * different threads don't break iteration, and duplicates are kept once.
 */
package ruby.fluffy.helpme.utilites.trackers;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RainbowBedTracker {
    private static final Set<BlockPos> BEDS =
            Collections.newSetFromMap(new ConcurrentHashMap<>());

    public static void add(BlockPos pos) {
        BEDS.add(pos);
    }

    public static void remove(BlockPos pos) {
        BEDS.remove(pos);
    }

    /**
     * Returns a read-only live view, not a copy, so later adds and removes show through it.
     */
    public static Set<BlockPos> getAll() {
        return Collections.unmodifiableSet(BEDS);
    }

    public static void clear() {
        BEDS.clear();
    }
}
