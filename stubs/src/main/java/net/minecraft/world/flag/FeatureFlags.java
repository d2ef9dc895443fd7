// Stand-in for Minecraft's FeatureFlags (not the real class): the vanilla feature flag set.
package net.minecraft.world.flag;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public final class FeatureFlags {
    public static final FeatureFlagSet VANILLA_SET = new FeatureFlagSet(Set.of(ResourceLocation.withDefaultNamespace("vanilla")));
    public static final FeatureFlagSet DEFAULT_FLAGS = VANILLA_SET;
    public static final FeatureFlagRegistry REGISTRY = new FeatureFlagRegistry(VANILLA_SET);

    private FeatureFlags() {}
}
