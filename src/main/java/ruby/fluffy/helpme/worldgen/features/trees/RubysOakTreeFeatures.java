/*
 * Builds three configured features for each flowering oak type: a regular oak, a fancy oak, and a
 * random selector between them that the placed-feature registration resolves through selectorKey.
 * bootstrap passes each enum value to registerVariant. That method gives both tree shapes the same
 * log, leaves and vine providers, so they differ only in trunk, foliage and size settings.
 */
package ruby.fluffy.helpme.worldgen.features.trees;

import java.util.List;
import java.util.OptionalInt;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.WeightedPlacedFeature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FancyFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.FancyTrunkPlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;

import ruby.fluffy.helpme.registries.RubysFeatures;
import ruby.fluffy.helpme.utilites.utils.WorldgenUtils;
import ruby.fluffy.helpme.worldgen.decorators.RubysFloweringVineTreeDecorator;

public class RubysOakTreeFeatures {
    /**
     * Each of the three key methods appends its own suffix to the type's color, so one type's keys
     * never clash, but two types with the same color would.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> oakKey(WorldgenUtils.FloweringOakType type) { return RubysFeatures.createKey(type.color + "_flowering_oak"); }
    public static ResourceKey<ConfiguredFeature<?, ?>> fancyOakKey(WorldgenUtils.FloweringOakType type) { return RubysFeatures.createKey(type.color + "_flowering_fancy_oak"); }
    public static ResourceKey<ConfiguredFeature<?, ?>> selectorKey(WorldgenUtils.FloweringOakType type) { return RubysFeatures.createKey(type.color + "_flowering_oak_selector"); }

    public static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        for (WorldgenUtils.FloweringOakType type : WorldgenUtils.FloweringOakType.values()) {
            registerVariant(context, type);
        }
    }

    /**
     * Both tree shapes are registered before the selector, because the selector resolves them by
     * key through the configured-feature lookup.
     */
    private static void registerVariant(BootstrapContext<ConfiguredFeature<?, ?>> context, WorldgenUtils.FloweringOakType type) {
        // Flowering leaves and plain oak leaves go into one weighted provider, and the same
        // instance feeds both trees.
        WeightedStateProvider leaves = WorldgenUtils.treeLeavesProvider(type.floweringLeavesState.get(), Blocks.OAK_LEAVES.defaultBlockState());
        WeightedStateProvider logs = WorldgenUtils.logProvider(type.floweringLogState.get());
        // A single vine decorator, chosen from the type's oak vine, is attached to both tree
        // shapes.
        RubysFloweringVineTreeDecorator vines = WorldgenUtils.floweringVines(WorldgenUtils.oakVineFor(type));

        // Trunk height is 4 plus a random 0 to 2, giving 4 to 6 logs; foliage is a blob of radius
        // 2 and height 3 with no offset.
        WorldgenUtils.register(context, oakKey(type), Feature.TREE,
                new TreeConfiguration.TreeConfigurationBuilder(logs,
                        new StraightTrunkPlacer(4, 2, 0),
                        leaves,
                        new BlobFoliagePlacer(ConstantInt.of(2), ConstantInt.of(0), 3),
                        new TwoLayersFeatureSize(1, 0, 1))
                        .decorators(List.of(vines))
                        .build());

        // Fancy trunk height is 3 plus a random 0 to 11, giving 3 to 14; foliage has radius 2,
        // offset 4 and height 4, and the feature size keeps a minimum clipped height of 4. The
        // selector below wraps both keys with inlinePlaced and no modifiers, and falls back to the
        // regular oak when the 0.1 roll fails.
        WorldgenUtils.register(context, fancyOakKey(type), Feature.TREE,
                new TreeConfiguration.TreeConfigurationBuilder(logs,
                        new FancyTrunkPlacer(3, 11, 0),
                        leaves,
                        new FancyFoliagePlacer(ConstantInt.of(2), ConstantInt.of(4), 4),
                        new TwoLayersFeatureSize(0, 0, 0, OptionalInt.of(4)))
                        .decorators(List.of(vines))
                        .build());

        // Picks the fancy oak 10% of the time, otherwise the regular oak
        WorldgenUtils.register(context, selectorKey(type), Feature.RANDOM_SELECTOR, new RandomFeatureConfiguration(
                List.of(new WeightedPlacedFeature(
                        PlacementUtils.inlinePlaced(
                                context.lookup(Registries.CONFIGURED_FEATURE).getOrThrow(fancyOakKey(type))),
                        0.1F)),
                PlacementUtils.inlinePlaced(
                        context.lookup(Registries.CONFIGURED_FEATURE).getOrThrow(oakKey(type)))));
    }
}
