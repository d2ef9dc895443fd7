// Stand-in for Minecraft's SignText (not the real class): one side of a sign's text, here only its dye colour, black (the stand-in's dyes leave it).
package net.minecraft.world.level.block.entity;

import net.minecraft.world.item.DyeColor;

public class SignText {
    private final DyeColor color = DyeColor.BLACK;

    public DyeColor getColor() { return color; }
}
