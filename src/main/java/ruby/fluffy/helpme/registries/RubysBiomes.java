/*
 * Declares the keys of two flower-valley biomes and, during data generation, registers both from
 * the same builder, where the only difference between them is the boolean passed to flowerValley.
 */
package ruby.fluffy.helpme.registries;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import ruby.fluffy.helpme.worldgen.builders.RubysBiomeBuilder;

public class RubysBiomes {
    public static final ResourceKey<Biome> FLOWER_VALLEY = createKey("flower_valley");
    public static final ResourceKey<Biome> SNOWY_FLOWER_VALLEY = createKey("snowy_flower_valley");

    /**
     * Placed features and carvers are looked up from the bootstrap context, so the builder can
     * reference entries from the same datagen run by key without needing them already built.
     */
    public static void bootstrap(BootstrapContext<Biome> context) {
        HolderGetter<PlacedFeature> placed = context.lookup(Registries.PLACED_FEATURE);
        HolderGetter<ConfiguredWorldCarver<?>> carvers = context.lookup(Registries.CONFIGURED_CARVER);
        context.register(FLOWER_VALLEY, RubysBiomeBuilder.flowerValley(placed, carvers, false));
        // The snowy variant passes true where the plain valley passes false; everything else given
        // to the builder is identical.
        context.register(SNOWY_FLOWER_VALLEY, RubysBiomeBuilder.flowerValley(placed, carvers, true));
    }

    /**
     * Both keys sit in the biome registry under the ru3yy namespace, so FLOWER_VALLEY has the id
     * ru3yy:flower_valley.
     */
    private static ResourceKey<Biome> createKey(String name) {
        return ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("ru3yy", name));
    }
}
