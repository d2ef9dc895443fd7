// Stand-in for Minecraft's Style (not the real class): the formats applied to a component (colour last one wins).
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.ChatFormatting;

public final class Style {
    public static final Style EMPTY = new Style(null, EnumSet.noneOf(ChatFormatting.class));

    private final ChatFormatting color;
    private final Set<ChatFormatting> flags;

    private Style(ChatFormatting color, Set<ChatFormatting> flags) {
        this.color = color;
        this.flags = flags;
    }

    // RESET clears everything; a colour replaces the colour; other formats are added.
    public Style applyFormat(ChatFormatting f) {
        if (f == ChatFormatting.RESET) return EMPTY;
        if (f.isColor()) return new Style(f, flags);
        Set<ChatFormatting> next = EnumSet.noneOf(ChatFormatting.class);
        next.addAll(flags);
        next.add(f);
        return new Style(color, next);
    }

    // RGB of the colour, or null.
    public Integer getColor() {
        return color == null ? null : color.getColor();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Style s && s.color == color && s.flags.equals(flags);
    }

    @Override
    public int hashCode() {
        return (color == null ? 0 : color.hashCode()) * 31 + flags.hashCode();
    }
}
