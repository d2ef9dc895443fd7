/*
 * Keeps a client-side map from block positions to blended cauldron colours, which the cauldron
 * tint handler reads. The map is static, so all callers share it, and an entry stays until
 * removeColor is called.
 */
package ruby.fluffy.helpme.events.client;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;

public class CauldronColorClient {
    private static final Map<BlockPos, Integer> clientColors = new HashMap<>();

    public static void setColor(BlockPos pos, int blendedColor) {
        clientColors.put(pos, blendedColor);
    }

    public static int getColor(BlockPos pos) {
        // Positions without an entry get a fixed fallback colour instead of 0, so callers always
        // receive a usable tint.
        return clientColors.getOrDefault(pos, 0x3F76E4);
    }

    public static boolean hasColor(BlockPos pos) {
        return clientColors.containsKey(pos);
    }

    public static void removeColor(BlockPos pos) {
        clientColors.remove(pos);
    }

    public static Set<BlockPos> getAllPositions() {
        // Returns the map's live key view, so removing a position from it also removes that
        // position's colour.
        return clientColors.keySet();
    }
}
