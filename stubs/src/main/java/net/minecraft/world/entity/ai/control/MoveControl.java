// Stand-in for Minecraft's MoveControl (not the real class): steps the mob straight toward its wanted position.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
    protected final Mob mob;
    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;
    protected double speedModifier;
    protected Operation operation = Operation.WAIT;

    public MoveControl(Mob mob) {
        this.mob = mob;
    }

    public boolean hasWanted() { return operation == Operation.MOVE_TO; }

    public double getWantedX() { return wantedX; }

    public double getWantedY() { return wantedY; }

    public double getWantedZ() { return wantedZ; }

    public void setWantedPosition(double x, double y, double z, double speed) {
        wantedX = x;
        wantedY = y;
        wantedZ = z;
        speedModifier = speed;
        if (operation != Operation.JUMPING) operation = Operation.MOVE_TO;
    }

    /** Moves at most speed × movement-speed blocks this tick and faces the way it goes. */
    public void tick() {
        if (operation != Operation.MOVE_TO) {
            mob.setSpeed(0.0F);
            return;
        }
        double dx = wantedX - mob.getX();
        double dy = wantedY - mob.getY();
        double dz = wantedZ - mob.getZ();
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
        double step = speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED);
        mob.setSpeed((float) step);
        // The game turns at most 90 degrees a tick and lets physics move the mob from speed and
        // forward input; here it turns at once and setPos places it.
        if (dx * dx + dz * dz > 1.0E-7) mob.setYRot((float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0));
        if (distance <= step) {
            mob.setPos(wantedX, wantedY, wantedZ);
            operation = Operation.WAIT;
        } else {
            double f = step / distance;
            mob.setPos(mob.getX() + dx * f, mob.getY() + dy * f, mob.getZ() + dz * f);
        }
    }

    public enum Operation { WAIT, MOVE_TO, STRAFE, JUMPING }
}
