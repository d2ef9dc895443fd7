// Stand-in for Minecraft's BlockColors (not the real class): block -> tint handler map.
package net.minecraft.client.color.block;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class BlockColors {
    private final Map<Block, BlockColor> blockColors = new IdentityHashMap<>();

    /** The game's own handlers the mod relies on: water (and water cauldrons) follow the biome water colour. */
    public static BlockColors createDefault() {
        BlockColors colors = new BlockColors();
        colors.register((state, level, pos, tintIndex) -> level != null && pos != null
                ? BiomeColors.getAverageWaterColor(level, pos) : -1, Blocks.WATER, Blocks.WATER_CAULDRON);
        return colors;
    }

    public void register(BlockColor color, Block... blocks) {
        for (Block block : blocks) {
            blockColors.put(block, color);
        }
    }

    /** -1 (white, no tint) when no handler is registered for the block. */
    public int getColor(BlockState state, @Nullable BlockAndTintGetter level, @Nullable BlockPos pos, int tintIndex) {
        BlockColor color = blockColors.get(state.getBlock());
        return color == null ? -1 : color.getColor(state, level, pos, tintIndex);
    }
}
