// Stand-in for Minecraft's BlobFoliagePlacer (not the real class): a leaf blob of fixed height.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import com.google.gson.JsonObject;

import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;

/**
 * Minecraft's blob keeps some layer corners at random; this stub's inherited layers never place
 * corners.
 */
public class BlobFoliagePlacer extends FoliagePlacer {
    protected final int height;

    public BlobFoliagePlacer(IntProvider radius, IntProvider offset, int height) {
        super(radius, offset);
        this.height = height;
    }

    @Override
    protected String typeId() {
        return "minecraft:blob_foliage_placer";
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = super.toJson();
        json.addProperty("height", height);
        return json;
    }

    @Override
    public int foliageHeight(RandomSource random, int treeHeight) {
        return height;
    }
}
