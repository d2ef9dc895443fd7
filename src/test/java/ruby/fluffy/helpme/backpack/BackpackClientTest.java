/*
 * Checks, with the backpack mod reported loaded in a client run, that a sneaking player's right
 * click with rainbow dye turns only the hit part of a backpack block rainbow, uses up one dye and
 * makes the client redraw the block's section. It also checks that a backpack item with a rainbow
 * lid tints and draws that lid as the rainbow. Backpacks are set up through place, clicked through
 * use, and their colours checked with assertRainbow. assertRainbow compares against the tracker's
 * current rainbow colour, not a fixed value. BackpackServerTest reuses place and use.
 */
package ruby.fluffy.helpme.backpack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.goulden.gouldensvanillabackpack.GouldensVanillaBackpack;
import net.goulden.gouldensvanillabackpack.client.rendering.BackpackLayer;
import net.goulden.gouldensvanillabackpack.common.blocks.BackpackBlock;
import net.goulden.gouldensvanillabackpack.common.blocks.BackpackBlockEntity;
import net.goulden.gouldensvanillabackpack.registry.BPDataComponents;
import net.goulden.gouldensvanillabackpack.registry.BPItems;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.SectionPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

import ruby.fluffy.helpme.TestGame;
import ruby.fluffy.helpme.registries.RubysItems;
import ruby.fluffy.helpme.utilites.trackers.RainbowTracker;

/** J23 in a client run with the backpack mod's stand-in (-Dru3yy.backpack=true, a JVM of its own). */
class BackpackClientTest {

    @Test
    void sneakUsingRainbowDyeTurnsTheHitPartRainbow() {
        TestGame.client();
        assertTrue(ModList.get().isLoaded("gouldensvanillabackpack"));
        ServerLevel level = new ServerLevel(new MinecraftServer(), Level.OVERWORLD);
        ServerPlayer player = new ServerPlayer(level, "dyer");
        level.getServer().getPlayerList().placeNewPlayer(player);
        // The rainbow dye action is tested as a sneaking use, so the shift key is held for every
        // click below.
        player.setShiftKeyDown(true);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(RubysItems.RAINBOW_DYE.get(), 3));

        // Standing backpack, hit at 0.55: below the lid line (0.5625), so the base turns rainbow.
        BackpackBlockEntity standing = place(level, new BlockPos(0, 64, 0), false);
        // The lid colour is taken before any dye, so later checks can show the part that was not
        // hit kept its colour; the floating backpack's base is compared to the same value.
        int plain = standing.getLidColor();
        // Drains the set of dirty sections, so the check after the click sees only sections marked
        // by this click.
        Minecraft.getInstance().levelRenderer.takeDirtySections();
        assertTrue(use(player, standing, 0.55));
        assertRainbow(standing.getBaseColor());
        assertEquals(plain, standing.getLidColor());
        // The stack started at 3 and one successful use takes one dye, leaving 2.
        assertEquals(2, player.getMainHandItem().getCount());
        // The packet reached the client, which redraws the backpack's section.
        assertTrue(Minecraft.getInstance().levelRenderer.takeDirtySections().contains(SectionPos.asLong(standing.getBlockPos())));

        // Floating backpack: the same hit is above its lid line (0.5).
        BackpackBlockEntity floating = place(level, new BlockPos(40, 64, 0), true);
        // On a floating backpack the same height 0.55 is above its lid line of 0.5, so here the
        // lid changes and the base does not.
        assertTrue(use(player, floating, 0.55));
        assertRainbow(floating.getLidColor());
        assertEquals(plain, floating.getBaseColor());

        // The backpack item with a rainbow lid: tint 1 and the worn layer show the rainbow, the base keeps its colour.
        ItemStack item = new ItemStack(BPItems.BACKPACK.get());
        // Integer.MIN_VALUE is the lid colour this test stores for a rainbow lid; the assertions
        // below show it drawn as the rainbow.
        item.set(BPDataComponents.LID_COLOR.get(), Integer.MIN_VALUE);
        item.set(BPDataComponents.BASE_COLOR.get(), 0x123456);
        int tint = Minecraft.getInstance().getItemColors().getColor(item, 1);
        // Tint index 1 must come back fully opaque, and only its low 24 bits are compared to the
        // rainbow.
        assertEquals(0xFF000000, tint & 0xFF000000);
        assertRainbow(tint & 0xFFFFFF);
        // Tint index 0 is the base: the stored 0x123456 comes back with full alpha added, as
        // 0xFF123456.
        assertEquals(0xFF123456, Minecraft.getInstance().getItemColors().getColor(item, 0));
        BackpackLayer layer = new BackpackLayer();
        layer.render(item);
        assertRainbow(layer.drawnLidColor);
        assertEquals(0x123456, layer.drawnBaseColor);
    }

    /**
     * Sets the backpack block with the FLOATING property as given and returns the block entity
     * that setBlockAndUpdate created there.
     */
    static BackpackBlockEntity place(ServerLevel level, BlockPos pos, boolean floating) {
        level.setBlockAndUpdate(pos, GouldensVanillaBackpack.BACKPACK.get().defaultBlockState().setValue(BackpackBlock.FLOATING, floating));
        return (BackpackBlockEntity) level.getBlockEntity(pos);
    }

    static boolean use(ServerPlayer player, BackpackBlockEntity backpack, double yWithin) {
        BlockPos pos = backpack.getBlockPos();
        // yWithin is a fraction of the block's height: for the block at y 64, 0.55 puts the hit at
        // y 64.55, centred in x on the north face.
        BlockHitResult hit = new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + yWithin, pos.getZ()), Direction.NORTH, pos, false);
        // The result is whether the posted right-click event was cancelled, which these tests take
        // to mean the dye handler consumed the click.
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos, hit)).isCanceled();
    }

    /** The running rainbow colour changes with the clock: each channel within a few steps of now's. */
    private static void assertRainbow(int rgb) {
        // The rainbow moves with the clock, so each channel may differ from the current value by
        // up to 8: for example 0x84F808 passes against 0x80FF00, because the channels differ by 4,
        // 7 and 8.
        int now = RainbowTracker.lerpedRgbClientNow();
        // Shifts 0, 8 and 16 select blue, green and red.
        for (int shift = 0; shift <= 16; shift += 8) {
            assertTrue(Math.abs((rgb >> shift & 0xFF) - (now >> shift & 0xFF)) <= 8, String.format("%06X is not the rainbow colour %06X", rgb, now));
        }
        // The top byte must be zero, so callers strip alpha before calling, as the item tint check
        // does with & 0xFFFFFF.
        assertEquals(0, rgb >>> 24);
    }
}
