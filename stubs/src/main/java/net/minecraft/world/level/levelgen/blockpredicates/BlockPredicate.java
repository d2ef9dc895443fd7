// Stand-in for Minecraft's BlockPredicate (not the real class): a test on the block at an offset from a position.
package net.minecraft.world.level.levelgen.blockpredicates;

import java.util.List;
import java.util.function.BiPredicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Minecraft's BlockPredicate has no toJson and is encoded by its codec; this stub builds each
 * predicate's JSON by hand beside its test.
 */
public interface BlockPredicate extends BiPredicate<WorldGenLevel, BlockPos> {
    /** As worldgen JSON writes it. */
    JsonObject toJson();

    static BlockPredicate wouldSurvive(BlockState state, Vec3i offset) {
        JsonObject json = typed("minecraft:would_survive", offset);
        json.add("state", state.toJson());
        return of(json, (level, pos) -> state.canSurvive(level, pos.offset(offset)));
    }

    static BlockPredicate matchesBlocks(Vec3i offset, Block... blocks) {
        List<Block> list = List.of(blocks);
        JsonObject json = typed("minecraft:matching_blocks", offset);
        JsonArray ids = new JsonArray();
        list.forEach(b -> ids.add(String.valueOf(BuiltInRegistries.BLOCK.getKey(b))));
        json.add("blocks", ids);
        return of(json, (level, pos) -> list.contains(level.getBlockState(pos.offset(offset)).getBlock()));
    }

    private static JsonObject typed(String id, Vec3i offset) {
        JsonObject json = new JsonObject();
        json.addProperty("type", id);
        JsonArray xyz = new JsonArray();
        xyz.add(offset.getX());
        xyz.add(offset.getY());
        xyz.add(offset.getZ());
        json.add("offset", xyz);
        return json;
    }

    private static BlockPredicate of(JsonObject json, BiPredicate<WorldGenLevel, BlockPos> test) {
        return new BlockPredicate() {
            @Override
            public boolean test(WorldGenLevel level, BlockPos pos) {
                return test.test(level, pos);
            }

            @Override
            public JsonObject toJson() {
                return json;
            }
        };
    }
}
