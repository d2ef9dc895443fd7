// Stand-in for Minecraft's FeatureConfiguration (not the real class): the settings a feature is placed with.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonObject;

public interface FeatureConfiguration {
    /** As the "config" of a configured feature's JSON. */
    JsonObject toJson();
}
