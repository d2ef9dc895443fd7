/*
 * Chest block entity that always opens a standard three-row, 27-slot chest screen and takes its
 * default title from its block's translation key.
 */
package ruby.fluffy.helpme.blocks.entities;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

import ruby.fluffy.helpme.registries.RubysBlockEntities;

public class RubysChestBlockEntity extends ChestBlockEntity {
    public RubysChestBlockEntity(BlockPos pos, BlockState state) {
        super(RubysBlockEntities.CHEST_ENTITY.get(), pos, state);
    }

    @Override
    protected @NotNull Component getDefaultName() {
        String blockName = getBlockState().getBlock().getDescriptionId();

        // Each "block." in the key becomes "container.", so "block.example.chest" turns into
        // "container.example.chest"; a key without "block." is used unchanged.
        String containerName = blockName.replace("block.", "container.");
        return Component.translatable(containerName);
    }

    @Override
    protected @NotNull AbstractContainerMenu createMenu(int id, @NotNull Inventory player) {
        return ChestMenu.threeRows(id, player, this);
    }
}
