// Stand-in for Minecraft's Goal (not the real class): one AI behaviour with the controls it claims.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    public abstract boolean canUse();

    public boolean canContinueToUse() { return canUse(); }

    public boolean isInterruptable() { return true; }

    public void start() {
    }

    public void stop() {
    }

    public boolean requiresUpdateEveryTick() { return false; }

    public void tick() {
    }

    public void setFlags(EnumSet<Flag> flags) {
        this.flags.clear();
        this.flags.addAll(flags);
    }

    public EnumSet<Flag> getFlags() { return flags; }

    /** The stand-in ticks every goal every tick, so delays are not scaled. */
    protected int adjustedTickDelay(int ticks) { return ticks; }

    protected static int reducedTickDelay(int ticks) { return ticks; }

    public enum Flag { MOVE, LOOK, JUMP, TARGET }
}
