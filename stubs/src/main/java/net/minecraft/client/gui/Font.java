// Stand-in for Minecraft's Font (not the real class): text metrics only; the stand-in draws no glyphs.
package net.minecraft.client.gui;

public class Font {
    public final int lineHeight = 9;

    public int width(String text) {
        return text.length() * 6;
    }
}
