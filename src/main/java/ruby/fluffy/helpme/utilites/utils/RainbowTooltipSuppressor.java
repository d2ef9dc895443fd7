/*
 * Per-thread on/off flag, false by default. The caller that sets it must reset it on the same
 * thread.
 */
package ruby.fluffy.helpme.utilites.utils;

public class RainbowTooltipSuppressor {
    private static final ThreadLocal<Boolean> SUPPRESSED = ThreadLocal.withInitial(() -> false);

    public static void setSuppressed(boolean value) {
        SUPPRESSED.set(value);
    }

    public static boolean isSuppressed() {
        return SUPPRESSED.get();
    }
}
