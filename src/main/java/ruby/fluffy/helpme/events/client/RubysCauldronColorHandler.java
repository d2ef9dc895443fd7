/*
 * Tints the vanilla water cauldron on tint index 0. It uses a stored color for that position
 * first, then the normal water color at that spot, and then a constant.
 */
package ruby.fluffy.helpme.events.client;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

public class RubysCauldronColorHandler {

    @SubscribeEvent
    public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
        // Order matters: a stored color for the position overrides the biome water color. Any
        // other tint index, or a null pos, skips both lookups and returns the constant.
        event.register((state, level, pos, tintIndex) -> {
            if (tintIndex == 0 && pos != null) {
                if (RubysCauldronColorClient.hasColor(pos)) {
                    return RubysCauldronColorClient.getColor(pos);
                }
                if (level != null) {
                    return Minecraft.getInstance().getBlockColors().getColor(Blocks.WATER.defaultBlockState(), level, pos, tintIndex);
                }
            }
            return 0x3F76E4; // fallback default water color
        }, Blocks.WATER_CAULDRON);
    }
}
