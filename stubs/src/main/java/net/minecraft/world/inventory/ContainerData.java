// Stand-in for Minecraft's ContainerData (not the real class): numbered int values a menu shows (progress bars, colours).
package net.minecraft.world.inventory;

public interface ContainerData {
    int get(int index);

    void set(int index, int value);

    int getCount();
}
