// Stand-in for Minecraft's PlacedFeature (not the real class): a configured feature and the modifiers that choose
// where it goes.
package net.minecraft.world.level.levelgen.placement;

import java.util.List;
import java.util.stream.Stream;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
    /** Runs the modifiers from origin and places the feature at every position left; true if any was placed. */
    public boolean place(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        Stream<BlockPos> positions = Stream.of(origin);
        for (PlacementModifier modifier : placement) {
            positions = positions.flatMap(pos -> modifier.getPositions(level, random, pos));
        }
        boolean placed = false;
        for (BlockPos pos : positions.toList()) {
            placed |= feature.value().place(level, generator, random, pos);
        }
        return placed;
    }

    /** As its datapack JSON (data/<ns>/worldgen/placed_feature/<name>.json); a registered feature is named by id. */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        feature.unwrapKey().ifPresentOrElse(k -> json.addProperty("feature", k.location().toString()),
                () -> json.add("feature", feature.value().toJson()));
        JsonArray list = new JsonArray();
        placement.forEach(m -> list.add(m.toJson()));
        json.add("placement", list);
        return json;
    }
}
