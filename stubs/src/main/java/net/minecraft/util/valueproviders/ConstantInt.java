// Stand-in for Minecraft's ConstantInt (not the real class): always the same int.
package net.minecraft.util.valueproviders;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import net.minecraft.util.RandomSource;

public class ConstantInt extends IntProvider {
    private final int value;

    private ConstantInt(int value) {
        this.value = value;
    }

    public static ConstantInt of(int value) {
        return new ConstantInt(value);
    }

    @Override
    public int sample(RandomSource random) {
        return value;
    }

    /**
     * Minecraft's ConstantInt has no toJson; its codec likewise writes a bare number.
     */
    @Override
    public JsonElement toJson() {
        return new JsonPrimitive(value);
    }
}
