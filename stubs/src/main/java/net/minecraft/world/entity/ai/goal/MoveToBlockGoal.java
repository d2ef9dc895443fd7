// Stand-in for Minecraft's MoveToBlockGoal (not the real class): searches nearby for a valid block and walks onto it.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.LevelReader;

public abstract class MoveToBlockGoal extends Goal {
    protected final PathfinderMob mob;
    public final double speedModifier;
    protected int nextStartTick;
    protected int tryTicks;
    protected BlockPos blockPos = BlockPos.ZERO;
    private boolean reachedTarget;
    private final int searchRange;
    private final int verticalSearchRange;

    public MoveToBlockGoal(PathfinderMob mob, double speedModifier, int searchRange) {
        this(mob, speedModifier, searchRange, 1);
    }

    public MoveToBlockGoal(PathfinderMob mob, double speedModifier, int searchRange, int verticalSearchRange) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.searchRange = searchRange;
        this.verticalSearchRange = verticalSearchRange;
        setFlags(EnumSet.of(Flag.MOVE, Flag.JUMP));
    }

    /** Searches only every 200-400 ticks; between searches it counts down. */
    @Override
    public boolean canUse() {
        if (nextStartTick > 0) {
            nextStartTick--;
            return false;
        }
        nextStartTick = nextStartTick(mob);
        return findNearestBlock();
    }

    protected int nextStartTick(PathfinderMob mob) {
        return 200 + mob.getRandom().nextInt(200);
    }

    @Override
    public boolean canContinueToUse() {
        // The game also stops when the block is no longer valid or tryTicks falls below minus its
        // stay limit; here only tryTicks above 1200 ends the goal.
        return tryTicks <= 1200;
    }

    @Override
    public void start() {
        moveMobToBlock();
        tryTicks = 0;
    }

    protected void moveMobToBlock() {
        BlockPos target = getMoveToTarget();
        mob.getNavigation().moveTo(target.getX() + 0.5, target.getY(), target.getZ() + 0.5, speedModifier);
    }

    public double acceptedDistance() { return 1.0; }

    protected BlockPos getMoveToTarget() { return blockPos.above(); }

    @Override
    public boolean requiresUpdateEveryTick() { return true; }

    @Override
    public void tick() {
        BlockPos target = getMoveToTarget();
        double dx = target.getX() + 0.5 - mob.getX();
        double dy = target.getY() - mob.getY();
        double dz = target.getZ() + 0.5 - mob.getZ();
        if (dx * dx + dy * dy + dz * dz > acceptedDistance() * acceptedDistance()) {
            reachedTarget = false;
            tryTicks++;
            if (tryTicks % 40 == 0) moveMobToBlock();
        } else {
            reachedTarget = true;
            tryTicks--;
        }
    }

    protected boolean isReachedTarget() { return reachedTarget; }

    /** Nearest valid block first: rings of growing radius around the mob, lower layers before higher ones. */
    protected boolean findNearestBlock() {
        BlockPos origin = mob.blockPosition();
        for (int dy = 0; dy <= verticalSearchRange; dy = dy > 0 ? -dy : 1 - dy) {
            for (int radius = 0; radius < searchRange; radius++) {
                for (int dx = -radius; dx <= radius; dx++) {
                    for (int dz = -radius; dz <= radius; dz++) {
                        if (Math.max(Math.abs(dx), Math.abs(dz)) != radius) continue;
                        BlockPos pos = origin.offset(dx, dy - 1, dz);
                        // The game also requires the spot to lie inside the mob's home restriction
                        // and visits each ring in another order, so ties may pick a different
                        // block.
                        if (isValidTarget(mob.level(), pos)) {
                            blockPos = pos;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    protected abstract boolean isValidTarget(LevelReader level, BlockPos pos);
}
