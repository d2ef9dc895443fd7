// Stand-in for Minecraft's MinecartFurnace (not the real class): a cart that burns its fuel down one tick at a time.
package net.minecraft.world.entity.vehicle;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** Abstract here: the stand-in has no vanilla furnace-cart item, so subclasses name their drop. */
public abstract class MinecartFurnace extends AbstractMinecart {
    private int fuel;

    public MinecartFurnace(EntityType<? extends MinecartFurnace> type, Level level) {
        super(type, level);
    }

    protected boolean hasFuel() { return fuel > 0; }

    @Override
    public void tick() {
        super.tick();
        if (!level().isClientSide && fuel > 0) fuel--;
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putShort("Fuel", (short) fuel);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        fuel = tag.getShort("Fuel");
    }
}
