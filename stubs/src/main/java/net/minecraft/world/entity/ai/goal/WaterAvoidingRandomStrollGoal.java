// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal (not the real class): a random stroll that skips spots in water.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class WaterAvoidingRandomStrollGoal extends RandomStrollGoal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) {
        super(mob, speedModifier);
    }

    @Override
    protected Vec3 getPosition() {
        Vec3 pos = super.getPosition();
        return mob.level().getBlockState(BlockPos.containing(pos.x, pos.y, pos.z)).is(Blocks.WATER) ? null : pos;
    }
}
