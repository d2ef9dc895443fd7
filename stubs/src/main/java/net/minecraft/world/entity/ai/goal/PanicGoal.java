// Stand-in for Minecraft's PanicGoal (not the real class): runs to a random nearby spot after being hurt.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
    protected final PathfinderMob mob;
    protected final double speedModifier;

    public PanicGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        return mob.getLastHurtByMob() != null && mob.tickCount - mob.getLastHurtByMobTimestamp() < 100;
    }

    @Override
    public void start() {
        double x = mob.getX() + mob.getRandom().nextInt(11) - 5;
        double z = mob.getZ() + mob.getRandom().nextInt(11) - 5;
        mob.getNavigation().moveTo(x, mob.getY(), z, speedModifier);
    }

    @Override
    public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }
}
