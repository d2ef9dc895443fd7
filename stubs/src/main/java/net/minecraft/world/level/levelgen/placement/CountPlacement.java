// Stand-in for Minecraft's CountPlacement (not the real class): repeats the position a drawn number of times.
package net.minecraft.world.level.levelgen.placement;

import java.util.function.ToIntFunction;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;

public class CountPlacement extends PlacementModifier {
    private final ToIntFunction<RandomSource> count;
    private final JsonElement countJson;

    /** countJson: the count as worldgen JSON writes it (an int provider). */
    public CountPlacement(ToIntFunction<RandomSource> count, JsonElement countJson) {
        this.count = count;
        this.countJson = countJson;
    }

    @Override
    public Stream<BlockPos> getPositions(WorldGenLevel level, RandomSource random, BlockPos pos) {
        return Stream.generate(() -> pos).limit(count.applyAsInt(random));
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = typed("minecraft:count");
        json.add("count", countJson);
        return json;
    }
}
