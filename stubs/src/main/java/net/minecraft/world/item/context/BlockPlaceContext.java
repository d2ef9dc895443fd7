// Stand-in for Minecraft's BlockPlaceContext (not the real class): where a block item would put its block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos placePos;
    private final boolean replaceClicked;

    public BlockPlaceContext(UseOnContext context) {
        super(context.getLevel(), context.getPlayer(), context.getHand(), context.getItemInHand(), context.getHitResult());
        BlockPos clicked = context.getClickedPos();
        this.replaceClicked = getLevel().getBlockState(clicked).isAir();
        this.placePos = replaceClicked ? clicked : clicked.relative(context.getClickedFace());
    }

    @Override
    public BlockPos getClickedPos() { return placePos; }

    public boolean replacingClickedOnBlock() { return replaceClicked; }

    /** The target spot must be free. */
    public boolean canPlace() {
        return replaceClicked || getLevel().getBlockState(placePos).isAir();
    }
}
