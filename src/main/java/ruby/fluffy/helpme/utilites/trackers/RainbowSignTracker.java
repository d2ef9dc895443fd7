/*
 * Client-only registry of sign positions flagged for rainbow rendering. Block positions are
 * matched by coordinates, so any equal position finds the entry. The concurrent set lets threads
 * mark, clear, query or read the whole set without outside locking.
 */
package ruby.fluffy.helpme.utilites.trackers;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RainbowSignTracker {
    private static final Set<BlockPos> RAINBOW_SIGNS = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public static void markRainbow(BlockPos pos) {
        RAINBOW_SIGNS.add(pos);
    }

    public static void clearRainbow(BlockPos pos) {
        RAINBOW_SIGNS.remove(pos);
    }

    public static boolean isRainbow(BlockPos pos) {
        return RAINBOW_SIGNS.contains(pos);
    }

    /**
     * Returns a read-only view rather than a snapshot, so later marks and clears show through it.
     */
    public static Set<BlockPos> getAll() {
        return Collections.unmodifiableSet(RAINBOW_SIGNS);
    }

    public static void clear() {
        RAINBOW_SIGNS.clear();
    }
}
