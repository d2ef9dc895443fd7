// Stand-in for Minecraft's SimpleBlockConfiguration (not the real class): the state provider of a single-block feature.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonObject;

import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public record SimpleBlockConfiguration(BlockStateProvider toPlace) implements FeatureConfiguration {
    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("to_place", toPlace.toJson());
        return json;
    }
}
