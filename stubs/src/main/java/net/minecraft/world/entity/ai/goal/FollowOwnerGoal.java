// Stand-in for Minecraft's FollowOwnerGoal (not the real class): a tame animal walks after its owner, or jumps to it when far behind.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;

public class FollowOwnerGoal extends Goal {
    private final TamableAnimal tamable;
    private final double speedModifier;
    private final float startDistance;
    private final float stopDistance;
    private LivingEntity owner;
    private int timeToRecalcPath;

    public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance) {
        this.tamable = tamable;
        this.speedModifier = speedModifier;
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        LivingEntity candidate = tamable.getOwner();
        // Unlike the game, riding another entity does not block this goal here.
        if (candidate == null || (candidate instanceof Player p && p.isSpectator()) || tamable.isOrderedToSit()) return false;
        if (tamable.distanceToSqr(candidate) < (double) startDistance * startDistance) return false;
        owner = candidate;
        return true;
    }

    @Override
    public boolean canContinueToUse() {
        return !tamable.getNavigation().isDone() && !tamable.isOrderedToSit()
                && tamable.distanceToSqr(owner) > (double) stopDistance * stopDistance;
    }

    @Override
    public void start() { timeToRecalcPath = 0; }

    @Override
    public void stop() {
        owner = null;
        tamable.getNavigation().stop();
    }

    @Override
    public void tick() {
        tamable.getLookControl().setLookAt(owner, 10.0F, tamable.getMaxHeadXRot());
        if (--timeToRecalcPath > 0) return;
        timeToRecalcPath = 10;
        if (tamable.distanceToSqr(owner) >= 144.0) {
            tamable.getNavigation().stop();
            // The game teleports to a checked free spot near the owner; this stub moves onto the
            // owner's exact position.
            tamable.moveTo(owner.getX(), owner.getY(), owner.getZ(), tamable.getYRot(), tamable.getXRot());
        } else {
            tamable.getNavigation().moveTo(owner, speedModifier);
        }
    }
}
