// Stand-in for Minecraft's BlockStateProvider (not the real class): picks the block state to place at a position.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.google.gson.JsonObject;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockStateProvider {
    public abstract BlockState getState(RandomSource random, BlockPos pos);

    /** As worldgen JSON writes it. */
    public abstract JsonObject toJson();

    /** Always the block's default state. (added by mod3 for RubysVegetationFeatures) */
    public static BlockStateProvider simple(Block block) {
        BlockState state = block.defaultBlockState();
        return new BlockStateProvider() {
            @Override
            public BlockState getState(RandomSource random, BlockPos pos) {
                return state;
            }

            @Override
            public JsonObject toJson() {
                JsonObject json = new JsonObject();
                json.addProperty("type", "minecraft:simple_state_provider");
                json.add("state", state.toJson());
                return json;
            }
        };
    }
}
