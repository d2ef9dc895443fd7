// Stand-in for Minecraft's ChunkGenerator (not the real class): the stand-in level generates no terrain, so it only
// travels with feature placement.
package net.minecraft.world.level.chunk;

public class ChunkGenerator {
}
