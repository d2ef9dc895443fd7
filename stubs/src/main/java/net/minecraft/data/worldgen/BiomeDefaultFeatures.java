// Stand-in for Minecraft's BiomeDefaultFeatures (not the real class): adds vanilla spawns and vanilla placed features
// (by key) to biome builders.
package net.minecraft.data.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class BiomeDefaultFeatures {
    private BiomeDefaultFeatures() {}

    /** Of the farm animals the stand-in has only sheep. */
    public static void farmAnimals(MobSpawnSettings.Builder builder) {
        builder.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.SHEEP, 12, 4, 4));
    }

    public static void addDefaultOres(BiomeGenerationSettings.Builder builder) {
        // Minecraft's list also holds the medium, large and buried diamond placements and the
        // buried lapis placement, which this stub leaves out.
        for (String ore : new String[]{"ore_coal_upper", "ore_coal_lower", "ore_iron_upper", "ore_iron_middle", "ore_iron_small",
                "ore_gold", "ore_gold_lower", "ore_redstone", "ore_redstone_lower", "ore_diamond", "ore_lapis", "ore_copper"}) {
            builder.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, placed(ore));
        }
    }

    public static void addDefaultSoftDisks(BiomeGenerationSettings.Builder builder) {
        for (String disk : new String[]{"disk_sand", "disk_clay", "disk_gravel"}) {
            builder.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, placed(disk));
        }
    }

    private static ResourceKey<PlacedFeature> placed(String name) {
        return ResourceKey.create(Registries.PLACED_FEATURE, ResourceLocation.withDefaultNamespace(name));
    }
}
