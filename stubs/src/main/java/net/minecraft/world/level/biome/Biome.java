// Stand-in for Minecraft's Biome (not the real class): climate, colours, mob spawns and features of a biome.
package net.minecraft.world.level.biome;

import java.util.Locale;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.levelgen.GenerationStep;

/**
 * Unlike Minecraft's Biome, there is no temperature modifier: only the base temperature is kept.
 */
public class Biome {
    private final boolean hasPrecipitation;
    private final float temperature;
    private final float downfall;
    private final BiomeSpecialEffects specialEffects;
    private final MobSpawnSettings mobSettings;
    private final BiomeGenerationSettings generationSettings;

    private Biome(BiomeBuilder b) {
        this.hasPrecipitation = b.hasPrecipitation;
        this.temperature = b.temperature;
        this.downfall = b.downfall;
        this.specialEffects = b.specialEffects;
        this.mobSettings = b.mobSpawnSettings;
        this.generationSettings = b.generationSettings;
    }

    /** The biome as its datapack JSON (data/<ns>/worldgen/biome/<name>.json); features are named by id. */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("has_precipitation", hasPrecipitation);
        json.addProperty("temperature", temperature);
        json.addProperty("downfall", downfall);
        BiomeSpecialEffects fx = specialEffects;
        JsonObject effects = new JsonObject();
        effects.addProperty("fog_color", fx.getFogColor());
        effects.addProperty("sky_color", fx.getSkyColor());
        effects.addProperty("water_color", fx.getWaterColor());
        effects.addProperty("water_fog_color", fx.getWaterFogColor());
        fx.getGrassColorOverride().ifPresent(c -> effects.addProperty("grass_color", c));
        fx.getFoliageColorOverride().ifPresent(c -> effects.addProperty("foliage_color", c));
        effects.addProperty("grass_color_modifier", fx.getGrassColorModifier().name().toLowerCase(Locale.ROOT));
        fx.getBackgroundMusic().ifPresent(m -> {
            JsonObject music = new JsonObject();
            music.addProperty("sound", m.event().value().getLocation().toString());
            music.addProperty("min_delay", m.minDelay());
            music.addProperty("max_delay", m.maxDelay());
            music.addProperty("replace_current_music", m.replaceCurrentMusic());
            effects.add("music", music);
        });
        json.add("effects", effects);
        JsonObject spawners = new JsonObject();
        for (MobCategory category : MobCategory.values()) {
            JsonArray list = new JsonArray();
            for (MobSpawnSettings.SpawnerData data : mobSettings.getMobs(category)) {
                JsonObject spawner = new JsonObject();
                spawner.addProperty("type", BuiltInRegistries.ENTITY_TYPE.getKey(data.type).toString());
                spawner.addProperty("weight", data.weight);
                spawner.addProperty("minCount", data.minCount);
                spawner.addProperty("maxCount", data.maxCount);
                list.add(spawner);
            }
            spawners.add(category.name().toLowerCase(Locale.ROOT), list);
        }
        json.add("spawners", spawners);
        // Spawn costs and carvers are always written empty, since this class keeps neither.
        json.add("spawn_costs", new JsonObject());
        json.add("carvers", new JsonArray());
        JsonArray features = new JsonArray();
        for (GenerationStep.Decoration step : GenerationStep.Decoration.values()) {
            JsonArray list = new JsonArray();
            generationSettings.features(step).forEach(f -> list.add(f.getRegisteredName()));
            features.add(list);
        }
        json.add("features", features);
        return json;
    }

    public boolean hasPrecipitation() { return hasPrecipitation; }

    public float getBaseTemperature() { return temperature; }

    public float getDownfall() { return downfall; }

    public BiomeSpecialEffects getSpecialEffects() { return specialEffects; }

    public MobSpawnSettings getMobSettings() { return mobSettings; }

    public BiomeGenerationSettings getGenerationSettings() { return generationSettings; }

    public static class BiomeBuilder {
        private boolean hasPrecipitation = true;
        private float temperature;
        private float downfall;
        private BiomeSpecialEffects specialEffects;
        private MobSpawnSettings mobSpawnSettings;
        private BiomeGenerationSettings generationSettings;

        public BiomeBuilder hasPrecipitation(boolean hasPrecipitation) { this.hasPrecipitation = hasPrecipitation; return this; }

        public BiomeBuilder temperature(float temperature) { this.temperature = temperature; return this; }

        public BiomeBuilder downfall(float downfall) { this.downfall = downfall; return this; }

        public BiomeBuilder specialEffects(BiomeSpecialEffects effects) { this.specialEffects = effects; return this; }

        public BiomeBuilder mobSpawnSettings(MobSpawnSettings settings) { this.mobSpawnSettings = settings; return this; }

        public BiomeBuilder generationSettings(BiomeGenerationSettings settings) { this.generationSettings = settings; return this; }

        /**
         * Nothing is checked here, so unset temperature and downfall stay 0 and unset settings
         * stay null, which makes toJson fail later. Minecraft's builder throws
         * IllegalStateException when any of these is missing.
         */
        public Biome build() {
            return new Biome(this);
        }
    }
}
