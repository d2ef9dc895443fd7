// Stand-in for Minecraft's AbstractMinecart (not the real class): a cart that shows a block and names its drop item (no rail movement).
package net.minecraft.world.entity.vehicle;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractMinecart extends Entity {
    protected AbstractMinecart(EntityType<?> type, Level level) {
        super(type, level);
    }

    protected abstract Item getDropItem();

    public BlockState getDisplayBlockState() { return getDefaultDisplayBlockState(); }

    public BlockState getDefaultDisplayBlockState() { return Blocks.AIR.defaultBlockState(); }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
    }
}
