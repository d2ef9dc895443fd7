// Stand-in for Minecraft's FoodConstants (not the real class): the food arithmetic the mod uses.
package net.minecraft.world.food;

public class FoodConstants {
    /** Saturation is nutrition times the modifier times two. */
    public static float saturationByModifier(int nutrition, float saturationModifier) {
        return nutrition * saturationModifier * 2.0F;
    }
}
