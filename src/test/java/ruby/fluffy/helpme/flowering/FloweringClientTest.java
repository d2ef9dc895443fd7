/*
 * Runs on the test client, where using the pruner on pink flowering oak leaves must succeed, add
 * exactly 32 particles and leave the block state untouched. Using the pink flowering oak sapling
 * on an empty flower pot must then turn it into the potted sapling. Both interactions go through
 * the use helper, which always targets the same position from above.
 */
package ruby.fluffy.helpme.flowering;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

import ruby.fluffy.helpme.TestGame;
import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.registries.RubysItems;
import ruby.fluffy.helpme.registries.RubysTags;

/** J41 client side: the pruner shows 32 petal particles and leaves the state to the server; J42: saplings go into pots. */
class FloweringClientTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);

    static ItemInteractionResult use(ClientLevel level, LocalPlayer player, ItemStack stack) {
        // The hit sits at the bottom centre of POS, facing up. The stack is passed straight to
        // useItemOn and is never put into the player's hand.
        BlockHitResult hit = new BlockHitResult(Vec3.atBottomCenterOf(POS), Direction.UP, POS, false);
        return level.getBlockState(POS).useItemOn(stack, level, player, InteractionHand.MAIN_HAND, hit);
    }

    @Test
    void prunerShowsPetalsAndSaplingsGoIntoPots() {
        TestGame.client();
        // The pruner's id is added to the cycle tools tag before any use, as the mod's tag data
        // would list it.
        RubysTags.Items.CYCLE_TOOLS.add(RubysItems.PRUNER.getId());
        Minecraft mc = Minecraft.getInstance();
        ClientLevel level = new ClientLevel(RegistryAccess.BUILT_IN, new RecipeManager());
        mc.setLevel(level);
        LocalPlayer player = new LocalPlayer(level, "gardener");

        BlockState leaves = RubysBlocks.PINK_FLOWERING_OAK_LEAVES.get().defaultBlockState();
        level.setBlock(POS, leaves, 3);
        // countParticles returns text, so it is parsed to an int; one pruner use must raise it by
        // 32, for example from 0 to 32.
        int before = Integer.parseInt(mc.particleEngine.countParticles());
        assertEquals(ItemInteractionResult.SUCCESS, use(level, player, new ItemStack(RubysItems.PRUNER.get())));
        assertEquals(before + 32, Integer.parseInt(mc.particleEngine.countParticles()));
        // assertSame: the client leaves the very same state object at POS, so any change of
        // variant is left to the server.
        assertSame(leaves, level.getBlockState(POS));

        // The pot replaces the leaves at the same position, with the same flags 3 used above.
        level.setBlock(POS, Blocks.FLOWER_POT.defaultBlockState(), 3);
        // The result of this use is not checked; only the block it leaves behind is.
        use(level, player, new ItemStack(RubysItems.PINK_FLOWERING_OAK_SAPLING.get()));
        assertTrue(level.getBlockState(POS).is(RubysBlocks.POTTED_PINK_FLOWERING_OAK_SAPLING.get()));
    }
}
