package ruby.fluffy.helpme.dye.client;

import ruby.fluffy.helpme.utilites.components.RainbowBannerLayers;
import ruby.fluffy.helpme.utilites.trackers.RainbowTracker;

/**
 * Per-banner baseline color for the rainbow accent, plus the layer-index cursor that maps a
 * color call back to its layer.
 */
public class RainbowBannerContext {

    /** Sentinel for "no solid baseline"; the base then falls through to the supplied color. */
    private static final int NO_BASE_OVERRIDE = -1;

    /**
     * This state is static and shared by every banner, so it must be set for each banner before
     * its render.
     */
    private static RainbowBannerLayers layers = RainbowBannerLayers.EMPTY;
    private static int index = -1;
    private static int baseOverride = NO_BASE_OVERRIDE;

    public static void setLayers(RainbowBannerLayers rainbowLayers) {
        layers = rainbowLayers == null ? RainbowBannerLayers.EMPTY : rainbowLayers;
    }

    /**
     * Whole-banner solid baseline; {@code -1} clears it. Applies to the base call only;
     * the following layers keep their own colors.
     */
    public static void setBaseOverride(int rgb) {
        baseOverride = rgb;
    }

    public static void clear() {
        layers = RainbowBannerLayers.EMPTY;
        index = -1;
        baseOverride = NO_BASE_OVERRIDE;
    }

    /**
     * Rewinds the layer cursor to -1, ahead of the next banner render, while keeping the
     * layers and the baseline set.
     */
    public static void resetIndex() {
        index = -1;
    }

    /**
     * Advances the layer cursor and returns the color for the layer it lands on. On its first
     * call after {@link #resetIndex} it is the base pattern: the solid baseline if one is set,
     * otherwise the supplied color. Each layer to follow is rainbow-driven when flagged,
     * otherwise the supplied color.
     */
    public static int colorForNextLayer(int defaultColor) {
        // The post-increment makes the first call after resetIndex see -1, the base, and the next
        // see layer 0. For example, three calls give base, layer 0, layer 1.
        int current = index++;
        if (current < 0) {
            // A set baseline is forced fully opaque.
            return baseOverride == NO_BASE_OVERRIDE ? defaultColor : (baseOverride | 0xff000000);
        }
        if (layers.isRainbow(current)) {
            return RainbowTracker.lerpedRgbClientNow() | 0xff000000;
        }
        return defaultColor;
    }
}
