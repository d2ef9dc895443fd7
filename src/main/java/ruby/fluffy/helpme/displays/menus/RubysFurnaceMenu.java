/*
 * Declares a furnace-style menu of the mod's own menu type that uses vanilla smelting recipes and
 * the furnace recipe-book tab. The client constructor lets AbstractFurnaceMenu build an empty
 * placeholder container and data, which server sync then fills. The server constructor binds the
 * real furnace inventory and its progress data.
 */
package ruby.fluffy.helpme.displays.menus;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractFurnaceMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.RecipeBookType;
import net.minecraft.world.item.crafting.RecipeType;

import ruby.fluffy.helpme.registries.RubysMenus;

public class RubysFurnaceMenu extends AbstractFurnaceMenu {

    // Client-side constructor
    public RubysFurnaceMenu(int syncId, Inventory playerInventory) {
        super(
                RubysMenus.FURNACE_MENU.get(),
                RecipeType.SMELTING,
                RecipeBookType.FURNACE,
                syncId,
                playerInventory
        );
    }

    // Server-side constructor
    public RubysFurnaceMenu(int syncId, Inventory playerInventory,
                            Container furnaceInventory, ContainerData data) {
        super(
                RubysMenus.FURNACE_MENU.get(),
                RecipeType.SMELTING,
                RecipeBookType.FURNACE,
                syncId,
                playerInventory,
                furnaceInventory,
                data
        );
    }
}
