/*
 * Wraps each flowering oak bush in a placed feature, one per oak type. bootstrap fetches the
 * configured bush by bushKey and registers it under placedKey with a sparse, chance-based count.
 */
package ruby.fluffy.helpme.worldgen.features.placed.bushes;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import ruby.fluffy.helpme.registries.RubysPlacedFeatures;
import ruby.fluffy.helpme.utilites.utils.WorldgenUtils;
import ruby.fluffy.helpme.worldgen.features.bushes.RubysOakBushFeatures;

public class RubysOakBushPlacedFeatures {

    /**
     * A color of red gives red_flowering_oak_bush_placed.
     */
    public static ResourceKey<PlacedFeature> placedKey(WorldgenUtils.FloweringOakType type) {
        return RubysPlacedFeatures.createKey(type.color + "_flowering_oak_bush_placed");
    }

    public static void bootstrap(BootstrapContext<PlacedFeature> context) {
        // getOrThrow fails whenever a type's configured bush is missing under its bushKey, so the
        // configured features must exist before this bootstrap runs.
        var configured = context.lookup(Registries.CONFIGURED_FEATURE);
        for (WorldgenUtils.FloweringOakType type : WorldgenUtils.FloweringOakType.values()) {
            // countExtra(0, 0.1f, 1) means a base count of zero plus a 10% chance of one extra, so
            // each attempt places at most one bush and usually none.
            WorldgenUtils.registerPlaced(context, placedKey(type), configured.getOrThrow(RubysOakBushFeatures.bushKey(type)),
                    WorldgenUtils.bushPlacement(PlacementUtils.countExtra(0, 0.1f, 1)));
        }
    }
}
