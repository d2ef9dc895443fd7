// Stand-in for Minecraft's PackCompatibility (not the real class): a pack's format against the game's.
package net.minecraft.server.packs.repository;

public enum PackCompatibility {
    TOO_OLD,
    TOO_NEW,
    COMPATIBLE
}
