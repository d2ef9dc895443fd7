/*
 * Builds one low bush per flowering spruce type and registers each under a key made from the
 * type's color. bootstrap hands every enum constant to registerVariant. That method reads the
 * type's flowering leaf and log states, picks the spruce vine decorator and registers a TREE
 * feature. The shape matches the oak bushes, with spruce leaves instead of oak leaves, and the
 * placed-feature bootstrap looks up each result by bushKey.
 */
package ruby.fluffy.helpme.worldgen.features.bushes;

import java.util.List;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BushFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;

import ruby.fluffy.helpme.registries.RubysFeatures;
import ruby.fluffy.helpme.utilites.utils.WorldgenUtils;
import ruby.fluffy.helpme.worldgen.decorators.RubysFloweringVineTreeDecorator;

/**
 * Defines low-profile spruce bushes using the flowering logs/leaves.
 */
public class RubysSpruceBushFeatures {

    /**
     * The name is the type's color followed by _flowering_spruce_bush, so a color of red gives
     * red_flowering_spruce_bush; this must stay in step with the lookup in the placed-feature
     * bootstrap.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> bushKey(WorldgenUtils.FloweringSpruceType type) {
        return RubysFeatures.createKey(type.color + "_flowering_spruce_bush");
    }

    /**
     * Registers one configured bush per FloweringSpruceType constant.
     */
    public static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        for (WorldgenUtils.FloweringSpruceType type : WorldgenUtils.FloweringSpruceType.values()) {
            registerVariant(context, type);
        }
    }

    private static void registerVariant(BootstrapContext<ConfiguredFeature<?, ?>> context,
                                        WorldgenUtils.FloweringSpruceType type) {
        // Plain spruce leaves are passed alongside the type's flowering leaf state.
        var leaves = WorldgenUtils.leavesProvider(type.floweringLeavesState.get(), Blocks.SPRUCE_LEAVES.defaultBlockState());
        var log = WorldgenUtils.logProvider(type.floweringLogState.get());
        RubysFloweringVineTreeDecorator vines = WorldgenUtils.floweringVines(WorldgenUtils.spruceVineFor(type));

        // Trunk height is fixed at one block because both random parts of StraightTrunkPlacer are
        // zero. The foliage uses radius 2, offset 1 and height 2, with vines as the only
        // decorator.
        WorldgenUtils.register(context, bushKey(type), Feature.TREE,
                new TreeConfiguration.TreeConfigurationBuilder(log,
                        new StraightTrunkPlacer(1, 0, 0),
                        leaves,
                        new BushFoliagePlacer(ConstantInt.of(2), ConstantInt.of(1), 2),
                        new TwoLayersFeatureSize(0, 0, 0))
                        .decorators(List.of(vines))
                        .build());
    }
}
