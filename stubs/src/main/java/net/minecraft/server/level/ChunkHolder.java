// Stand-in for Minecraft's ChunkHolder (not the real class): the chunk map's entry for one chunk.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.ChunkAccess;

public class ChunkHolder {
    private final ChunkAccess chunk;

    public ChunkHolder(ChunkAccess chunk) {
        this.chunk = chunk;
    }

    public ChunkAccess getLatestChunk() { return chunk; }
}
