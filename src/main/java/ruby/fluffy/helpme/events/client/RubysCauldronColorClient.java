/*
 * Keeps client-side cauldron colours by block position, either as a fixed blended RGB in
 * clientColors or as an animated rainbow in rainbowPositions. setColor and setRainbow each remove
 * the position from the other collection, so a position is held in at most one. getColor resolves
 * the rainbow colour from RainbowTracker, then the stored colour, then a fallback. getAllPositions
 * returns a cached union that is rebuilt only after a mutation marks it dirty.
 */
package ruby.fluffy.helpme.events.client;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;

import ruby.fluffy.helpme.utilites.trackers.RainbowTracker;

public class RubysCauldronColorClient {
    private static final Map<BlockPos, Integer> clientColors = new HashMap<>();
    private static final Set<BlockPos> rainbowPositions = new HashSet<>();

    // Cached union — invalidated whenever either backing map is mutated
    private static Set<BlockPos> cachedAllPositions = Collections.emptySet();
    /**
     * Starts true so the first getAllPositions call builds the union.
     */
    private static boolean       dirty              = true;

    private static void markDirty() { dirty = true; }

    public static void setColor(BlockPos pos, int blendedColor) {
        clientColors.put(pos, blendedColor);
        rainbowPositions.remove(pos); // setColor() clears any rainbow state
        markDirty();
    }

    public static void setRainbow(BlockPos pos) {
        rainbowPositions.add(pos);
        clientColors.remove(pos);
        markDirty();
    }

    public static int getColor(BlockPos pos) {
        if (rainbowPositions.contains(pos)) return RainbowTracker.lerpedRgbClientNow();
        // Positions that are not tracked get the fallback 0x3F76E4.
        return clientColors.getOrDefault(pos, 0x3F76E4);
    }

    public static boolean hasColor(BlockPos pos) {
        return clientColors.containsKey(pos) || rainbowPositions.contains(pos);
    }

    public static void removeColor(BlockPos pos) {
        clientColors.remove(pos);
        rainbowPositions.remove(pos);
        markDirty();
    }

    /** Returns an unmodifiable view of the rainbow positions. */
    public static Set<BlockPos> getRainbowPositions() {
        // The view is live and reflects later changes to the set.
        return Collections.unmodifiableSet(rainbowPositions);
    }

    /**
     * Returns the union of all tracked positions.
     * Rebuilt lazily only when a map has actually changed and never copies per call.
     */
    public static Set<BlockPos> getAllPositions() {
        if (dirty) {
            Set<BlockPos> all = new HashSet<>(clientColors.keySet());
            all.addAll(rainbowPositions);
            // The cache is replaced rather than mutated, so a set a caller already holds is not
            // changed by later rebuilds.
            cachedAllPositions = Collections.unmodifiableSet(all);
            dirty              = false;
        }
        return cachedAllPositions;
    }

    public static void clear() {
        clientColors.clear();
        rainbowPositions.clear();
        cachedAllPositions = Collections.emptySet();
        // False is correct here because the empty cache already matches the emptied collections.
        dirty              = false;
    }
}
