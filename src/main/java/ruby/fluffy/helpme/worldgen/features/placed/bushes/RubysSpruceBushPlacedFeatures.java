/*
 * Wraps each flowering spruce bush in a placed feature, one per spruce type. bootstrap fetches
 * each configured bush through RubysSpruceBushFeatures.bushKey and registers it under placedKey
 * with the same sparse count the oak bushes use.
 */
package ruby.fluffy.helpme.worldgen.features.placed.bushes;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import ruby.fluffy.helpme.registries.RubysPlacedFeatures;
import ruby.fluffy.helpme.utilites.utils.WorldgenUtils;
import ruby.fluffy.helpme.worldgen.features.bushes.RubysSpruceBushFeatures;

public class RubysSpruceBushPlacedFeatures {

    /**
     * A color of red gives red_flowering_spruce_bush_placed.
     */
    public static ResourceKey<PlacedFeature> placedKey(WorldgenUtils.FloweringSpruceType type) {
        return RubysPlacedFeatures.createKey(type.color + "_flowering_spruce_bush_placed");
    }

    public static void bootstrap(BootstrapContext<PlacedFeature> context) {
        // getOrThrow fails if any type's configured bush was not registered under the matching
        // bushKey.
        var configured = context.lookup(Registries.CONFIGURED_FEATURE);
        for (WorldgenUtils.FloweringSpruceType type : WorldgenUtils.FloweringSpruceType.values()) {
            // The count is zero, plus one extra with chance 0.1, so a spot gets either no bush or
            // a single bush.
            WorldgenUtils.registerPlaced(context, placedKey(type), configured.getOrThrow(RubysSpruceBushFeatures.bushKey(type)),
                    WorldgenUtils.bushPlacement(PlacementUtils.countExtra(0, 0.1f, 1)));
        }
    }
}
