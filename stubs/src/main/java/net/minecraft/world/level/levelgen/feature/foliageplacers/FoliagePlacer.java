// Stand-in for Minecraft's FoliagePlacer (not the real class): a blob of leaves around and above the trunk top, layer
// by layer; each layer is a square of the radius without its corners (the top layer one smaller).
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import java.util.function.BiConsumer;
import java.util.function.Predicate;

import com.google.gson.JsonObject;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public abstract class FoliagePlacer {
    protected final IntProvider radius;
    protected final IntProvider offset;

    protected FoliagePlacer(IntProvider radius, IntProvider offset) {
        this.radius = radius;
        this.offset = offset;
    }

    /** The game's id of this placer type. */
    protected abstract String typeId();

    /** As worldgen JSON writes it. */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", typeId());
        json.add("radius", radius.toJson());
        json.add("offset", offset.toJson());
        return json;
    }

    public abstract int foliageHeight(RandomSource random, int treeHeight);

    /** top is the position just above the last log; leaves go only where isFree allows. */
    public void createFoliage(BiConsumer<BlockPos, BlockState> setter, Predicate<BlockPos> isFree, RandomSource random,
                              BlockPos top, int treeHeight, TreeConfiguration config) {
        int r = radius.sample(random);
        int height = foliageHeight(random, treeHeight);
        for (int layer = 0; layer < height; layer++) {
            int layerRadius = layer == 0 ? Math.max(0, r - 1) : r;
            for (int dx = -layerRadius; dx <= layerRadius; dx++) {
                for (int dz = -layerRadius; dz <= layerRadius; dz++) {
                    if (layerRadius > 0 && Math.abs(dx) == layerRadius && Math.abs(dz) == layerRadius) continue;
                    BlockPos pos = top.offset(dx, -layer, dz);
                    if (isFree.test(pos)) setter.accept(pos, config.foliageProvider.getState(random, pos));
                }
            }
        }
    }
}
