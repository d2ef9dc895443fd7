// Stand-in for Minecraft's RandomSelectorFeature (not the real class): places the first entry whose chance roll
// passes, else the default.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.RandomFeatureConfiguration;

public class RandomSelectorFeature extends Feature<RandomFeatureConfiguration> {
    @Override
    public String typeId() {
        return "minecraft:random_selector";
    }

    /**
     * Minecraft's features place from a FeaturePlaceContext; this stub takes config, level,
     * generator, random and origin directly.
     */
    @Override
    public boolean place(RandomFeatureConfiguration config, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        for (WeightedPlacedFeature entry : config.features) {
            if (random.nextFloat() < entry.chance) return entry.place(level, generator, random, origin);
        }
        return config.defaultFeature.value().place(level, generator, random, origin);
    }
}
