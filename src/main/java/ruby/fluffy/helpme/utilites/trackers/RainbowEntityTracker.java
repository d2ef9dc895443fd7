/*
 * Client-only registry of entity ids flagged for rainbow rendering, held in a concurrent set so
 * threads can mark, clear and query ids without outside locking.
 */
package ruby.fluffy.helpme.utilites.trackers;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RainbowEntityTracker {
    /**
     * A set view over a ConcurrentHashMap. Adding an id that is already marked, or removing one
     * that is absent, does nothing.
     */
    private static final Set<Integer> RAINBOW_ENTITIES = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public static void markRainbow(int entityId) {
        RAINBOW_ENTITIES.add(entityId);
    }

    public static void clearRainbow(int entityId) {
        RAINBOW_ENTITIES.remove(entityId);
    }

    public static boolean isRainbow(int entityId) {
        return RAINBOW_ENTITIES.contains(entityId);
    }

    public static void clear() {
        RAINBOW_ENTITIES.clear();
    }
}
