// Stand-in for Minecraft's Climate (not the real class): climate parameter ranges (stored as value x 10000) and points.
package net.minecraft.world.level.biome;

public final class Climate {
    private Climate() {}

    public static long quantizeCoord(float value) {
        return (long) (value * 10000.0F);
    }

    public record Parameter(long min, long max) {
        public static Parameter point(float value) {
            return span(value, value);
        }

        /**
         * There is no min > max check here, whereas Minecraft's span throws
         * IllegalArgumentException in that case.
         */
        public static Parameter span(float min, float max) {
            return new Parameter(quantizeCoord(min), quantizeCoord(max));
        }

        public static Parameter span(Parameter min, Parameter max) {
            return new Parameter(min.min(), max.max());
        }
    }

    public record ParameterPoint(Parameter temperature, Parameter humidity, Parameter continentalness,
                                 Parameter erosion, Parameter depth, Parameter weirdness, long offset) {
    }
}
