/*
 * Registers one placed feature per flowering spruce type by wrapping that type's configured spruce
 * selector in a tree placement. The selector is looked up by key, so each one must already be
 * present in the configured-feature lookup when bootstrap runs.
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
import ruby.fluffy.helpme.worldgen.features.trees.RubysSpruceTreeFeatures;

public class RubysSpruceTreesPlacedFeatures {
    /**
     * The name is built from the type's color and a fixed suffix, so types that share a color
     * would collide on one key.
     */
    public static ResourceKey<PlacedFeature> placedKey(WorldgenUtils.FloweringSpruceType type) { return RubysPlacedFeatures.createKey(type.color + "_flowering_spruce_placed"); }
    public static void bootstrap(BootstrapContext<PlacedFeature> context) {
        HolderGetter<ConfiguredFeature<?, ?>> configured = context.lookup(Registries.CONFIGURED_FEATURE);
        for (WorldgenUtils.FloweringSpruceType type : WorldgenUtils.FloweringSpruceType.values()) {
            // countExtra(0, 0.1F, 1) means a base count of zero plus a 10% chance of one extra, so
            // each placement gives a single tree about one time in ten; getOrThrow fails if the
            // selector is missing.
            WorldgenUtils.registerPlaced(context, placedKey(type), configured.getOrThrow(RubysSpruceTreeFeatures.selectorKey(type)), WorldgenUtils.treePlacement(PlacementUtils.countExtra(0, 0.1F, 1), WorldgenUtils.spruceSaplingFor(type)));
        }
    }
}
