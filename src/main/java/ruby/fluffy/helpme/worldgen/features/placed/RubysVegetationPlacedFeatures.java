/*
 * Places each valley vegetation feature with a per-chunk try count. bootstrap looks up the
 * configured-feature registry once, and register pairs each placed key with its configured key and
 * a count. It passes them through the WorldgenUtils placement helpers. Wildflowers use the same
 * enum loop as the configured side, each at count 1.
 */
package ruby.fluffy.helpme.worldgen.features.placed;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import ruby.fluffy.helpme.registries.RubysPlacedFeatures;
import ruby.fluffy.helpme.utilites.utils.WorldgenUtils;
import ruby.fluffy.helpme.worldgen.features.RubysVegetationFeatures;
import ruby.fluffy.helpme.worldgen.features.RubysVegetationFeatures.WildflowerType;

public class RubysVegetationPlacedFeatures {
    public static final ResourceKey<PlacedFeature> SNOWY_VALLEY_GRASS = RubysPlacedFeatures.createKey("snowy_valley_grass_placed");
    public static final ResourceKey<PlacedFeature> PINK_PETALS = RubysPlacedFeatures.createKey("valley_pink_petals_placed");
    public static final ResourceKey<PlacedFeature> VALLEY_FLOWERS = RubysPlacedFeatures.createKey("valley_flowers_placed");
    public static final ResourceKey<PlacedFeature> VALLEY_BIG_FLOWERS = RubysPlacedFeatures.createKey("valley_big_flowers_placed");

    /**
     * For example, RED gives red_white_wildflowers_placed, which is paired below with the
     * configured red_white_wildflowers.
     */
    public static ResourceKey<PlacedFeature> wildflowerKey(WildflowerType type) {
        return RubysPlacedFeatures.createKey(type.color + "_white_wildflowers_placed");
    }

    public static void bootstrap(BootstrapContext<PlacedFeature> context) {
        // One lookup is shared by all calls; getOrThrow below fails the run if a configured key
        // was not bootstrapped.
        HolderGetter<ConfiguredFeature<?, ?>> configured = context.lookup(Registries.CONFIGURED_FEATURE);
        // countExtra turns 8 into 8 tries, or 9 in half of chunks, for an average of 8.5.
        register(context, configured, SNOWY_VALLEY_GRASS, RubysVegetationFeatures.SNOWY_VALLEY_GRASS, 8);
        register(context, configured, PINK_PETALS, RubysVegetationFeatures.PINK_PETALS, 2);
        register(context, configured, VALLEY_FLOWERS, RubysVegetationFeatures.VALLEY_FLOWERS, 4);
        // A count of 1 gives 1 or 2 tries, averaging 1.5; every wildflower colour gets the same.
        register(context, configured, VALLEY_BIG_FLOWERS, RubysVegetationFeatures.VALLEY_BIG_FLOWERS, 1);
        for (WildflowerType type : WildflowerType.values()) {
            register(context, configured, wildflowerKey(type), RubysVegetationFeatures.wildflowerKey(type), 1);
        }
    }

    // count tries per chunk, one more half of the time, each on grass, dirt, podzol or moss above water.
    private static void register(BootstrapContext<PlacedFeature> context, HolderGetter<ConfiguredFeature<?, ?>> configured,
                                 ResourceKey<PlacedFeature> key, ResourceKey<ConfiguredFeature<?, ?>> feature, int count) {
        // The count modifier is handed to bushPlacement, which builds the rest of the placement
        // chain around it.
        WorldgenUtils.registerPlaced(context, key, configured.getOrThrow(feature),
                WorldgenUtils.bushPlacement(PlacementUtils.countExtra(count, 0.5F, 1)));
    }
}
