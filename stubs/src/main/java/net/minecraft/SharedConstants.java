// Stand-in for Minecraft's SharedConstants (not the real class): the running game version.
package net.minecraft;

public final class SharedConstants {
    private SharedConstants() {}

    private static final WorldVersion CURRENT = new WorldVersion("1.21.1", 34, 48);

    public static WorldVersion getCurrentVersion() {
        return CURRENT;
    }
}
