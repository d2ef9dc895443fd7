package ruby.fluffy.helpme.blocks.entities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import ruby.fluffy.helpme.displays.menus.PaintersBenchMenu;
import ruby.fluffy.helpme.dye.DyeValue;
import ruby.fluffy.helpme.items.RainbowDyeItem;
import ruby.fluffy.helpme.registries.RubysBlockEntities;

/**
 * Holds the bench's four slots: 0 is the block to dye, 1-3 are the dyes. The last colour applied
 * is kept as a packed DyeValue, NONE when nothing was applied or it was cleared.
 */
public class PaintersBenchBlockEntity extends BlockEntity implements Container, MenuProvider {
    private final NonNullList<ItemStack> items = NonNullList.withSize(4, ItemStack.EMPTY);
    private int placedColor = DyeValue.NONE;

    public PaintersBenchBlockEntity(BlockPos pos, BlockState state) {
        super(RubysBlockEntities.PAINTERS_BENCH_ENTITY.get(), pos, state);
    }

    /**
     * The channel average of the dyes in slots 1-3, each dye counted once. Any rainbow dye sets
     * the rainbow flag; on its own it gives rainbow over white. NONE when the slots hold no dye.
     */
    public int computeBlendedColor() {
        int r = 0, g = 0, b = 0, count = 0;
        boolean rainbow = false;
        for (int slot = 1; slot <= 3; slot++) {
            ItemStack stack = items.get(slot);
            if (stack.isEmpty()) continue;
            if (stack.getItem() instanceof RainbowDyeItem) {
                rainbow = true;
                continue;
            }
            DyeColor color = DyeColor.getColor(stack);
            if (color == null) continue;
            int rgb = color.getTextureDiffuseColor();
            r += (rgb >> 16) & 0xFF;
            g += (rgb >> 8) & 0xFF;
            b += rgb & 0xFF;
            count++;
        }
        if (count == 0) {
            return rainbow ? DyeValue.pack(0xFFFFFF, true) : DyeValue.NONE;
        }
        return DyeValue.pack((r / count) << 16 | (g / count) << 8 | (b / count), rainbow);
    }

    public void setPlacedColor(int color) {
        this.placedColor = color;
        setChanged();
    }

    public void clearPlacedColor() {
        setPlacedColor(DyeValue.NONE);
    }

    @Override
    public int getContainerSize() {
        return items.size();
    }

    @Override
    public boolean isEmpty() {
        for (ItemStack stack : items) {
            if (!stack.isEmpty()) return false;
        }
        return true;
    }

    @Override
    public ItemStack getItem(int slot) {
        return items.get(slot);
    }

    @Override
    public ItemStack removeItem(int slot, int amount) {
        ItemStack removed = ContainerHelper.removeItem(items, slot, amount);
        if (!removed.isEmpty()) setChanged();
        return removed;
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        return ContainerHelper.takeItem(items, slot);
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        items.set(slot, stack);
        setChanged();
    }

    /**
     * Usable while this is still the block entity at its position and the player is within 8
     * blocks of the block's centre.
     */
    @Override
    public boolean stillValid(Player player) {
        if (level == null || level.getBlockEntity(worldPosition) != this) return false;
        return player.position().distanceToSqr(new Vec3(worldPosition.getX() + 0.5, worldPosition.getY() + 0.5, worldPosition.getZ() + 0.5)) <= 64.0;
    }

    @Override
    public void clearContent() {
        items.clear();
        setChanged();
    }

    @Override
    public @NotNull Component getDisplayName() {
        // Same key scheme as the other benches and chests: "block." becomes "container.".
        return Component.translatable(getBlockState().getBlock().getDescriptionId().replace("block.", "container."));
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, @NotNull Inventory inventory, @NotNull Player player) {
        return new PaintersBenchMenu(containerId, inventory, this);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        items.clear();
        ContainerHelper.loadAllItems(tag, items, registries);
        placedColor = tag.contains("PlacedColor") ? tag.getInt("PlacedColor") : DyeValue.NONE;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        ContainerHelper.saveAllItems(tag, items, registries);
        // NONE is never stored.
        if (placedColor != DyeValue.NONE) tag.putInt("PlacedColor", placedColor);
    }
}
