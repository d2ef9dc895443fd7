// Stand-in for Minecraft's WorldGenLevel (not the real class): the world that features place their blocks into.
package net.minecraft.world.level;

public interface WorldGenLevel extends LevelAccessor {
}
