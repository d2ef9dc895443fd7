/*
 * Assembles the flower valley biome in two variants chosen by one flag. One variant is snowy and
 * has spruces, spruce bushes and a freeze pass; the other is temperate and has oaks and oak
 * bushes. Both share the sky and foliage colors, the farm animals and bunnies, the default ores
 * and disks, and the grass, wildflower and flower features. The private helpers add one placed
 * feature per enum constant, and biome() assembles the final Biome from the three builders.
 */
package ruby.fluffy.helpme.worldgen.builders;

import net.minecraft.core.HolderGetter;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.placement.MiscOverworldPlacements;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.Musics;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import ruby.fluffy.helpme.registries.RubysEntities;
import ruby.fluffy.helpme.utilites.utils.WorldgenUtils;
import ruby.fluffy.helpme.worldgen.features.RubysVegetationFeatures;
import ruby.fluffy.helpme.worldgen.features.placed.RubysVegetationPlacedFeatures;
import ruby.fluffy.helpme.worldgen.features.placed.bushes.RubysOakBushPlacedFeatures;
import ruby.fluffy.helpme.worldgen.features.placed.bushes.RubysSpruceBushPlacedFeatures;
import ruby.fluffy.helpme.worldgen.features.placed.trees.RubysOakTreesPlacedFeatures;
import ruby.fluffy.helpme.worldgen.features.placed.trees.RubysSpruceTreesPlacedFeatures;

public class RubysBiomeBuilder {

    /**
     * Both getters are handed to the generation builder, so the placed-feature and carver keys
     * added below are resolved against them when the biome is built.
     */
    public static Biome flowerValley(HolderGetter<PlacedFeature> placedFeatureGetter,
                                     HolderGetter<ConfiguredWorldCarver<?>> carverGetter,
                                     boolean isSnowy) {
        // Grass and foliage colors are fixed overrides, so they do not follow the biome's
        // temperature and look the same in both variants.
        BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder()
                .fogColor(0x9393BC)
                .skyColor(0xF0FFFB)
                .waterColor(0x3f76e4)
                .waterFogColor(0x050533)
                .grassColorOverride(0xC5FFDA)
                .foliageColorOverride(0xB1FFCB)
                .grassColorModifier(BiomeSpecialEffects.GrassColorModifier.NONE)
                .backgroundMusic(Musics.createGameMusic(SoundEvents.MUSIC_CREDITS))
                .build();

        // Farm animals and bunnies spawn in both variants; wolves, rabbits and foxes are added
        // only when isSnowy is true.
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        BiomeDefaultFeatures.farmAnimals(spawnBuilder);
        otherAnimals(spawnBuilder);
        if (isSnowy) snowyAnimals(spawnBuilder);

        BiomeGenerationSettings.Builder biomeBuilder = new BiomeGenerationSettings.Builder(placedFeatureGetter, carverGetter);

        BiomeDefaultFeatures.addDefaultOres(biomeBuilder);
        BiomeDefaultFeatures.addDefaultSoftDisks(biomeBuilder);

        // Within one decoration step, features are placed in the order they were added, so trees
        // come before bushes, and both come before the grass and flowers added below.
        if (isSnowy) {
            addAllFloweringSpruces(biomeBuilder);
            addAllFloweringSpruceBushes(biomeBuilder);
            // Placing FREEZE_TOP_LAYER in the top-layer step lets water freeze and snow settle in
            // the snowy variant once the vegetation is down.
            addFeature(biomeBuilder, GenerationStep.Decoration.TOP_LAYER_MODIFICATION, MiscOverworldPlacements.FREEZE_TOP_LAYER);
        } else {
            addAllFloweringOaks(biomeBuilder);
            addAllFloweringOakBushes(biomeBuilder);
        }

        // This grass feature is added in both branches, not only in the snowy one.
        addFeature(biomeBuilder, GenerationStep.Decoration.VEGETAL_DECORATION, RubysVegetationPlacedFeatures.SNOWY_VALLEY_GRASS);

        // Adds one patch feature per wildflower type, in enum order, so a new type is placed here
        // with no change to this method.
        for (RubysVegetationFeatures.WildflowerType type : RubysVegetationFeatures.WildflowerType.values()) {
            addFeature(biomeBuilder, GenerationStep.Decoration.VEGETAL_DECORATION, RubysVegetationPlacedFeatures.wildflowerKey(type));
        }

        addFeature(biomeBuilder, GenerationStep.Decoration.VEGETAL_DECORATION, RubysVegetationPlacedFeatures.PINK_PETALS);
        addFeature(biomeBuilder, GenerationStep.Decoration.VEGETAL_DECORATION, RubysVegetationPlacedFeatures.VALLEY_FLOWERS);
        addFeature(biomeBuilder, GenerationStep.Decoration.VEGETAL_DECORATION, RubysVegetationPlacedFeatures.VALLEY_BIG_FLOWERS);

        // With precipitation on, the temperature of -0.5 is below the vanilla snow threshold of
        // 0.15, so the snowy variant gets snow and 0.6 gets rain; downfall is 0.5 in both.
        return biome(true, isSnowy ? -0.5F : 0.6F, 0.5F, spawnBuilder, biomeBuilder, effects);
    }

    private static void addFeature(BiomeGenerationSettings.Builder builder,
                                   GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) { builder.addFeature(step, feature); }

    /**
     * Builds the spawn and generation builders at this point, so every addSpawn and addFeature
     * call must come before this method is called.
     */
    private static Biome biome(boolean hasPrecipitation, float temperature, float downfall,
                               MobSpawnSettings.Builder spawnBuilder, BiomeGenerationSettings.Builder biomeBuilder, BiomeSpecialEffects effects) {
        return new Biome.BiomeBuilder()
                .hasPrecipitation(hasPrecipitation)
                .temperature(temperature)
                .downfall(downfall)
                .specialEffects(effects)
                .mobSpawnSettings(spawnBuilder.build())
                .generationSettings(biomeBuilder.build())
                .build();
    }

    /**
     * All four of these helpers add one placed feature per enum constant to VEGETAL_DECORATION.
     * For example, if the oak enum had three colors, this would add three tree features.
     */
    private static void addAllFloweringOaks(BiomeGenerationSettings.Builder builder) {
        for (WorldgenUtils.FloweringOakType type : WorldgenUtils.FloweringOakType.values()) {
            builder.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, RubysOakTreesPlacedFeatures.placedKey(type));
        }
    }

    private static void addAllFloweringSpruces(BiomeGenerationSettings.Builder builder) {
        for (WorldgenUtils.FloweringSpruceType type : WorldgenUtils.FloweringSpruceType.values()) {
            builder.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, RubysSpruceTreesPlacedFeatures.placedKey(type));
        }
    }

    private static void addAllFloweringOakBushes(BiomeGenerationSettings.Builder builder) {
        for (WorldgenUtils.FloweringOakType type : WorldgenUtils.FloweringOakType.values()) {
            builder.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, RubysOakBushPlacedFeatures.placedKey(type));
        }
    }

    private static void addAllFloweringSpruceBushes(BiomeGenerationSettings.Builder builder) {
        for (WorldgenUtils.FloweringSpruceType type : WorldgenUtils.FloweringSpruceType.values()) {
            builder.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, RubysSpruceBushPlacedFeatures.placedKey(type));
        }
    }

    public static void otherAnimals(MobSpawnSettings.Builder builder) {

        // SpawnerData takes the weight, then the minimum and maximum group size: bunnies have
        // weight 12 and always come in groups of exactly 4.
        builder.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(RubysEntities.BUNNY.get(), 12, 4, 4));

    }

    public static void snowyAnimals(MobSpawnSettings.Builder builder){

        // Wolves spawn in packs of exactly 4 at weight 5, rabbits in groups of 2 to 3 at weight 4,
        // and foxes in groups of 2 to 4 at weight 8.
        builder.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.WOLF, 5, 4, 4));
        builder.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.RABBIT, 4, 2, 3));
        builder.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.FOX, 8, 2, 4));

    }
}
