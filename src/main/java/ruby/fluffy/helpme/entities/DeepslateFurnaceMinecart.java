package ruby.fluffy.helpme.entities;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.MinecartFurnace;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.state.BlockState;

import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.registries.RubysItems;

/**
 * A furnace minecart that carries the deepslate furnace and drops its own item.
 */
public class DeepslateFurnaceMinecart extends MinecartFurnace {
    public DeepslateFurnaceMinecart(EntityType<? extends DeepslateFurnaceMinecart> type, Level level) {
        super(type, level);
    }

    @Override
    protected Item getDropItem() {
        return RubysItems.DEEPSLATE_FURNACE_MINECART.get();
    }

    /**
     * Shown facing north, and lit while the cart has fuel, like the vanilla furnace cart.
     */
    @Override
    public BlockState getDefaultDisplayBlockState() {
        return RubysBlocks.FURNACE_DEEPSLATE.get().defaultBlockState()
                .setValue(AbstractFurnaceBlock.FACING, Direction.NORTH)
                .setValue(AbstractFurnaceBlock.LIT, hasFuel());
    }
}
