// Stand-in for Minecraft's DyeItem (not the real class): an item that carries one dye colour.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class DyeItem extends Item {
    private final DyeColor dyeColor;

    public DyeItem(DyeColor dyeColor, Properties properties) {
        super(properties);
        this.dyeColor = dyeColor;
    }

    public DyeColor getDyeColor() { return dyeColor; }

    /** The vanilla dye item of the colour (minecraft:<colour>_dye). */
    public static DyeItem byColor(DyeColor color) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.withDefaultNamespace(color.getName() + "_dye")) instanceof DyeItem dye ? dye : null;
    }
}
