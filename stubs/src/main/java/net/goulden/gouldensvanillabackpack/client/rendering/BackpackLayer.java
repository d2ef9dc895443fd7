// Stand-in for the backpack mod's worn-backpack render layer (not its real code): draws nothing, records the colours it would draw with.
package net.goulden.gouldensvanillabackpack.client.rendering;

import net.goulden.gouldensvanillabackpack.registry.BPDataComponents;
import net.minecraft.world.item.ItemStack;

public class BackpackLayer {
    public Integer drawnLidColor;
    public Integer drawnBaseColor;

    public void render(ItemStack backpack) {
        Integer lidColor = backpack.get(BPDataComponents.LID_COLOR.get());
        Integer baseColor = backpack.get(BPDataComponents.BASE_COLOR.get());
        drawnLidColor = lidColor;
        drawnBaseColor = baseColor;
    }
}
