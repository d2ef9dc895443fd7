// Stand-in for Minecraft's TwoLayersFeatureSize (not the real class): a lower and an upper clearance with the height
// at which they switch.
package net.minecraft.world.level.levelgen.feature.featuresize;

import java.util.OptionalInt;

import com.google.gson.JsonObject;

/**
 * Minecraft's version also answers getSizeAtHeight (lower size below limit, upper size from it);
 * this stub can't.
 */
public class TwoLayersFeatureSize extends FeatureSize {
    public final int limit;
    public final int lowerSize;
    public final int upperSize;
    public final OptionalInt minClippedHeight;

    public TwoLayersFeatureSize(int limit, int lowerSize, int upperSize) {
        this(limit, lowerSize, upperSize, OptionalInt.empty());
    }

    public TwoLayersFeatureSize(int limit, int lowerSize, int upperSize, OptionalInt minClippedHeight) {
        this.limit = limit;
        this.lowerSize = lowerSize;
        this.upperSize = upperSize;
        this.minClippedHeight = minClippedHeight;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:two_layers_feature_size");
        json.addProperty("limit", limit);
        json.addProperty("lower_size", lowerSize);
        json.addProperty("upper_size", upperSize);
        minClippedHeight.ifPresent(h -> json.addProperty("min_clipped_height", h));
        return json;
    }
}
