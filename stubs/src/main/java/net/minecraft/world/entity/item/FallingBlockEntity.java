// Stand-in for Minecraft's FallingBlockEntity (not the real class): a block falling one step per tick until it lands.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class FallingBlockEntity extends Entity {
    private BlockState blockState = Blocks.SAND.defaultBlockState();
    private BlockPos startPos = BlockPos.ZERO;

    public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) {
        super(type, level);
    }

    /** Takes the block out of the level at pos and lets it fall from there. */
    public static FallingBlockEntity fall(Level level, BlockPos pos, BlockState state) {
        FallingBlockEntity falling = new FallingBlockEntity(EntityType.FALLING_BLOCK, level);
        falling.blockState = state;
        falling.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
        falling.setStartPos(pos);
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        level.addFreshEntity(falling);
        return falling;
    }

    public BlockState getBlockState() { return blockState; }

    public BlockPos getStartPos() { return startPos; }

    public void setStartPos(BlockPos startPos) { this.startPos = startPos; }

    /** Falls with gravity (dropped as an item after 600 ticks in the air); on reaching a solid block below it is placed, or dropped as an item when its spot is taken. */
    @Override
    public void tick() {
        super.tick();
        Level level = level();
        if (tickCount > 600 && !level.isClientSide) {
            spawnAtLocation(blockState.getBlock());
            discard();
            return;
        }
        Vec3 motion = getDeltaMovement().add(0.0, -0.04, 0.0);
        setDeltaMovement(motion);
        double y = getY() + motion.y;
        BlockPos below = BlockPos.containing(getX(), y, getZ());
        if (!level.getBlockState(below).isAir()) {
            setPos(getX(), Math.floor(y) + 1, getZ());
            setOnGround(true);
            if (level.isClientSide) return;
            BlockPos landing = blockPosition();
            discard();
            if (level.getBlockState(landing).isAir()) {
                level.setBlock(landing, blockState, 3);
            } else {
                spawnAtLocation(blockState.getBlock());
            }
            return;
        }
        setPos(getX(), y, getZ());
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putString("Block", BuiltInRegistries.BLOCK.getKey(blockState.getBlock()).toString());
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        // Only the block is kept, in its default state.
        blockState = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(tag.getString("Block"))).defaultBlockState();
    }
}
