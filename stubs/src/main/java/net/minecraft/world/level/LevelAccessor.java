// Stand-in for Minecraft's LevelAccessor (not the real class): a readable, writable world with a random source.
package net.minecraft.world.level;

import net.minecraft.util.RandomSource;

public interface LevelAccessor extends LevelReader, LevelWriter {
    RandomSource getRandom();
}
