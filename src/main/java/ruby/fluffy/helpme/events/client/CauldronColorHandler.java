/*
 * Registers a tint for water cauldrons that tries three sources in order: a colour stored in
 * CauldronColorClient for the position, then the water block's tint at that position, and finally
 * a fixed colour.
 */
package ruby.fluffy.helpme.events.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockColor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

public class CauldronColorHandler {

    @SubscribeEvent
    public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
        BlockColor cauldronColor = (state, level, pos, tintIndex) -> {
            // Only tint index 0 at a known position is looked up; any other layer, or a missing
            // position, gets the fixed colour.
            if (tintIndex != 0 || pos == null) {
                return 0x3F76E4;
            }

            if (CauldronColorClient.hasColor(pos)) {
                return CauldronColorClient.getColor(pos);
            }

            if (level != null) {
                // Asks the registered block colours for plain water's tint at the same position,
                // so a cauldron with no stored colour is tinted like water placed there.
                return Minecraft.getInstance().getBlockColors().getColor(
                        Blocks.WATER.defaultBlockState(),
                        level, pos, tintIndex);
            }

            return 0x3F76E4;
        };

        event.register(cauldronColor, Blocks.WATER_CAULDRON);
    }
}
