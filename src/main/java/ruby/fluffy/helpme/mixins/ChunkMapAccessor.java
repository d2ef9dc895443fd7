/*
 * Exposes ChunkMap's getChunks so other code can iterate the chunk holders it returns.
 */
package ruby.fluffy.helpme.mixins;

import net.minecraft.server.level.ChunkHolder;
import net.minecraft.server.level.ChunkMap;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(ChunkMap.class)
public interface ChunkMapAccessor {
    @Invoker("getChunks")
    Iterable<ChunkHolder> invokeGetChunks();
}
