// Stand-in for Minecraft's FastColor (not the real class): packed ARGB / ABGR colour helpers.
package net.minecraft.util;

public final class FastColor {
    private FastColor() {}

    public static final class ARGB32 {
        private ARGB32() {}

        public static int alpha(int c) { return c >>> 24; }
        public static int red(int c) { return (c >> 16) & 0xFF; }
        public static int green(int c) { return (c >> 8) & 0xFF; }
        public static int blue(int c) { return c & 0xFF; }

        /**
         * Channels are masked to 8 bits here, while Minecraft shifts them unmasked, so oversize
         * values spill into other channels.
         */
        public static int color(int a, int r, int g, int b) {
            return (a & 0xFF) << 24 | (r & 0xFF) << 16 | (g & 0xFF) << 8 | (b & 0xFF);
        }

        public static int opaque(int c) {
            return c | 0xFF000000;
        }

        public static int lerp(float delta, int from, int to) {
            return color(Mth.floor(Mth.lerp(delta, alpha(from), alpha(to))),
                    Mth.floor(Mth.lerp(delta, red(from), red(to))),
                    Mth.floor(Mth.lerp(delta, green(from), green(to))),
                    Mth.floor(Mth.lerp(delta, blue(from), blue(to))));
        }
    }
}
