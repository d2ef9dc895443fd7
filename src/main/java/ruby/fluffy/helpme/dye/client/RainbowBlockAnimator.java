package ruby.fluffy.helpme.dye.client;

import it.unimi.dsi.fastutil.longs.LongSet;

import net.minecraft.client.Minecraft;
import net.minecraft.core.SectionPos;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;

import ruby.fluffy.helpme.dye.DyeColorStore;

/**
 * Keeps rainbow-dyed blocks animating by marking their nearby chunk sections dirty, so the
 * sections are rebuilt with the current rainbow tint.
 *
 * <p>Every {@link #TICK_INTERVAL} ticks the rainbow sections from {@link DyeColorStore} are
 * walked round-robin and those near the player are marked dirty. The number of sections marked
 * per pass is bounded; the cursor carries the remaining work to the next pass.</p>
 */
public class RainbowBlockAnimator {

    /** Ticks between dirty passes. */
    private static final int TICK_INTERVAL = 2;
    /** Maximum sections marked dirty in one pass; bounds the per-tick rebuild burst. */
    private static final int MAX_SECTIONS_PER_PASS = 64;
    /** Horizontal and vertical section radius around the player (chebyshev distance). */
    private static final int MAX_SECTION_DISTANCE = 8;

    private static int timer;
    private static int cursor;

    /** Drops animation state; called on client disconnect so a rejoin starts clean. */
    public static void reset() {
        timer = 0;
        cursor = 0;
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        // The timer counts every tick, so with an interval of 2 a pass runs on every second tick.
        if (++timer % TICK_INTERVAL != 0) return;
        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null || mc.player == null || mc.levelRenderer == null) return;

        LongSet sections = DyeColorStore.rainbowSections();
        if (sections.isEmpty()) {
            cursor = 0;
            return;
        }

        long[] sectionKeys = sections.toLongArray();
        // The set may have shrunk since the last pass, which leaves the cursor past the end, so it
        // starts over.
        if (cursor >= sectionKeys.length) cursor = 0;

        int playerSectionX = SectionPos.blockToSectionCoord(mc.player.getBlockX());
        int playerSectionY = SectionPos.blockToSectionCoord(mc.player.getBlockY());
        int playerSectionZ = SectionPos.blockToSectionCoord(mc.player.getBlockZ());

        int checked = 0;
        int dirtied = 0;
        // A pass stops after one full lap or after 64 sections are dirtied. For example, with 200
        // nearby sections the first pass marks 0 to 63 and the next starts at 64.
        while (checked < sectionKeys.length && dirtied < MAX_SECTIONS_PER_PASS) {
            long section = sectionKeys[(cursor + checked) % sectionKeys.length];
            checked++;

            int sx = SectionPos.x(section);
            int sy = SectionPos.y(section);
            int sz = SectionPos.z(section);

            // A section more than 8 sections away (128 blocks) on any axis is skipped but still
            // counted as checked.
            if (Math.abs(sx - playerSectionX) > MAX_SECTION_DISTANCE
                    || Math.abs(sy - playerSectionY) > MAX_SECTION_DISTANCE
                    || Math.abs(sz - playerSectionZ) > MAX_SECTION_DISTANCE) continue;

            int minX = SectionPos.sectionToBlockCoord(sx);
            int minY = SectionPos.sectionToBlockCoord(sy);
            int minZ = SectionPos.sectionToBlockCoord(sz);
            // A one-block range at the section's minimum corner is enough to flag the section for
            // rebuild.
            mc.levelRenderer.setBlocksDirty(minX, minY, minZ, minX, minY, minZ);
            dirtied++;
        }
        // The cursor moves past everything checked this pass and wraps at the end of the array.
        cursor = (cursor + checked) % sectionKeys.length;
    }
}
