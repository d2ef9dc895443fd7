/*
 * Registers one placed feature per flowering oak type by wrapping that type's configured oak
 * selector in a tree placement. The selector is resolved by key, so every selector must already be
 * in the configured-feature lookup when bootstrap runs.
 */
package ruby.fluffy.helpme.worldgen.features.placed.trees;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import ruby.fluffy.helpme.registries.RubysPlacedFeatures;
import ruby.fluffy.helpme.utilites.utils.WorldgenUtils;
import ruby.fluffy.helpme.worldgen.features.trees.RubysOakTreeFeatures;

public class RubysOakTreesPlacedFeatures {
    /**
     * The key is the type's color plus a fixed suffix, so two types sharing a color would produce
     * the same key.
     */
    public static ResourceKey<PlacedFeature> placedKey(WorldgenUtils.FloweringOakType type) { return RubysPlacedFeatures.createKey(type.color + "_flowering_oak_placed"); }
    public static void bootstrap(BootstrapContext<PlacedFeature> context) {
        HolderGetter<ConfiguredFeature<?, ?>> configured = context.lookup(Registries.CONFIGURED_FEATURE);
        for (WorldgenUtils.FloweringOakType type : WorldgenUtils.FloweringOakType.values()) {
            // countExtra(0, 0.1F, 1) means a base count of zero with a 10% chance of one extra, so
            // a placement yields one tree about one time in ten; getOrThrow fails if the selector
            // is absent.
            WorldgenUtils.registerPlaced(context, placedKey(type), configured.getOrThrow(RubysOakTreeFeatures.selectorKey(type)), WorldgenUtils.treePlacement(PlacementUtils.countExtra(0, 0.1F, 1), WorldgenUtils.oakSaplingFor(type)));
        }
    }
}
