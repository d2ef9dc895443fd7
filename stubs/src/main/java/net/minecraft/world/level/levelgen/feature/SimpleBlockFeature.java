// Stand-in for Minecraft's SimpleBlockFeature (not the real class): places one provided block where it can survive.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public class SimpleBlockFeature extends Feature<SimpleBlockConfiguration> {
    @Override
    public String typeId() {
        return "minecraft:simple_block";
    }

    @Override
    public boolean place(SimpleBlockConfiguration config, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        BlockState state = config.toPlace().getState(random, origin);
        if (!state.canSurvive(level, origin)) return false;
        // Minecraft also places a double plant's top half, or fails if above isn't empty; not
        // here.
        return level.setBlock(origin, state, 2);
    }
}
