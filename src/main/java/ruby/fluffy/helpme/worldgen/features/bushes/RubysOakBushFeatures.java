/*
 * Builds one small bush-shaped tree for every flowering oak type and registers each under a key
 * made from the type's color. bootstrap walks every enum constant and hands it to registerVariant.
 * That method reads the type's flowering leaf and log states, picks the type's oak vine decorator
 * and registers a TREE feature under bushKey. The placed-feature bootstrap looks up the same
 * bushKey, so both sides must build the name identically.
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
 * Registers vanilla bush-style oak trees that mirror flowering oak leaves/logs.
 *
 * <p>Each {@link WorldgenUtils.FloweringOakType} gets its own configured feature.</p>
 */
public class RubysOakBushFeatures {

    /**
     * The name is the type's color followed by _flowering_oak_bush, so a color of red gives
     * red_flowering_oak_bush; two types sharing a color would map to the same key.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> bushKey(WorldgenUtils.FloweringOakType type) {
        return RubysFeatures.createKey(type.color + "_flowering_oak_bush");
    }

    /**
     * Registers exactly one configured feature per FloweringOakType constant, in enum order.
     */
    public static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        for (WorldgenUtils.FloweringOakType type : WorldgenUtils.FloweringOakType.values()) {
            registerVariant(context, type);
        }
    }

    private static void registerVariant(BootstrapContext<ConfiguredFeature<?, ?>> context,
                                        WorldgenUtils.FloweringOakType type) {
        // The flowering leaf state is passed together with plain oak leaves, and the log uses only
        // the flowering log state.
        var leaves = WorldgenUtils.leavesProvider(type.floweringLeavesState.get(), Blocks.OAK_LEAVES.defaultBlockState());
        var log = WorldgenUtils.logProvider(type.floweringLogState.get());
        RubysFloweringVineTreeDecorator vines = WorldgenUtils.floweringVines(WorldgenUtils.oakVineFor(type));

        // StraightTrunkPlacer(1, 0, 0) adds no random height, so every bush has a one-block trunk.
        // BushFoliagePlacer spreads leaves with radius 2, offset 1 and height 2 around it, and the
        // vine decorator is the only decorator.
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
