// Stand-in for Minecraft's Music (not the real class): a background track with its delay range in ticks.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public record Music(Holder<SoundEvent> event, int minDelay, int maxDelay, boolean replaceCurrentMusic) {
}
