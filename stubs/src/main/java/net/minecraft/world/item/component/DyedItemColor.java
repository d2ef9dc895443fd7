// Stand-in for Minecraft's DyedItemColor (not the real class): the dyed colour component of a stack.
package net.minecraft.world.item.component;

import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public record DyedItemColor(int rgb, boolean showInTooltip) {
    public static final int LEATHER_COLOR = -6265536;

    /** The stack's dye colour with full alpha, or the default when it is not dyed. */
    public static int getOrDefault(ItemStack stack, int defaultColor) {
        DyedItemColor color = stack.get(DataComponents.DYED_COLOR);
        return color != null ? 0xFF000000 | color.rgb() : defaultColor;
    }

    /**
     * Mixes the dyes into a copy of one item of the stack: each channel is averaged over the old colour and the dyes,
     * then scaled so the brightest channel matches the average brightness. Null when the stack is not dyeable.
     */
    public static ItemStack applyDyes(ItemStack stack, List<DyeItem> dyes) {
        if (!stack.is(ItemTags.DYEABLE)) return null;
        ItemStack result = stack.copyWithCount(1);
        int red = 0, green = 0, blue = 0, brightness = 0, count = 0;
        DyedItemColor old = result.get(DataComponents.DYED_COLOR);
        if (old != null) {
            int r = old.rgb() >> 16 & 0xFF, g = old.rgb() >> 8 & 0xFF, b = old.rgb() & 0xFF;
            brightness += Math.max(r, Math.max(g, b));
            red += r;
            green += g;
            blue += b;
            count++;
        }
        for (DyeItem dye : dyes) {
            int c = dye.getDyeColor().getTextureDiffuseColor();
            int r = c >> 16 & 0xFF, g = c >> 8 & 0xFF, b = c & 0xFF;
            brightness += Math.max(r, Math.max(g, b));
            red += r;
            green += g;
            blue += b;
            count++;
        }
        if (count == 0) return result;
        int r = red / count, g = green / count, b = blue / count;
        float average = (float) brightness / count;
        float max = Math.max(r, Math.max(g, b));
        if (max > 0) {
            r = (int) (r * average / max);
            g = (int) (g * average / max);
            b = (int) (b * average / max);
        }
        result.set(DataComponents.DYED_COLOR, new DyedItemColor((r << 16) | (g << 8) | b, old == null || old.showInTooltip()));
        return result;
    }

    public void addToTooltip(Item.TooltipContext context, Consumer<Component> tooltipAdder, TooltipFlag flag) {
        if (!showInTooltip) return;
        if (flag.isAdvanced()) {
            tooltipAdder.accept(Component.translatable("item.color", String.format(Locale.ROOT, "#%06X", rgb)));
        } else {
            tooltipAdder.accept(Component.translatable("item.dyed"));
        }
    }
}
