/*
 * Drives an eight-colour rainbow cycle, either from a saved per-object state (active flag plus a
 * tick counter) or statelessly from a tick count or the wall clock. Each step lasts 40 ticks or
 * 2000 ms. Within a step the colour blends linearly from the current dye colour toward the next
 * one.
 */
package ruby.fluffy.helpme.utilites.trackers;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.util.FastColor;
import net.minecraft.world.item.DyeColor;

public class RainbowTracker {
    /**
     * At the standard 20 ticks per second, 40 ticks matches the 2000 ms step used by the
     * wall-clock variant.
     */
    public static final int TICKS_PER_STEP = 40;
    private static final long MS_PER_STEP = 2000;

    /**
     * The constructor takes its arguments in the same order as the group's fields, active then
     * tick.
     */
    public static final Codec<RainbowTracker> CODEC = RecordCodecBuilder.create(inst -> inst.group(
            Codec.BOOL.fieldOf("active").forGetter(RainbowTracker::isActive),
            Codec.INT.fieldOf("tick").forGetter(RainbowTracker::getTick)
    ).apply(inst, RainbowTracker::new));

    private static final DyeColor[] CYCLE = {
            DyeColor.RED, DyeColor.ORANGE, DyeColor.YELLOW, DyeColor.LIME,
            DyeColor.CYAN, DyeColor.BLUE, DyeColor.PURPLE, DyeColor.MAGENTA
    };

    private boolean active;
    private int tick;

    public RainbowTracker(boolean active, int tick) {
        this.active = active;
        this.tick = tick;
    }

    public static RainbowTracker inactive() { return new RainbowTracker(false, 0); }

    public boolean isActive() { return active; }
    public void setActive(boolean active) { this.active = active; }
    public int getTick() { return tick; }
    public void incrementTick() { this.tick++; }

    public DyeColor nearestDyeColor() {
        // Picks the colour of the current step without rounding toward the next. For example, tick
        // 100 gives 100 / 40 = 2, which is YELLOW.
        return CYCLE[(tick / TICKS_PER_STEP) % CYCLE.length];
    }

    public int lerpedRgb() {
        return lerpedRgbFromTick(tick);
    }

    /**
     * Tick 100 gives from = 2 (YELLOW), to = 3 (LIME) and t = 20 / 40 = 0.5, so the result is the
     * midpoint of the two. After MAGENTA, the modulo wraps back to RED.
     */
    public static int lerpedRgbFromTick(long tick) {
        int from = (int) ((tick / TICKS_PER_STEP) % CYCLE.length);
        int to = (from + 1) % CYCLE.length;
        float t = (tick % TICKS_PER_STEP) / (float) TICKS_PER_STEP;
        return lerpRgb(CYCLE[from].getTextureDiffuseColor(), CYCLE[to].getTextureDiffuseColor(), t);
    }

    public static int lerpedRgbFromTag(int tick) {
        return lerpedRgbFromTick(tick);
    }

    /**
     * Uses wall-clock milliseconds instead of a tick count, so the phase keeps moving without any
     * game state.
     */
    public static int lerpedRgbClientNow() {
        long ms = System.currentTimeMillis();
        int from = (int) ((ms / MS_PER_STEP) % CYCLE.length);
        int to = (from + 1) % CYCLE.length;
        float t = (ms % MS_PER_STEP) / (float) MS_PER_STEP;
        return lerpRgb(CYCLE[from].getTextureDiffuseColor(), CYCLE[to].getTextureDiffuseColor(), t);
    }

    /**
     * Blends each 8-bit channel separately and truncates toward zero. The alpha byte of the result
     * is always 0.
     */
    private static int lerpRgb(int a, int b, float t) {
        int r = (int) (((a >> 16) & 0xFF) * (1 - t) + ((b >> 16) & 0xFF) * t);
        int g = (int) (((a >> 8) & 0xFF) * (1 - t) + ((b >> 8) & 0xFF) * t);
        int blue = (int) ((a & 0xFF) * (1 - t) + (b & 0xFF) * t);
        return (r << 16) | (g << 8) | blue;
    }

    /**
     * Adding entityId to the step offsets each entity's phase through the cycle. partialTicks
     * smooths motion between ticks. For example, tickCount 50, entityId 3 and partialTicks 0.5
     * give step 4 (CYAN → BLUE) and t = 10.5 / 40. The ARGB lerp also blends alpha.
     */
    public static int rainbowColor(int tickCount, int entityId, float partialTicks) {
        int steps = CYCLE.length;
        int step = (tickCount / TICKS_PER_STEP) + entityId;
        float t = ((tickCount % TICKS_PER_STEP) + partialTicks) / (float) TICKS_PER_STEP;
        int color1 = CYCLE[step % steps].getTextureDiffuseColor();
        int color2 = CYCLE[(step + 1) % steps].getTextureDiffuseColor();
        return FastColor.ARGB32.lerp(t, color1, color2);
    }
}
