// Stand-in for Minecraft's GuiEventListener (not the real class): something on a screen that takes input.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}
