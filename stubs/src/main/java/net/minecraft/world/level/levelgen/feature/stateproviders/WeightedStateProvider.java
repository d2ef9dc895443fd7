// Stand-in for Minecraft's WeightedStateProvider (not the real class): draws a state from a weighted list.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.world.level.block.state.BlockState;

public class WeightedStateProvider extends BlockStateProvider {
    private final SimpleWeightedRandomList<BlockState> weightedList;

    public WeightedStateProvider(SimpleWeightedRandomList<BlockState> weightedList) {
        this.weightedList = weightedList;
    }

    @Override
    public BlockState getState(RandomSource random, BlockPos pos) {
        return weightedList.getRandomValue(random).orElseThrow();
    }

    /**
     * Minecraft's provider has no toJson and is written by its codec; here each entry becomes an
     * object with data and weight.
     */
    @Override
    public JsonObject toJson() {
        JsonArray entries = new JsonArray();
        for (SimpleWeightedRandomList.Entry<BlockState> e : weightedList.unwrap()) {
            JsonObject entry = new JsonObject();
            entry.add("data", e.data().toJson());
            entry.addProperty("weight", e.weight());
            entries.add(entry);
        }
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:weighted_state_provider");
        json.add("entries", entries);
        return json;
    }
}
