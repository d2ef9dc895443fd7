// Stand-in for Minecraft's DyeItem (not the real class): an item that carries one dye colour.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.SignBlockEntity;

public class DyeItem extends Item {
    private final DyeColor dyeColor;

    public DyeItem(DyeColor dyeColor, Properties properties) {
        super(properties);
        this.dyeColor = dyeColor;
    }

    public DyeColor getDyeColor() { return dyeColor; }

    /** Called by SignBlock when the dye is used on a sign. The stand-in sign's text keeps its colour, so a plain dye changes nothing. (added by rainbow for SignBlock) */
    public boolean tryApplyToSign(Level level, SignBlockEntity sign, boolean isFront, Player player) {
        return false;
    }

    /** The vanilla dye item of the colour (minecraft:<colour>_dye). */
    public static DyeItem byColor(DyeColor color) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.withDefaultNamespace(color.getName() + "_dye")) instanceof DyeItem dye ? dye : null;
    }
}
