// Stand-in for Minecraft's FeatureSize (not the real class): how much room a tree asks for around its trunk.
package net.minecraft.world.level.levelgen.feature.featuresize;

import com.google.gson.JsonObject;

public abstract class FeatureSize {
    /** As worldgen JSON writes it. */
    public abstract JsonObject toJson();
}
