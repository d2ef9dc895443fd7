// Stand-in for Minecraft's TreeConfiguration (not the real class): trunk and leaf blocks, their placers and decorators.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.featuresize.FeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;

public class TreeConfiguration implements FeatureConfiguration {
    public final BlockStateProvider trunkProvider;
    public final TrunkPlacer trunkPlacer;
    public final BlockStateProvider foliageProvider;
    public final FoliagePlacer foliagePlacer;
    public final FeatureSize minimumSize;
    public final List<TreeDecorator> decorators;

    private TreeConfiguration(TreeConfigurationBuilder b) {
        this.trunkProvider = b.trunkProvider;
        this.trunkPlacer = b.trunkPlacer;
        this.foliageProvider = b.foliageProvider;
        this.foliagePlacer = b.foliagePlacer;
        this.minimumSize = b.minimumSize;
        this.decorators = b.decorators;
    }

    /**
     * Minecraft's codec also writes ignore_vines and force_dirt, and root_placer when one is set;
     * this stub writes none of them.
     */
    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("trunk_provider", trunkProvider.toJson());
        json.add("trunk_placer", trunkPlacer.toJson());
        json.add("foliage_provider", foliageProvider.toJson());
        json.add("foliage_placer", foliagePlacer.toJson());
        json.add("minimum_size", minimumSize.toJson());
        JsonArray list = new JsonArray();
        decorators.forEach(d -> list.add(d.toJson()));
        json.add("decorators", list);
        // The builder's dirt under the trunk (the stand-in places none): plain dirt.
        json.add("dirt_provider", BlockStateProvider.simple(Blocks.DIRT).toJson());
        return json;
    }

    /**
     * Minecraft's builder also has dirt, ignoreVines and forceDirt, and a constructor taking a
     * root placer; this stub's has none.
     */
    public static class TreeConfigurationBuilder {
        private final BlockStateProvider trunkProvider;
        private final TrunkPlacer trunkPlacer;
        private final BlockStateProvider foliageProvider;
        private final FoliagePlacer foliagePlacer;
        private final FeatureSize minimumSize;
        private List<TreeDecorator> decorators = List.of();

        public TreeConfigurationBuilder(BlockStateProvider trunkProvider, TrunkPlacer trunkPlacer,
                                        BlockStateProvider foliageProvider, FoliagePlacer foliagePlacer, FeatureSize minimumSize) {
            this.trunkProvider = trunkProvider;
            this.trunkPlacer = trunkPlacer;
            this.foliageProvider = foliageProvider;
            this.foliagePlacer = foliagePlacer;
            this.minimumSize = minimumSize;
        }

        public TreeConfigurationBuilder decorators(List<TreeDecorator> decorators) {
            this.decorators = decorators;
            return this;
        }

        public TreeConfiguration build() {
            return new TreeConfiguration(this);
        }
    }
}
