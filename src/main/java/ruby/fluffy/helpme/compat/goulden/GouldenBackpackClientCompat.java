/*
 * Registers a colour handler for the backpack item, which is looked up by reflection. Tint index 0
 * reads the base colour component and index 1 reads the lid colour component, and the stored value
 * RAINBOW_SENTINEL is replaced by the lerped rainbow RGB. Alongside this it keeps a client-side
 * set of block positions marked as rainbow. markRainbow adds a position and re-renders it at once,
 * the client tick re-renders every tracked position on even game ticks so the changing colour
 * shows, and unloading a client level clears the set.
 */
package ruby.fluffy.helpme.compat.goulden;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.util.FastColor;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.event.level.LevelEvent;

import ruby.fluffy.helpme.utilites.trackers.RainbowTracker;

public class GouldenBackpackClientCompat {

    public static class ModEvents {

        @SubscribeEvent
        public static void onRegisterItemColors(RegisterColorHandlersEvent.Item event) {
            try {
                // Get the backpack item and data components via reflection
                Class<?> bpItemsClass = Class.forName("net.goulden.gouldensvanillabackpack.registry.BPItems");
                Field backpackField = bpItemsClass.getField("BACKPACK");
                Object deferredItem = backpackField.get(null);
                // The static field holds a deferred holder, and its get method is called
                // reflectively to resolve the actual Item.
                Item backpackItem = (Item) deferredItem.getClass().getMethod("get").invoke(deferredItem);

                Class<?> bpDataClass = Class.forName("net.goulden.gouldensvanillabackpack.registry.BPDataComponents");
                Field baseColorField = bpDataClass.getField("BASE_COLOR");
                Field lidColorField = bpDataClass.getField("LID_COLOR");

                // The component types are kept as suppliers and resolved inside the lambda on each
                // colour query, not here.
                Supplier<DataComponentType<Integer>> baseColorSupplier = (Supplier<DataComponentType<Integer>>) baseColorField.get(null);
                Supplier<DataComponentType<Integer>> lidColorSupplier = (Supplier<DataComponentType<Integer>>) lidColorField.get(null);

                event.register((stack, tintIndex) -> {
                    Integer color;
                    if (tintIndex == 0) {
                        color = stack.get(baseColorSupplier.get());
                    } else if (tintIndex == 1) {
                        color = stack.get(lidColorSupplier.get());
                    } else {
                        // Any other tint index returns -1, which is all bits set (opaque white),
                        // so that layer keeps its texture colours.
                        return -1;
                    }
                    // A stack without the component is also left untinted.
                    if (color == null) return -1;
                    // Sentinel colour — render with the lerped client RGB.
                    if (color == GouldenBackpackCompat.RAINBOW_SENTINEL) {
                        // opaque forces the alpha byte to 0xFF, so for example an RGB of 0x3366CC
                        // becomes 0xFF3366CC.
                        return FastColor.ARGB32.opaque(RainbowTracker.lerpedRgbClientNow());
                    }
                    return FastColor.ARGB32.opaque(color);
                }, backpackItem);
            } catch (Exception ignored) {
            }
        }
    }

    // Track rainbow backpack positions at client level.
    private static final Set<BlockPos> rainbowPositions = new HashSet<>();

    /**
     * Re-rendering immediately lets the new colour appear without waiting for the next even tick.
     */
    public static void markRainbow(BlockPos pos) {
        rainbowPositions.add(pos);
        dirty(pos);
    }

    public static void dirty(BlockPos pos) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.level != null) {
            // Asks the level renderer to rebuild the block at pos; nothing happens while no level
            // is loaded.
            mc.levelRenderer.blockChanged(mc.level, pos, null, null, 0);
        }
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        if (rainbowPositions.isEmpty()) return;
        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null) return;
        // Re-render the rainbow positions every other tick.
        if ((mc.level.getGameTime() & 0x1L) != 0) return;
        for (BlockPos pos : rainbowPositions) {
            mc.levelRenderer.blockChanged(mc.level, pos, null, null, 0);
        }
    }

    @SubscribeEvent
    public static void onLevelUnload(LevelEvent.Unload event) {
        // Only client-side levels clear the set, so a server-side unload in the same process
        // leaves it intact.
        if (event.getLevel().isClientSide()) rainbowPositions.clear();
    }
}
