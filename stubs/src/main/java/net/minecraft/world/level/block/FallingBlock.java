// Stand-in for Minecraft's FallingBlock (not the real class): the base of blocks that fall (sand, gravel, concrete powder).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public abstract class FallingBlock extends Block {
    public FallingBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
