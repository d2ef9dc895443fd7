// Stand-in for Minecraft's TreeFeature (not the real class): a straight trunk, a leaf blob, the decorators, then each
// leaf's distance from the logs.
package net.minecraft.world.level.levelgen.feature;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;

public class TreeFeature extends Feature<TreeConfiguration> {
    @Override
    public String typeId() {
        return "minecraft:tree";
    }

    @Override
    public boolean place(TreeConfiguration config, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        // Minecraft sizes the trunk against the config's FeatureSize, may clip it, and also counts
        // blocks tagged replaceable by trees as free; this stub ignores minimumSize and needs air
        // for every trunk block.
        int height = config.trunkPlacer.getTreeHeight(random);
        for (int i = 0; i < height; i++) {
            if (!level.getBlockState(origin.above(i)).isAir()) return false;
        }
        List<BlockPos> logs = new ArrayList<>();
        List<BlockPos> leaves = new ArrayList<>();
        BlockPos top = config.trunkPlacer.placeTrunk(record(level, logs), random, height, origin, config);
        config.foliagePlacer.createFoliage(record(level, leaves), pos -> level.getBlockState(pos).isAir(), random, top, height, config);
        TreeDecorator.Context context = new TreeDecorator.Context(level, (pos, state) -> level.setBlock(pos, state, 19), random, logs, leaves);
        for (TreeDecorator decorator : config.decorators) decorator.place(context);
        updateLeaves(level, logs);
        return true;
    }

    // Leaves reached from a log in n steps through leaves get distance n; those more than six steps away keep 7 and decay.
    private static void updateLeaves(WorldGenLevel level, List<BlockPos> logs) {
        Set<BlockPos> reached = new HashSet<>(logs);
        List<BlockPos> layer = logs;
        for (int distance = 1; distance < LeavesBlock.DECAY_DISTANCE; distance++) {
            List<BlockPos> next = new ArrayList<>();
            for (BlockPos pos : layer) {
                for (Direction direction : Direction.values()) {
                    BlockPos near = pos.relative(direction);
                    BlockState state = level.getBlockState(near);
                    if (state.hasProperty(LeavesBlock.DISTANCE) && reached.add(near)) {
                        level.setBlock(near, state.setValue(LeavesBlock.DISTANCE, distance), 19);
                        next.add(near);
                    }
                }
            }
            layer = next;
        }
    }

    private static BiConsumer<BlockPos, BlockState> record(WorldGenLevel level, List<BlockPos> placed) {
        return (pos, state) -> {
            level.setBlock(pos, state, 19);
            placed.add(pos.immutable());
        };
    }
}
