// Stand-in for Minecraft's Musics (not the real class): ready-made background music settings.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public final class Musics {
    private Musics() {}

    // Game music waits 10 to 20 minutes between tracks (in ticks) and does not cut the current one.
    public static Music createGameMusic(Holder<SoundEvent> event) {
        return new Music(event, 12000, 24000, false);
    }
}
