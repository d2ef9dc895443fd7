package ruby.fluffy.helpme.backpack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.goulden.gouldensvanillabackpack.common.blocks.BackpackBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

import ruby.fluffy.helpme.TestGame;
import ruby.fluffy.helpme.compat.goulden.GouldenBackpackCompat;
import ruby.fluffy.helpme.registries.RubysItems;

/** J23 on a dedicated server with the backpack mod's stand-in (-Dru3yy.backpack=true, a JVM of its own). */
class BackpackServerTest {
    @Test
    void dedicatedServerKeepsTheStoredRainbowMarker() {
        ServerLevel level = TestGame.level();
        ServerPlayer player = new ServerPlayer(level, "dyer");
        level.getServer().getPlayerList().placeNewPlayer(player);
        player.setShiftKeyDown(true);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(RubysItems.RAINBOW_DYE.get()));
        BackpackBlockEntity backpack = BackpackClientTest.place(level, new BlockPos(0, 64, 0), false);
        assertTrue(BackpackClientTest.use(player, backpack, 0.55));
        // The client-only colour mixin stays off the server, so what it saves and syncs is the marker itself.
        assertEquals(GouldenBackpackCompat.RAINBOW_SENTINEL, backpack.getBaseColor());
    }
}
