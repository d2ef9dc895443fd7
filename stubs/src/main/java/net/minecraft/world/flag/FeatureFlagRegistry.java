// Stand-in for Minecraft's FeatureFlagRegistry (not the real class): all known feature flags.
package net.minecraft.world.flag;

public final class FeatureFlagRegistry {
    private final FeatureFlagSet allFlags;

    FeatureFlagRegistry(FeatureFlagSet allFlags) {
        this.allFlags = allFlags;
    }

    public FeatureFlagSet allFlags() { return allFlags; }
}
