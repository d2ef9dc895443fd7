// Stand-in for Minecraft's PacketFlow (not the real class): the direction a packet travels.
package net.minecraft.network.protocol;

public enum PacketFlow {
    SERVERBOUND,
    CLIENTBOUND;

    public boolean isServerbound() { return this == SERVERBOUND; }
}
