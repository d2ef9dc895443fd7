// Stand-in for Minecraft's FeatureFlagSet (not the real class): a set of enabled feature flags, by id.
package net.minecraft.world.flag;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public final class FeatureFlagSet {
    private final Set<ResourceLocation> flags;

    FeatureFlagSet(Set<ResourceLocation> flags) {
        this.flags = Set.copyOf(flags);
    }

    public static FeatureFlagSet of() {
        return new FeatureFlagSet(Set.of());
    }

    public boolean isSubsetOf(FeatureFlagSet other) {
        return other.flags.containsAll(flags);
    }

    public boolean isEmpty() { return flags.isEmpty(); }

    @Override
    public boolean equals(Object o) { return o instanceof FeatureFlagSet s && s.flags.equals(flags); }

    @Override
    public int hashCode() { return flags.hashCode(); }
}
