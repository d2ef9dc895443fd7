// Stand-in for Minecraft's ChunkSource (not the real class): hands out a level's chunks.
package net.minecraft.world.level.chunk;

import javax.annotation.Nullable;

import net.minecraft.world.level.Level;

public class ChunkSource {
    protected final Level level;

    public ChunkSource(Level level) {
        this.level = level;
    }

    /** In the stand-in every chunk is loaded, so this never returns null. */
    @Nullable
    public LevelChunk getChunkNow(int x, int z) {
        return level.getChunk(x, z);
    }
}
