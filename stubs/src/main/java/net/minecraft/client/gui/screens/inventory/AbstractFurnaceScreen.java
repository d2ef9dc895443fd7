// Stand-in for Minecraft's AbstractFurnaceScreen (not the real class): furnace-style screen with its background and progress sprites; draws nothing.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.recipebook.AbstractFurnaceRecipeBookComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractFurnaceMenu;

public abstract class AbstractFurnaceScreen<T extends AbstractFurnaceMenu> extends AbstractContainerScreen<T> {
    public final AbstractFurnaceRecipeBookComponent recipeBookComponent;
    private final ResourceLocation texture;
    private final ResourceLocation litProgressSprite;
    private final ResourceLocation burnProgressSprite;

    public AbstractFurnaceScreen(T menu, AbstractFurnaceRecipeBookComponent recipeBookComponent, Inventory playerInventory,
                                 Component title, ResourceLocation texture, ResourceLocation litProgressSprite,
                                 ResourceLocation burnProgressSprite) {
        super(menu, playerInventory, title);
        this.recipeBookComponent = recipeBookComponent;
        this.texture = texture;
        this.litProgressSprite = litProgressSprite;
        this.burnProgressSprite = burnProgressSprite;
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        graphics.blit(texture, leftPos, topPos, 0, 0, imageWidth, imageHeight);
        // Draws both progress sprites at full size every frame; the game draws the flame only
        // while lit and crops both sprites to the menu's progress.
        graphics.blitSprite(litProgressSprite, leftPos + 56, topPos + 36, 14, 14);
        graphics.blitSprite(burnProgressSprite, leftPos + 79, topPos + 34, 24, 16);
    }
}
