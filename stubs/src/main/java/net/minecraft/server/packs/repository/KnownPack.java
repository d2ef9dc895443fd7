// Stand-in for Minecraft's KnownPack (not the real class): the identity of a pack both sides know.
package net.minecraft.server.packs.repository;

public record KnownPack(String namespace, String id, String version) {
}
