package ruby.fluffy.helpme.dye.client;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;

/**
 * Marks chunk sections for rebuild after the client's dye colours change, so the block models
 * are drawn again with the new tint.
 */
public class DyeRenderRefresh {

    /** Rebuilds the section holding this block. */
    public static void blockChanged(BlockPos pos) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null || mc.levelRenderer == null) return;
        mc.levelRenderer.setBlocksDirty(pos.getX(), pos.getY(), pos.getZ(), pos.getX(), pos.getY(), pos.getZ());
    }

    /** Rebuilds every section of the chunk column, from the bottom to the top of the level. */
    public static void chunkChanged(ChunkPos chunkPos) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null || mc.levelRenderer == null) return;
        int minX = chunkPos.x << 4;
        int minZ = chunkPos.z << 4;
        mc.levelRenderer.setBlocksDirty(minX, mc.level.getMinBuildHeight(), minZ,
                minX + 15, mc.level.getMaxBuildHeight() - 1, minZ + 15);
    }
}
