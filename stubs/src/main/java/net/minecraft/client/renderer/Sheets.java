// Stand-in for Minecraft's Sheets (not the real class): the atlas ids block-entity textures live on. (created by the mod2 helper for RubysChestRenderer)
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class Sheets {
    public static final ResourceLocation CHEST_SHEET = ResourceLocation.withDefaultNamespace("textures/atlas/chest.png");
}
