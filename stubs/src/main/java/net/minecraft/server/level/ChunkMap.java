// Stand-in for Minecraft's ChunkMap (not the real class): one holder per chunk the server level has.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.chunk.LevelChunk;

public class ChunkMap {
    private final ServerLevel level;

    public ChunkMap(ServerLevel level) {
        this.level = level;
    }

    // Target of the mod's ChunkMapAccessor invoker: name getChunks, descriptor ()Ljava/lang/Iterable;
    protected Iterable<ChunkHolder> getChunks() {
        List<ChunkHolder> holders = new ArrayList<>();
        for (LevelChunk chunk : level.loadedChunks()) holders.add(new ChunkHolder(chunk));
        return holders;
    }
}
