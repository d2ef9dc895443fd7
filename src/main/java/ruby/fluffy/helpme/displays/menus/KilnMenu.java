package ruby.fluffy.helpme.displays.menus;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractFurnaceMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.RecipeBookType;

import ruby.fluffy.helpme.registries.RubysMenus;
import ruby.fluffy.helpme.registries.RubysRecipes;

/**
 * A furnace menu that takes firing recipes and uses the kiln recipe book. RU3YY_KILN is added to
 * RecipeBookType through enumextensions.json, so it is looked up by name when a menu is built.
 */
public class KilnMenu extends AbstractFurnaceMenu {

    // Client-side constructor
    public KilnMenu(int syncId, Inventory playerInventory) {
        super(
                RubysMenus.KILN_MENU.get(),
                RubysRecipes.FIRING.get(),
                RecipeBookType.valueOf("RU3YY_KILN"),
                syncId,
                playerInventory
        );
    }

    // Server-side constructor
    public KilnMenu(int syncId, Inventory playerInventory,
                    Container kilnInventory, ContainerData data) {
        super(
                RubysMenus.KILN_MENU.get(),
                RubysRecipes.FIRING.get(),
                RecipeBookType.valueOf("RU3YY_KILN"),
                syncId,
                playerInventory,
                kilnInventory,
                data
        );
    }
}
