// Stand-in for Minecraft's BannerItem (not the real class): the item of a standing/wall banner pair.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BannerItem extends BlockItem {
    private final Block wallBlock;

    public BannerItem(Block block, Block wallBlock, Properties properties) {
        super(block, properties);
        this.wallBlock = wallBlock;
    }

    public Block getWallBlock() { return wallBlock; }
}
