// Stand-in for Minecraft's CommonComponents (not the real class): shared ready-made components.
package net.minecraft.network.chat;

public final class CommonComponents {
    private CommonComponents() {}

    public static final Component EMPTY = Component.empty();
}
