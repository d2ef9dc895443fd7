/*
 * Makes configured-feature keys in the ru3yy namespace and, during the data bootstrap, passes one
 * context to each feature group in turn, so they all land in the same registry set.
 */
package ruby.fluffy.helpme.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import ruby.fluffy.helpme.worldgen.features.RubysVegetationFeatures;
import ruby.fluffy.helpme.worldgen.features.bushes.RubysOakBushFeatures;
import ruby.fluffy.helpme.worldgen.features.bushes.RubysSpruceBushFeatures;
import ruby.fluffy.helpme.worldgen.features.trees.RubysOakTreeFeatures;
import ruby.fluffy.helpme.worldgen.features.trees.RubysSpruceTreeFeatures;

public class RubysFeatures {
    /**
     * Every group's key constants come from here, so each name must be unique across all groups;
     * all keys share the one namespace and registry.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> createKey(String name) {
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.fromNamespaceAndPath("ru3yy", name));
    }

    /**
     * Only groups called here are registered, so a new feature group needs a line added.
     */
    public static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        RubysOakTreeFeatures.bootstrap(context);
        RubysSpruceTreeFeatures.bootstrap(context);
        RubysOakBushFeatures.bootstrap(context);
        RubysSpruceBushFeatures.bootstrap(context);
        RubysVegetationFeatures.bootstrap(context);
    }
}
