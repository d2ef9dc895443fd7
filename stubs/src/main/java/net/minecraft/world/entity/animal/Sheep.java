// Stand-in for Minecraft's Sheep (not the real class): wool colour and sheared state, saved to NBT.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Sheep extends Animal {
    private DyeColor color = DyeColor.WHITE;
    private boolean sheared;

    public Sheep(EntityType<? extends Sheep> type, Level level) {
        super(type, level);
    }

    public DyeColor getColor() { return color; }

    public void setColor(DyeColor color) { this.color = color; }

    public boolean isSheared() { return sheared; }

    public void setSheared(boolean sheared) { this.sheared = sheared; }

    /**
     * Always false here; Minecraft's sheep take wheat as food.
     */
    @Override
    public boolean isFood(ItemStack stack) { return false; }

    @Override
    public Sheep getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        // The lamb copies only this parent's colour here, while Minecraft mixes both parents'
        // colours as dyes would mix.
        Sheep child = EntityType.SHEEP.create(level);
        if (child != null) child.setColor(color);
        return child;
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putBoolean("Sheared", sheared);
        tag.putByte("Color", (byte) color.getId());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        sheared = tag.getBoolean("Sheared");
        color = DyeColor.byId(tag.getByte("Color"));
    }
}
