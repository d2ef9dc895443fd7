// Stand-in for Minecraft's FeatureSize (not the real class): how much room a tree asks for around its trunk.
package net.minecraft.world.level.levelgen.feature.featuresize;

public abstract class FeatureSize {
}
