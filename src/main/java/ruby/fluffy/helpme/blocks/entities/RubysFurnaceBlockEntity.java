/*
 * Furnace block entity that cooks with the vanilla smelting recipes and opens RubysFurnaceMenu,
 * titling itself from its block's translation key.
 */
package ruby.fluffy.helpme.blocks.entities;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

import ruby.fluffy.helpme.displays.menus.RubysFurnaceMenu;
import ruby.fluffy.helpme.registries.RubysBlockEntities;

public class RubysFurnaceBlockEntity extends AbstractFurnaceBlockEntity {
    public RubysFurnaceBlockEntity(BlockPos pos, BlockState state) {
        super(RubysBlockEntities.FURNACE_ENTITY.get(), pos, state, RecipeType.SMELTING);
    }

    @Override
    protected @NotNull  Component getDefaultName() {
        String blockName = getBlockState().getBlock().getDescriptionId();
        // Same key rewrite as the chest: "block.example.furnace" becomes
        // "container.example.furnace".
        String containerName = blockName.replace("block.", "container.");

        return Component.translatable(containerName);
    }

    @Override
    protected @NotNull  AbstractContainerMenu createMenu(int id, @NotNull Inventory player) {
        // dataAccess is the inherited progress data (burn time left, fuel duration, cook progress,
        // cook total), handed to the menu together with this container.
        return new RubysFurnaceMenu(id, player, this, dataAccess);
    }

}
