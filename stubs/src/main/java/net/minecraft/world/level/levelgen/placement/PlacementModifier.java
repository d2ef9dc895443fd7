// Stand-in for Minecraft's PlacementModifier (not the real class): turns one candidate position into zero or more.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import com.google.gson.JsonObject;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;

public abstract class PlacementModifier {
    public abstract Stream<BlockPos> getPositions(WorldGenLevel level, RandomSource random, BlockPos pos);

    /** As worldgen JSON writes it. */
    public abstract JsonObject toJson();

    protected static JsonObject typed(String id) {
        JsonObject json = new JsonObject();
        json.addProperty("type", id);
        return json;
    }
}
