// Stand-in for Minecraft's RandomStrollGoal (not the real class): now and then walks to a random nearby spot.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob mob;
    protected final double speedModifier;
    protected int interval = 120;
    private Vec3 wanted;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        if (mob.getRandom().nextInt(interval) != 0) return false;
        wanted = getPosition();
        return wanted != null;
    }

    protected Vec3 getPosition() {
        // Unlike the game, there is no path search: any spot within 10 blocks on each axis at the
        // same height, never null.
        return new Vec3(mob.getX() + mob.getRandom().nextInt(21) - 10, mob.getY(), mob.getZ() + mob.getRandom().nextInt(21) - 10);
    }

    @Override
    public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }

    @Override
    public void start() { mob.getNavigation().moveTo(wanted.x, wanted.y, wanted.z, speedModifier); }

    @Override
    public void stop() { mob.getNavigation().stop(); }
}
