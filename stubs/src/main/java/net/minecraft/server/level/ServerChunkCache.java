// Stand-in for Minecraft's ServerChunkCache (not the real class): a server level's chunk source and its chunk map.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.chunk.ChunkSource;

public class ServerChunkCache extends ChunkSource {
    public final ChunkMap chunkMap;
    private final ChunkGenerator generator = new ChunkGenerator();

    public ServerChunkCache(ServerLevel level) {
        super(level);
        this.chunkMap = new ChunkMap(level);
    }

    /** The level's generator, handed to features such as a sapling's tree. (added by blocks for SaplingBlock) */
    public ChunkGenerator getGenerator() { return generator; }
}
