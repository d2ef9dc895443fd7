// Stand-in for Minecraft's RandomSource (not the real class): a seeded random number source.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource create() {
        return new Seeded(new Random().nextLong());
    }

    static RandomSource create(long seed) {
        return new Seeded(seed);
    }

    int nextInt();

    int nextInt(int bound);

    /**
     * Minecraft's RandomSource throws unless maxExclusive exceeds min; this stub skips that check,
     * leaving it to nextInt(bound).
     */
    default int nextInt(int min, int maxExclusive) {
        return min + nextInt(maxExclusive - min);
    }

    boolean nextBoolean();

    float nextFloat();

    double nextDouble();

    double nextGaussian();

    // A java.util.Random behind the interface; same seed, same sequence.
    final class Seeded implements RandomSource {
        private final Random random;

        Seeded(long seed) {
            this.random = new Random(seed);
        }

        @Override public int nextInt() { return random.nextInt(); }
        @Override public int nextInt(int bound) { return random.nextInt(bound); }
        @Override public boolean nextBoolean() { return random.nextBoolean(); }
        @Override public float nextFloat() { return random.nextFloat(); }
        @Override public double nextDouble() { return random.nextDouble(); }
        @Override public double nextGaussian() { return random.nextGaussian(); }
    }
}
