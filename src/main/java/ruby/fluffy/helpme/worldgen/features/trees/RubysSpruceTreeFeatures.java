/*
 * Registers three configured features per flowering spruce type: a regular spruce, a tall spruce
 * and a random selector that chooses between them. registerVariant builds the leaf provider, log
 * provider and vine decorator once. Both tree configurations share them and differ only in trunk
 * height and foliage shape. The selector reaches the two trees through the same key methods used
 * to register them, so the names must stay in step.
 */
package ruby.fluffy.helpme.worldgen.features.trees;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.WeightedPlacedFeature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.SpruceFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;

import ruby.fluffy.helpme.registries.RubysFeatures;
import ruby.fluffy.helpme.utilites.utils.WorldgenUtils;
import ruby.fluffy.helpme.worldgen.decorators.RubysFloweringVineTreeDecorator;

/**
 * Defines spruce-style trees for each {@link WorldgenUtils.FloweringSpruceType}
 * plus selectors that mix tall and short variants.
 */
public class RubysSpruceTreeFeatures {

    /**
     * A color of red gives red_flowering_spruce.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> spruceKey(WorldgenUtils.FloweringSpruceType type) {
        return RubysFeatures.createKey(type.color + "_flowering_spruce");
    }

    /**
     * A color of red gives red_flowering_tall_spruce.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> tallSpruceKey(WorldgenUtils.FloweringSpruceType type) {
        return RubysFeatures.createKey(type.color + "_flowering_tall_spruce");
    }

    /**
     * This is the key for the random selector built from the tall and regular trees of the same
     * type.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> selectorKey(WorldgenUtils.FloweringSpruceType type) {
        return RubysFeatures.createKey(type.color + "_flowering_spruce_selector");
    }

    /**
     * Each FloweringSpruceType constant gets all three features in one registerVariant call.
     */
    public static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        for (WorldgenUtils.FloweringSpruceType type : WorldgenUtils.FloweringSpruceType.values()) {
            registerVariant(context, type);
        }
    }

    private static void registerVariant(BootstrapContext<ConfiguredFeature<?, ?>> context,
                                        WorldgenUtils.FloweringSpruceType type) {
        // The trees use treeLeavesProvider, while the bushes use leavesProvider.
        var leaves = WorldgenUtils.treeLeavesProvider(type.floweringLeavesState.get(), Blocks.SPRUCE_LEAVES.defaultBlockState());
        var log = WorldgenUtils.logProvider(type.floweringLogState.get());
        RubysFloweringVineTreeDecorator vines = WorldgenUtils.floweringVines(WorldgenUtils.spruceVineFor(type));

        // StraightTrunkPlacer(5, 2, 1) adds 0–2 and then 0–1 to a base of 5, giving trunks of 5 to
        // 8 blocks. SpruceFoliagePlacer takes radius 2–3, offset 0–2 and foliage height 1–2.
        WorldgenUtils.register(context, spruceKey(type), Feature.TREE,
                new TreeConfiguration.TreeConfigurationBuilder(log,
                        new StraightTrunkPlacer(5, 2, 1),
                        leaves,
                        new SpruceFoliagePlacer(UniformInt.of(2, 3), UniformInt.of(0, 2), UniformInt.of(1, 2)),
                        new TwoLayersFeatureSize(2, 0, 2))
                        .decorators(List.of(vines))
                        .build());

        // The tall spruce reuses the same leaves, log and vines. Its trunk is 9 plus 0–4 plus 0–1,
        // so 9 to 14 blocks, with foliage radius 3–4 and foliage height 2–3.
        WorldgenUtils.register(context, tallSpruceKey(type), Feature.TREE,
                new TreeConfiguration.TreeConfigurationBuilder(log,
                        new StraightTrunkPlacer(9, 4, 1),
                        leaves,
                        new SpruceFoliagePlacer(UniformInt.of(3, 4), UniformInt.of(0, 2), UniformInt.of(2, 3)),
                        new TwoLayersFeatureSize(2, 0, 2))
                        .decorators(List.of(vines))
                        .build());

        // The single weighted entry is chosen with chance 0.2; otherwise the regular spruce is
        // used as the default, so about one pick in five is tall. inlinePlaced wraps each
        // configured tree without placement modifiers. getOrThrow needs both keys registered
        // above.
        WorldgenUtils.register(context, selectorKey(type), Feature.RANDOM_SELECTOR,
                new RandomFeatureConfiguration(
                        List.of(new WeightedPlacedFeature(
                                PlacementUtils.inlinePlaced(
                                        context.lookup(Registries.CONFIGURED_FEATURE).getOrThrow(tallSpruceKey(type))),
                                0.2f)),
                        PlacementUtils.inlinePlaced(
                                context.lookup(Registries.CONFIGURED_FEATURE).getOrThrow(spruceKey(type)))));
    }
}
