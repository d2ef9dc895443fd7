// Stand-in for Minecraft's PlacementUtils (not the real class): shorthand placement modifiers and inline placed features.
package net.minecraft.data.worldgen.placement;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightmapPlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public final class PlacementUtils {
    public static final PlacementModifier HEIGHTMAP_OCEAN_FLOOR = new HeightmapPlacement();

    private PlacementUtils() {}

    /** base copies, plus extra more with the given chance. */
    public static PlacementModifier countExtra(int base, float chance, int extra) {
        // In JSON: a weighted list of base and base + extra whose weights give extra the chance (1 in 1/chance).
        int weights = Math.round(1 / chance);
        JsonArray distribution = new JsonArray();
        distribution.add(entry(base, weights - 1));
        distribution.add(entry(base + extra, 1));
        JsonObject count = new JsonObject();
        count.addProperty("type", "minecraft:weighted_list");
        count.add("distribution", distribution);
        return new CountPlacement(random -> base + (random.nextFloat() < chance ? extra : 0), count);
    }

    private static JsonObject entry(int data, int weight) {
        JsonObject json = new JsonObject();
        json.addProperty("data", data);
        json.addProperty("weight", weight);
        return json;
    }

    public static Holder<PlacedFeature> inlinePlaced(Holder<ConfiguredFeature<?, ?>> feature, PlacementModifier... modifiers) {
        return Holder.direct(new PlacedFeature(feature, List.of(modifiers)));
    }
}
