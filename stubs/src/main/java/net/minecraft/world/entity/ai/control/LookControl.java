// Stand-in for Minecraft's LookControl (not the real class): turns the mob's head toward a point.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl {
    protected final Mob mob;
    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;
    protected int lookAtCooldown;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    public void setLookAt(Vec3 pos) { setLookAt(pos.x, pos.y, pos.z, mob.getHeadRotSpeed(), mob.getMaxHeadXRot()); }

    public void setLookAt(Entity entity, float deltaYaw, float deltaPitch) {
        setLookAt(entity.getX(), entity.getY() + entity.getBbHeight() * 0.85, entity.getZ(), deltaYaw, deltaPitch);
    }

    /**
     * deltaYaw and deltaPitch are ignored here, so tick turns the head in one step; the game turns
     * it at most that far per tick.
     */
    public void setLookAt(double x, double y, double z, float deltaYaw, float deltaPitch) {
        wantedX = x;
        wantedY = y;
        wantedZ = z;
        lookAtCooldown = 2;
    }

    public void tick() {
        if (lookAtCooldown <= 0) return;
        lookAtCooldown--;
        double dx = wantedX - mob.getX();
        double dy = wantedY - (mob.getY() + mob.getBbHeight() * 0.85);
        double dz = wantedZ - mob.getZ();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        if (horizontal > 1.0E-5) mob.yHeadRot = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0);
        float pitch = (float) -Math.toDegrees(Math.atan2(dy, horizontal));
        mob.setXRot(Math.max(-mob.getMaxHeadXRot(), Math.min(mob.getMaxHeadXRot(), pitch)));
    }
}
