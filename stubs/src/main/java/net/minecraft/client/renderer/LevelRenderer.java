// Stand-in for Minecraft's LevelRenderer (not the real class): records which chunk sections were marked for rebuild.
package net.minecraft.client.renderer;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Marking only records section keys and allChanged only counts calls; Minecraft's renderer
 * schedules marked sections for recompiling and its allChanged rebuilds all chunk rendering.
 */
public class LevelRenderer {
    private final LongSet dirtySections = new LongOpenHashSet();
    private int allChangedCount;

    public void blockChanged(BlockGetter level, BlockPos pos, @Nullable BlockState oldState, @Nullable BlockState newState, int flags) {
        setBlocksDirty(pos.getX(), pos.getY(), pos.getZ(), pos.getX(), pos.getY(), pos.getZ());
    }

    public void setBlocksDirty(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        for (int sx = SectionPos.blockToSectionCoord(minX); sx <= SectionPos.blockToSectionCoord(maxX); sx++)
            for (int sy = SectionPos.blockToSectionCoord(minY); sy <= SectionPos.blockToSectionCoord(maxY); sy++)
                for (int sz = SectionPos.blockToSectionCoord(minZ); sz <= SectionPos.blockToSectionCoord(maxZ); sz++)
                    dirtySections.add(SectionPos.asLong(sx, sy, sz));
    }

    public void allChanged() {
        allChangedCount++;
    }

    /** Sections marked since the last call; the stand-in "rebuilds" them by forgetting them. */
    public LongSet takeDirtySections() {
        LongSet taken = new LongOpenHashSet(dirtySections);
        dirtySections.clear();
        return taken;
    }

    public int allChangedCount() {
        return allChangedCount;
    }
}
