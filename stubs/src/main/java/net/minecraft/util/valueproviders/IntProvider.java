// Stand-in for Minecraft's IntProvider (not the real class): a source of ints within a known range.
package net.minecraft.util.valueproviders;

import com.google.gson.JsonElement;

import net.minecraft.util.RandomSource;

public abstract class IntProvider {
    public abstract int sample(RandomSource random);

    /** As worldgen JSON writes it. */
    public abstract JsonElement toJson();
}
