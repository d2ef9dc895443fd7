// Stand-in for Minecraft's ComponentContents (not the real class): the own text of a chat component, before its siblings.
package net.minecraft.network.chat;

public interface ComponentContents {
    String resolve();
}
