// Stand-in for Minecraft's Biome (not the real class): climate, colours, mob spawns and features of a biome.
package net.minecraft.world.level.biome;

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

        public Biome build() {
            return new Biome(this);
        }
    }
}
