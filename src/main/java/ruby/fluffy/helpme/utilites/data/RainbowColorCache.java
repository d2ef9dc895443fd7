/*
 * Holds the latest rainbow RGB color for client code. tick() refreshes it from RainbowTracker, and
 * it starts as pure red until the first tick runs.
 */
package ruby.fluffy.helpme.utilites.data;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import ruby.fluffy.helpme.utilites.trackers.RainbowTracker;

@OnlyIn(Dist.CLIENT)
public class RainbowColorCache {
    private static int currentRgb = 0xFF0000;

    public static void tick() {
        currentRgb = RainbowTracker.lerpedRgbClientNow();
    }

    public static int getRgb() {
        return currentRgb;
    }
}
