/*
 * Mirrors the configured-feature setup for placed features, with keys in ru3yy and a bootstrap
 * that passes one context to each placement group. Placed groups look up configured features by
 * key, so the configured bootstrap must run in the same data run.
 */
package ruby.fluffy.helpme.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import ruby.fluffy.helpme.worldgen.features.placed.RubysVegetationPlacedFeatures;
import ruby.fluffy.helpme.worldgen.features.placed.bushes.RubysOakBushPlacedFeatures;
import ruby.fluffy.helpme.worldgen.features.placed.bushes.RubysSpruceBushPlacedFeatures;
import ruby.fluffy.helpme.worldgen.features.placed.trees.RubysOakTreesPlacedFeatures;
import ruby.fluffy.helpme.worldgen.features.placed.trees.RubysSpruceTreesPlacedFeatures;

public class RubysPlacedFeatures {
    /**
     * These keys live in the placed-feature registry, so a name can match a configured feature's
     * name without clashing.
     */
    public static ResourceKey<PlacedFeature> createKey(String name) {
        return ResourceKey.create(Registries.PLACED_FEATURE, ResourceLocation.fromNamespaceAndPath("ru3yy", name));
    }

    /**
     * Each group registers only its own keys; a group left out here gets no placed features.
     */
    public static void bootstrap(BootstrapContext<PlacedFeature> context) {
        RubysOakTreesPlacedFeatures.bootstrap(context);
        RubysSpruceTreesPlacedFeatures.bootstrap(context);
        RubysOakBushPlacedFeatures.bootstrap(context);
        RubysSpruceBushPlacedFeatures.bootstrap(context);
        RubysVegetationPlacedFeatures.bootstrap(context);
    }
}
