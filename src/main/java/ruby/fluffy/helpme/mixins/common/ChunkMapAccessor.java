/*
 * A mixin invoker exposing ChunkMap's getChunks, so other code can iterate over the chunk holders
 * it returns.
 */
package ruby.fluffy.helpme.mixins.common;

import net.minecraft.server.level.ChunkHolder;
import net.minecraft.server.level.ChunkMap;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Lets callers invoke {@code ChunkMap#getChunks()} directly.
 */
@Mixin(ChunkMap.class)
public interface ChunkMapAccessor {

    @Invoker("getChunks")
    Iterable<ChunkHolder> invokeGetChunks();
}
