// Stand-in for Minecraft's BlockPredicateFilter (not the real class): passes when the block predicate holds.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;

public class BlockPredicateFilter extends PlacementFilter {
    private final BlockPredicate predicate;

    private BlockPredicateFilter(BlockPredicate predicate) {
        this.predicate = predicate;
    }

    public static BlockPredicateFilter forPredicate(BlockPredicate predicate) {
        return new BlockPredicateFilter(predicate);
    }

    @Override
    protected boolean shouldPlace(WorldGenLevel level, RandomSource random, BlockPos pos) {
        return predicate.test(level, pos);
    }

    /**
     * Minecraft's filter has no toJson, being written by its codec; here the predicate's JSON
     * nests inside.
     */
    @Override
    public JsonObject toJson() {
        JsonObject json = typed("minecraft:block_predicate_filter");
        json.add("predicate", predicate.toJson());
        return json;
    }
}
