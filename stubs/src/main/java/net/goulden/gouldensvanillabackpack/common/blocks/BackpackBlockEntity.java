// Stand-in for the backpack mod's block entity (not its real code): a placed backpack's base and lid colours.
package net.goulden.gouldensvanillabackpack.common.blocks;

import net.goulden.gouldensvanillabackpack.GouldensVanillaBackpack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BackpackBlockEntity extends BlockEntity {
    private int baseColor = 0x8B5A2B;
    private int lidColor = 0x8B5A2B;

    public BackpackBlockEntity(BlockPos pos, BlockState state) {
        super(GouldensVanillaBackpack.BACKPACK_ENTITY.get(), pos, state);
    }

    public int getBaseColor() { return baseColor; }

    public void setBaseColor(int color) { baseColor = color; }

    public int getLidColor() { return lidColor; }

    public void setLidColor(int color) { lidColor = color; }
}
