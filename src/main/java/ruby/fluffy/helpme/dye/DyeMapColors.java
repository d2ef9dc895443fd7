/*
 * Finds the closest map color to a dye RGB by a weighted squared distance over ids 0 to 63,
 * skipping MapColor.NONE, and caches the answer per 24-bit color until clearCache.
 */
package ruby.fluffy.helpme.dye;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import net.minecraft.world.level.material.MapColor;

/**
 * Nearest {@link MapColor} for a dye RGB, cached per color.
 *
 * <p>The distance weights red ×2, green ×4, blue ×3; ties keep the lowest map-color ID.
 */
public class DyeMapColors {
    private static final Int2ObjectMap<MapColor> CACHE = new Int2ObjectOpenHashMap<>();

    public static MapColor nearest(int rgb) {
        // Masking drops the rainbow flag, so a rainbow value shares its cache entry with its plain
        // rgb.
        int key = rgb & DyeValue.RGB_MASK;
        MapColor cached = CACHE.get(key);
        if (cached != null) {
            return cached;
        }
        int tr = (key >> 16) & 0xFF;
        int tg = (key >> 8) & 0xFF;
        int tb = key & 0xFF;

        // Stays NONE only if no id yields another color.
        MapColor best = MapColor.NONE;
        long bestDistance = Long.MAX_VALUE;
        // Map color IDs run 0..63.
        for (int id = 0; id < 64; id++) {
            MapColor candidate = MapColor.byId(id);
            if (candidate == MapColor.NONE) {
                continue;
            }
            int col = candidate.col;
            long dr = ((col >> 16) & 0xFF) - tr;
            long dg = ((col >> 8) & 0xFF) - tg;
            long db = (col & 0xFF) - tb;
            // For example, target 0x000000 against 0x010203 gives 1·2 + 4·4 + 9·3 = 45; the strict
            // comparison keeps the earlier id on ties.
            long distance = dr * dr * 2 + dg * dg * 4 + db * db * 3;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = candidate;
            }
        }
        CACHE.put(key, best);
        return best;
    }

    public static void clearCache() {
        CACHE.clear();
    }
}
