// Stand-in for Minecraft's BiomeGenerationSettings (not the real class): a biome's placed features, by generation step.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Unlike Minecraft's class, carvers are not kept: the builder ignores its carver getter and has no
 * addCarver.
 */
public class BiomeGenerationSettings {
    private final Map<GenerationStep.Decoration, List<Holder<PlacedFeature>>> features;

    private BiomeGenerationSettings(Map<GenerationStep.Decoration, List<Holder<PlacedFeature>>> features) {
        this.features = features;
    }

    public List<Holder<PlacedFeature>> features(GenerationStep.Decoration step) {
        return features.getOrDefault(step, List.of());
    }

    public static class Builder {
        private final HolderGetter<PlacedFeature> placedFeatures;
        private final Map<GenerationStep.Decoration, List<Holder<PlacedFeature>>> features = new EnumMap<>(GenerationStep.Decoration.class);

        public Builder(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers) {
            this.placedFeatures = placedFeatures;
        }

        public Builder addFeature(GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {
            features.computeIfAbsent(step, s -> new ArrayList<>()).add(placedFeatures.getOrThrow(feature));
            return this;
        }

        public BiomeGenerationSettings build() {
            Map<GenerationStep.Decoration, List<Holder<PlacedFeature>>> copy = new EnumMap<>(GenerationStep.Decoration.class);
            features.forEach((s, list) -> copy.put(s, List.copyOf(list)));
            return new BiomeGenerationSettings(copy);
        }
    }
}
