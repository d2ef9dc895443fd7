// Stand-in for Minecraft's PlacementUtils (not the real class): shorthand placement modifiers and inline placed features.
package net.minecraft.data.worldgen.placement;

import java.util.List;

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
        return new CountPlacement(random -> base + (random.nextFloat() < chance ? extra : 0));
    }

    public static Holder<PlacedFeature> inlinePlaced(Holder<ConfiguredFeature<?, ?>> feature, PlacementModifier... modifiers) {
        return Holder.direct(new PlacedFeature(feature, List.of(modifiers)));
    }
}
