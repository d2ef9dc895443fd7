package ruby.fluffy.helpme.dye;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DyedItemColor;

import ruby.fluffy.helpme.utilites.components.RainbowComponent;
import ruby.fluffy.helpme.utilites.trackers.RainbowTracker;

/**
 * The packed encoding used for every "dyed color" value in the mod.
 *
 * <p>bits 0-23  - 0xRRGGBB color
 * <p>bit 24     - rainbow flag (ignores color)
 * <p>{@code -1} = none - never stored in a map or attachment.
 */
public class DyeValue {
    /** No color applied; never stored in a map or attachment. */
    public static final int NONE = -1;
    /** Mask isolating the 0xRRGGBB color bits. */
    public static final int RGB_MASK = 0x00FFFFFF;
    /** The rainbow flag - overrides any stored rgb with the {@link RainbowTracker} color. */
    public static final int RAINBOW_FLAG = 0x01000000;
    /** Color + rainbow flag; mask for the full stored value. */
    public static final int STORED_MASK = 0x01FFFFFF;

    public static int pack(int rgb, boolean rainbow) {
        // Example: pack(0xFF8800, true) gives 0x01FF8800. Bits above 24 in rgb are discarded.
        return (rgb & RGB_MASK) | (rainbow ? RAINBOW_FLAG : 0);
    }

    public static boolean isRainbow(int stored) {
        // The NONE check is needed because -1 has every bit set, including the rainbow flag.
        return stored != NONE && (stored & RAINBOW_FLAG) != 0;
    }

    public static int rgb(int stored) {
        return stored & RGB_MASK;
    }

    /** The color to show: the stored rgb, or the current client rainbow color for rainbow values. */
    public static int resolve(int stored) {
        if (stored == NONE) {
            return NONE;
        }
        // For rainbow values the stored rgb is ignored, and the result changes over time, so it
        // shouldn't be cached.
        return isRainbow(stored) ? RainbowTracker.lerpedRgbClientNow() & RGB_MASK : rgb(stored);
    }

    /**
     * The packed dye of an item - 0xRRGGBB from the {@link DyedItemColor}, with rainbow taking
     * precedence - or {@link DyeValue#NONE} when the item carries neither component.
     */
    public static int fromStack(ItemStack stack) {
        if (stack.isEmpty()) {
            return NONE;
        }
        RainbowComponent rainbow = stack.get(RainbowComponent.TYPE);
        DyedItemColor dyed = stack.get(DataComponents.DYED_COLOR);
        // Rainbow takes precedence. Without a dyed color it falls back to white, 0xFFFFFF.
        if (rainbow != null && rainbow.active()) {
            return pack(dyed != null ? dyed.rgb() : 0xFFFFFF, true);
        }
        return dyed != null ? pack(dyed.rgb(), false) : NONE;
    }

    /**
     * Writes a packed dye onto an item's components: sets {@link DataComponents#DYED_COLOR} and,
     * for rainbow values, {@link RainbowComponent}, each only when the item doesn't have it yet.
     * Does nothing for {@link #NONE} or an empty stack.
     */
    public static void applyToStack(ItemStack stack, int stored) {
        if (stored == NONE || stack.isEmpty()) {
            return;
        }
        // An existing dye is left as is. A non-rainbow value never removes an existing rainbow
        // component.
        if (!stack.has(DataComponents.DYED_COLOR)) {
            stack.set(DataComponents.DYED_COLOR, new DyedItemColor(rgb(stored), true));
        }
        if (isRainbow(stored) && !stack.has(RainbowComponent.TYPE)) {
            stack.set(RainbowComponent.TYPE, new RainbowComponent(true));
        }
    }

    /** Removes both dye components from an item. */
    public static void clearOnStack(ItemStack stack) {
        stack.remove(DataComponents.DYED_COLOR);
        stack.remove(RainbowComponent.TYPE);
    }
}
