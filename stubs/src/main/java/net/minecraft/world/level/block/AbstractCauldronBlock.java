// Stand-in for Minecraft's AbstractCauldronBlock (not the real class): a cauldron that runs the interaction its map holds for the used item.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Unlike Minecraft's cauldron, there is no shape, no comparator output and no dripstone fill tick;
 * item use is the only behaviour.
 */
public abstract class AbstractCauldronBlock extends Block {
    protected final CauldronInteraction.InteractionMap interactions;

    protected AbstractCauldronBlock(BlockBehaviour.Properties properties, CauldronInteraction.InteractionMap interactions) {
        super(properties);
        this.interactions = interactions;
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        return interactions.get(stack.getItem()).interact(state, level, pos, player, hand, stack);
    }

    public abstract boolean isFull(BlockState state);
}
