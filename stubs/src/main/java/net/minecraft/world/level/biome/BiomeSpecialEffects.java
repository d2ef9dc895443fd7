// Stand-in for Minecraft's BiomeSpecialEffects (not the real class): a biome's fog, sky, water and plant colours and music.
package net.minecraft.world.level.biome;

import java.util.Optional;

import net.minecraft.sounds.Music;

/**
 * Unlike Minecraft's class, there are no ambient particles, sounds or mood sounds, and the grass
 * colour modifier has only NONE, without the dark forest and swamp ones.
 */
public class BiomeSpecialEffects {
    private final int fogColor;
    private final int skyColor;
    private final int waterColor;
    private final int waterFogColor;
    private final Optional<Integer> grassColorOverride;
    private final Optional<Integer> foliageColorOverride;
    private final GrassColorModifier grassColorModifier;
    private final Optional<Music> backgroundMusic;

    private BiomeSpecialEffects(Builder b) {
        this.fogColor = b.fogColor;
        this.skyColor = b.skyColor;
        this.waterColor = b.waterColor;
        this.waterFogColor = b.waterFogColor;
        this.grassColorOverride = b.grassColorOverride;
        this.foliageColorOverride = b.foliageColorOverride;
        this.grassColorModifier = b.grassColorModifier;
        this.backgroundMusic = b.backgroundMusic;
    }

    public int getFogColor() { return fogColor; }

    public int getSkyColor() { return skyColor; }

    public int getWaterColor() { return waterColor; }

    public int getWaterFogColor() { return waterFogColor; }

    public Optional<Integer> getGrassColorOverride() { return grassColorOverride; }

    public Optional<Integer> getFoliageColorOverride() { return foliageColorOverride; }

    public GrassColorModifier getGrassColorModifier() { return grassColorModifier; }

    public Optional<Music> getBackgroundMusic() { return backgroundMusic; }

    public enum GrassColorModifier {
        NONE
    }

    public static class Builder {
        private int fogColor;
        private int skyColor;
        private int waterColor;
        private int waterFogColor;
        private Optional<Integer> grassColorOverride = Optional.empty();
        private Optional<Integer> foliageColorOverride = Optional.empty();
        private GrassColorModifier grassColorModifier = GrassColorModifier.NONE;
        private Optional<Music> backgroundMusic = Optional.empty();

        public Builder fogColor(int color) { this.fogColor = color; return this; }

        public Builder skyColor(int color) { this.skyColor = color; return this; }

        public Builder waterColor(int color) { this.waterColor = color; return this; }

        public Builder waterFogColor(int color) { this.waterFogColor = color; return this; }

        public Builder grassColorOverride(int color) { this.grassColorOverride = Optional.of(color); return this; }

        public Builder foliageColorOverride(int color) { this.foliageColorOverride = Optional.of(color); return this; }

        public Builder grassColorModifier(GrassColorModifier modifier) { this.grassColorModifier = modifier; return this; }

        public Builder backgroundMusic(Music music) { this.backgroundMusic = Optional.ofNullable(music); return this; }

        /**
         * Unset colours stay 0 here, whereas Minecraft's builder throws when the fog, sky, water
         * or water fog colour is missing.
         */
        public BiomeSpecialEffects build() {
            return new BiomeSpecialEffects(this);
        }
    }
}
