// Stand-in for Minecraft's NarrationElementOutput (not the real class): where widgets put screen-reader text; the stand-in reads nothing aloud.
package net.minecraft.client.gui.narration;

public interface NarrationElementOutput {
}
