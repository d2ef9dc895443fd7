// Stand-in for Minecraft's TreeDecorator (not the real class): adds blocks to a freshly placed tree.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import java.util.List;
import java.util.function.BiConsumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;

public abstract class TreeDecorator {
    protected abstract TreeDecoratorType<?> type();

    public abstract void place(Context context);

    /** As worldgen JSON writes it: the registered type's id and what the type's codec writes. */
    @SuppressWarnings("unchecked")
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", String.valueOf(BuiltInRegistries.TREE_DECORATOR_TYPE.getKey(type())));
        JsonElement fields = ((MapCodec<TreeDecorator>) type().codec()).codec().encodeStart(JsonOps.INSTANCE, this).getOrThrow();
        fields.getAsJsonObject().entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
        return json;
    }

    public static final class Context {
        private final WorldGenLevel level;
        private final BiConsumer<BlockPos, BlockState> decorationSetter;
        private final RandomSource random;
        private final List<BlockPos> logs;
        private final List<BlockPos> leaves;

        /**
         * The lists are stored in the order given, unlike Minecraft's Context, which copies the
         * logs and leaves and sorts them by height.
         */
        public Context(WorldGenLevel level, BiConsumer<BlockPos, BlockState> decorationSetter, RandomSource random,
                       List<BlockPos> logs, List<BlockPos> leaves) {
            this.level = level;
            this.decorationSetter = decorationSetter;
            this.random = random;
            this.logs = logs;
            this.leaves = leaves;
        }

        public void setBlock(BlockPos pos, BlockState state) { decorationSetter.accept(pos, state); }

        public boolean isAir(BlockPos pos) { return level.getBlockState(pos).isAir(); }

        public WorldGenLevel level() { return level; }

        public RandomSource random() { return random; }

        public List<BlockPos> logs() { return logs; }

        public List<BlockPos> leaves() { return leaves; }
    }
}
