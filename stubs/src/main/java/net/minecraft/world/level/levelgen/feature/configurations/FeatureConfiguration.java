// Stand-in for Minecraft's FeatureConfiguration (not the real class): the settings a feature is placed with.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
