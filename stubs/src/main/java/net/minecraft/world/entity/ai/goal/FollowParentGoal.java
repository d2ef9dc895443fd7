// Stand-in for Minecraft's FollowParentGoal (not the real class): a young animal walks after a nearby adult of its kind.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class FollowParentGoal extends Goal {
    private final Animal animal;
    private final double speedModifier;
    private Animal parent;
    private int timeToRecalcPath;

    public FollowParentGoal(Animal animal, double speedModifier) {
        this.animal = animal;
        this.speedModifier = speedModifier;
    }

    @Override
    public boolean canUse() {
        if (!animal.isBaby()) return false;
        parent = null;
        double best = Double.MAX_VALUE;
        for (Animal other : animal.level().getEntitiesOfClass(animal.getClass(), animal.getBoundingBox().inflate(8.0, 4.0, 8.0))) {
            if (!other.isBaby() && animal.distanceToSqr(other) < best) {
                parent = other;
                best = animal.distanceToSqr(other);
            }
        }
        return parent != null && best >= 9.0;
    }

    @Override
    public boolean canContinueToUse() {
        if (!animal.isBaby() || !parent.isAlive()) return false;
        double distance = animal.distanceToSqr(parent);
        return distance >= 9.0 && distance <= 256.0;
    }

    @Override
    public void start() { timeToRecalcPath = 0; }

    @Override
    public void stop() { parent = null; }

    @Override
    public void tick() {
        if (--timeToRecalcPath <= 0) {
            timeToRecalcPath = 10;
            animal.getNavigation().moveTo(parent, speedModifier);
        }
    }
}
