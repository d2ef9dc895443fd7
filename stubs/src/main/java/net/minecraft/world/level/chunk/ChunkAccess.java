// Stand-in for Minecraft's ChunkAccess (not the real class): a chunk's block states by position, plus attachments.
package net.minecraft.world.level.chunk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.attachment.AttachmentHolder;

public abstract class ChunkAccess extends AttachmentHolder {
    protected final ChunkPos chunkPos;
    protected final Map<BlockPos, BlockState> states = new HashMap<>();
    private boolean unsaved;

    protected ChunkAccess(ChunkPos chunkPos) {
        this.chunkPos = chunkPos;
    }

    public ChunkPos getPos() { return chunkPos; }

    public BlockState getBlockState(BlockPos pos) {
        BlockState state = states.get(pos);
        return state == null ? Blocks.AIR.defaultBlockState() : state;
    }

    /** A copy of the non-air states by position. */
    public List<Map.Entry<BlockPos, BlockState>> blockStates() {
        return states.entrySet().stream().map(e -> Map.entry(e.getKey(), e.getValue())).toList();
    }

    /** Stores the state (air removes the entry) and returns the one it replaced. */
    public BlockState setBlockState(BlockPos pos, BlockState state) {
        BlockState old = state.isAir() ? states.remove(pos) : states.put(pos.immutable(), state);
        if (old == null) old = Blocks.AIR.defaultBlockState();
        if (old != state) unsaved = true;
        return old;
    }

    public void setUnsaved(boolean unsaved) { this.unsaved = unsaved; }

    public boolean isUnsaved() { return unsaved; }
}
