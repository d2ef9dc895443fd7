// Stand-in for Minecraft's ItemEntity (not the real class): an item stack lying in the level.
package net.minecraft.world.entity.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Nothing ticks here, while Minecraft's item entity counts its age towards despawning, waits out a
 * pickup delay and merges with nearby stacks, and saves its age, health and pickup delay.
 */
public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.EMPTY;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        this(EntityType.ITEM, level);
        setPos(x, y, z);
        this.item = item;
    }

    public ItemStack getItem() { return item; }

    public void setItem(ItemStack item) { this.item = item; }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        // Item and count only; the stack's data components are not kept.
        CompoundTag itemTag = new CompoundTag();
        itemTag.putString("id", BuiltInRegistries.ITEM.getKey(item.getItem()).toString());
        itemTag.putInt("count", item.getCount());
        if (!item.isEmpty()) tag.put("Item", itemTag);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        CompoundTag itemTag = tag.getCompound("Item");
        Item stored = itemTag.contains("id") ? BuiltInRegistries.ITEM.get(ResourceLocation.parse(itemTag.getString("id"))) : null;
        item = stored == null ? ItemStack.EMPTY : new ItemStack(stored, itemTag.getInt("count"));
        if (item.isEmpty()) discard();
    }
}
