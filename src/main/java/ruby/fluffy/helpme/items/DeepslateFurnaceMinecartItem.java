package ruby.fluffy.helpme.items;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import ruby.fluffy.helpme.entities.DeepslateFurnaceMinecart;
import ruby.fluffy.helpme.registries.RubysEntities;

/**
 * Places a deepslate furnace minecart on the rail that was clicked, like the vanilla minecart
 * items. Clicks on anything but a rail do nothing.
 */
public class DeepslateFurnaceMinecartItem extends Item {
    public DeepslateFurnaceMinecartItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        if (!level.getBlockState(pos).is(BlockTags.RAILS)) {
            return InteractionResult.FAIL;
        }
        ItemStack stack = context.getItemInHand();
        if (!level.isClientSide) {
            DeepslateFurnaceMinecart cart = RubysEntities.DEEPSLATE_FURNACE_MINECART.get().create(level);
            if (cart == null) {
                return InteractionResult.FAIL;
            }
            // Sits on the rail, a sixteenth above the rail block's floor.
            cart.setPos(pos.getX() + 0.5, pos.getY() + 0.0625, pos.getZ() + 0.5);
            level.addFreshEntity(cart);
        }
        stack.shrink(1);
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
