/*
 * Client-only screen for KilnMenu, built on the vanilla furnace screen and given the furnace
 * background, flame and arrow sprites along with a smelting recipe book component.
 */
package ruby.fluffy.helpme.displays.screens;

import net.minecraft.client.gui.screens.inventory.AbstractFurnaceScreen;
import net.minecraft.client.gui.screens.recipebook.SmeltingRecipeBookComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import ruby.fluffy.helpme.displays.menus.KilnMenu;

/**
 * The kiln screen reuses the vanilla furnace background and progress sprites.
 */
@OnlyIn(Dist.CLIENT)
public class KilnScreen
        extends AbstractFurnaceScreen<KilnMenu> {

    /**
     * The background is a full texture path, including the "textures/" folder and the ".png"
     * extension.
     */
    private static final ResourceLocation MAIN_TEXTURE =
            ResourceLocation.withDefaultNamespace("textures/gui/container/furnace.png");

    /**
     * The flame and arrow are GUI sprite names, with no folder prefix or extension, looked up in
     * the GUI sprite atlas.
     */
    private static final ResourceLocation LIT_TEXTURE =
            ResourceLocation.withDefaultNamespace("container/furnace/lit_progress");

    private static final ResourceLocation BURN_TEXTURE =
            ResourceLocation.withDefaultNamespace("container/furnace/burn_progress");

    public KilnScreen(KilnMenu menu, Inventory inventory, Component component) {
        // A new recipe book component is created for each screen.
        super(menu, new SmeltingRecipeBookComponent() {}, inventory, component, MAIN_TEXTURE, LIT_TEXTURE, BURN_TEXTURE);
    }
}
