/*
 * Furnace-style block entity that cooks only recipes of the FIRING type from RubysRecipes, burns
 * each fuel for half the inherited duration and opens KilnMenu.
 */
package ruby.fluffy.helpme.blocks.entities;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

import ruby.fluffy.helpme.displays.menus.KilnMenu;
import ruby.fluffy.helpme.registries.RubysBlockEntities;
import ruby.fluffy.helpme.registries.RubysRecipes;

public class RubysKilnBlockEntity extends AbstractFurnaceBlockEntity {
    public RubysKilnBlockEntity(BlockPos pos, BlockState state) {
        super(RubysBlockEntities.KILN_ENTITY.get(), pos, state, RubysRecipes.FIRING.get());
    }

    @Override
    protected @NotNull Component getDefaultName() {
        String blockName = getBlockState().getBlock().getDescriptionId();
        String containerName = blockName.replace("block.", "container.");

        return Component.translatable(containerName);
    }

    @Override
    protected int getBurnDuration(ItemStack fuel) {
        // Integer division rounds down: a fuel worth 1600 ticks gives 800, and an odd 301 gives
        // 150.
        return super.getBurnDuration(fuel) / 2;
    }

    @Override
    protected @NotNull AbstractContainerMenu createMenu(int id, @NotNull Inventory player) {
        // Passes the inherited progress data along with the container, as the furnace does.
        return new KilnMenu(id, player, this, dataAccess);
    }

}
