/*
 * Checks that the two flower valley biomes in the built-in biome registry carry the expected
 * creature spawns and generation features, and that the mod's overworld TerraBlender region
 * produces climate points for exactly those two biome keys. The features helper turns one
 * decoration step of a biome into a set of registered names, so the assertions can match on
 * namespace and substrings. TestGame.server() is called first, so the registry and region lookups
 * below run after server setup.
 */
package ruby.fluffy.helpme.flowering;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import com.mojang.datafixers.util.Pair;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import org.junit.jupiter.api.Test;
import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;

import ruby.fluffy.helpme.TestGame;
import ruby.fluffy.helpme.registries.RubysBiomes;
import ruby.fluffy.helpme.registries.RubysEntities;

/** J44: both valley biomes are in the game's biome registry with their spawns and features, and the region places them. */
class FlowerValleyTest {
    /**
     * Collects the registered name of every placed feature in the given step into a set, which
     * drops order and duplicates. An empty step gives an empty set, which the valley's top-layer
     * check depends on.
     */
    static Set<String> features(Biome biome, GenerationStep.Decoration step) {
        return biome.getGenerationSettings().features(step).stream().map(Holder::getRegisteredName).collect(Collectors.toSet());
    }

    @Test
    void biomesCarrySpawnsAndFeaturesAndTheRegionPlacesBoth() {
        TestGame.server();
        Registry<Biome> biomes = RegistryAccess.BUILT_IN.registryOrThrow(Registries.BIOME);
        Biome valley = biomes.get(RubysBiomes.FLOWER_VALLEY.location());
        Biome snowy = biomes.get(RubysBiomes.SNOWY_FLOWER_VALLEY.location());

        List<MobSpawnSettings.SpawnerData> creatures = valley.getMobSettings().getMobs(MobCategory.CREATURE);
        // orElseThrow fails the test if the valley has no bunny entry among its creatures; only
        // the first matching entry is checked.
        MobSpawnSettings.SpawnerData bunny = creatures.stream().filter(s -> s.type == RubysEntities.BUNNY.get()).findFirst().orElseThrow();
        // Weight, min count and max count are compared as one list, so a failure shows all three:
        // weight 12, in groups of exactly 4.
        assertEquals(List.of(12, 4, 4), List.of(bunny.weight, bunny.minCount, bunny.maxCount));
        // Wolves tell the two biomes apart: no entry in the plain valley, at least one in the
        // snowy one, which also keeps its bunnies.
        assertTrue(creatures.stream().noneMatch(s -> s.type == EntityType.WOLF));
        assertTrue(snowy.getMobSettings().getMobs(MobCategory.CREATURE).stream().anyMatch(s -> s.type == EntityType.WOLF));
        assertTrue(snowy.getMobSettings().getMobs(MobCategory.CREATURE).stream().anyMatch(s -> s.type == RubysEntities.BUNNY.get()));

        // Oaks in the valley, spruces and the freeze step in the snowy one; the placed trees resolve to bootstrapped entries.
        Set<String> vegetal = features(valley, GenerationStep.Decoration.VEGETAL_DECORATION);
        // The message supplier builds the text only on failure, so a missing oak prints the names
        // that were there instead.
        assertTrue(vegetal.stream().anyMatch(n -> n.startsWith("ru3yy:") && n.contains("oak")), vegetal::toString);
        assertFalse(vegetal.stream().anyMatch(n -> n.contains("spruce")));
        assertTrue(features(snowy, GenerationStep.Decoration.VEGETAL_DECORATION).stream().anyMatch(n -> n.contains("spruce")));
        assertTrue(features(snowy, GenerationStep.Decoration.TOP_LAYER_MODIFICATION).contains("minecraft:freeze_top_layer"));
        assertTrue(features(valley, GenerationStep.Decoration.TOP_LAYER_MODIFICATION).isEmpty());
        // Resolving each ru3yy placed feature down to its configured feature's value forces every
        // holder to be bound; an unbound holder throws here rather than later during world
        // generation.
        for (Biome biome : List.of(valley, snowy)) biome.getGenerationSettings().features(GenerationStep.Decoration.VEGETAL_DECORATION)
                .stream().filter(h -> h.getRegisteredName().startsWith("ru3yy:")).forEach(h -> h.value().feature().value());

        // The region registered at common setup maps climate points to both biomes.
        Region region = Regions.get(RegionType.OVERWORLD).stream()
                .filter(r -> r.getName().equals(ResourceLocation.fromNamespaceAndPath("ru3yy", "overworld"))).findFirst().orElseThrow();
        // The consumer given to addBiomes only records each climate point and biome key pair, so
        // the test sees exactly what the region hands out.
        List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> points = new ArrayList<>();
        region.addBiomes(biomes, points::add);
        // Only the set of distinct keys is compared: any number of points per biome passes, but a
        // third biome or a missing one fails.
        assertEquals(Set.of(RubysBiomes.FLOWER_VALLEY, RubysBiomes.SNOWY_FLOWER_VALLEY),
                points.stream().map(Pair::getSecond).collect(Collectors.toSet()));
    }
}
