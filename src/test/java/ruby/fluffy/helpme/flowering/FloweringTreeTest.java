/*
 * Grows a purple flowering oak from its sapling in a test server level and checks the tree's
 * blocks and that its leaves survive 3000 ticks. It then checks how the pruner, shears and other
 * items act on the tree's leaves, log and vines. A second test places every configured feature in
 * the registry once and counts them. The use helper puts the stack in the main hand and calls
 * useItemOn on the block state, around lists a box of positions to search, and dropsAt reads the
 * item entities inside one block's space. tags() runs once before both tests and fills the shears
 * and cycle tool tags they rely on.
 */
package ruby.fluffy.helpme.flowering;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ruby.fluffy.helpme.TestGame;
import ruby.fluffy.helpme.blocks.bases.RubysBaseChangeableLeavesBlock;
import ruby.fluffy.helpme.blocks.bases.RubysBaseChangeableVinesBlock;
import ruby.fluffy.helpme.dye.DyeValue;
import ruby.fluffy.helpme.dye.DyedBlocks;
import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.registries.RubysItems;
import ruby.fluffy.helpme.registries.RubysTags;

/** J41-J43: a flowering sapling grows its tree from the bootstrapped features; shears and the pruner act on it. */
class FloweringTreeTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void tags() {
        // The server is started before the tags are filled; @BeforeAll makes this happen once for
        // the whole class.
        TestGame.server();
        // As the mod's item tags provider lists them.
        RubysTags.Items.SHEARS.add(BuiltInRegistries.ITEM.getKey(Items.SHEARS));
        RubysTags.Items.CYCLE_TOOLS.add(RubysItems.PRUNER.getId());
    }

    static ItemInteractionResult use(ServerLevel level, ServerPlayer player, ItemStack stack, BlockPos pos) {
        // The stack is put in the main hand as well as passed in, so code that reads the player's
        // hand sees the same stack whose damage is checked afterwards.
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        BlockHitResult hit = new BlockHitResult(Vec3.atBottomCenterOf(pos), Direction.UP, pos, false);
        return level.getBlockState(pos).useItemOn(stack, level, player, InteractionHand.MAIN_HAND, hit);
    }

    /**
     * Lists every position in a (2r+1) by (2r+1) column from the origin's layer up to h blocks
     * above it. around(POS, 5, 16) gives 11 * 11 * 17 = 2057 positions. Nothing below the origin
     * is included.
     */
    static List<BlockPos> around(BlockPos origin, int r, int h) {
        List<BlockPos> all = new ArrayList<>();
        for (int y = 0; y <= h; y++) for (int x = -r; x <= r; x++) for (int z = -r; z <= r; z++) all.add(origin.offset(x, y, z));
        return all;
    }

    @Test
    void saplingGrowsTreeThatShearsAndPrunerChange() {
        ServerLevel level = TestGame.level();
        ServerPlayer player = new ServerPlayer(level, "gardener");
        level.setBlockAndUpdate(POS.below(), Blocks.GRASS_BLOCK.defaultBlockState());
        SaplingBlock sapling = RubysBlocks.PURPLE_FLOWERING_OAK_SAPLING.get();
        level.setBlockAndUpdate(POS, sapling.defaultBlockState());
        // A fixed seed makes the grown tree the same on every run, so the vine and leaf checks do
        // not depend on chance.
        RandomSource random = RandomSource.create(7);
        // The first advanceTree only raises STAGE from 0 to 1; the second call grows the tree.
        sapling.advanceTree(level, POS, level.getBlockState(POS), random);
        assertEquals(1, level.getBlockState(POS).getValue(SaplingBlock.STAGE));
        sapling.advanceTree(level, POS, level.getBlockState(POS), random);

        // The trunk is the purple flowering log; leaves mix purple flowering and oak leaves; purple vines hang off them.
        assertTrue(level.getBlockState(POS).is(RubysBlocks.PURPLE_FLOWERING_OAK_LOG.get()), "trunk at the sapling");
        List<BlockPos> tree = around(POS, 5, 16);
        // The states are read once here; the later count after ticking rereads the same positions
        // for comparison.
        List<BlockState> states = tree.stream().map(level::getBlockState).toList();
        assertTrue(states.stream().anyMatch(s -> s.is(RubysBlocks.PURPLE_FLOWERING_OAK_LEAVES.get())));
        assertTrue(states.stream().anyMatch(s -> s.is(Blocks.OAK_LEAVES)));
        assertTrue(states.stream().anyMatch(s -> s.is(RubysBlocks.PURPLE_FLOWERING_VINES.get())));
        // The leaves stay: every one is within reach of the trunk, so random ticks do not decay them.
        long leafCount = states.stream().filter(s -> s.getBlock() instanceof LeavesBlock).count();
        for (int i = 0; i < 3000; i++) level.tick();
        assertEquals(leafCount, tree.stream().filter(p -> level.getBlockState(p).getBlock() instanceof LeavesBlock).count());

        // The pruner steps the leaves' variant 0 -> 1 -> 2 -> 0.
        RubysBaseChangeableLeavesBlock leaves = RubysBlocks.PURPLE_FLOWERING_OAK_LEAVES.get();
        // The first matching leaf in search order is used. Its variant is forced to 0 so that the
        // cycle starts from a known value.
        BlockPos leafPos = tree.stream().filter(p -> level.getBlockState(p).is(leaves)).findFirst().orElseThrow();
        level.setBlockAndUpdate(leafPos, level.getBlockState(leafPos).setValue(leaves.getVariantProperty(), 0));
        ItemStack pruner = new ItemStack(RubysItems.PRUNER.get());
        // Three uses step 0 to 1, 1 to 2 and back to 0, so the variant wraps after the third
        // value; on the server each use returns CONSUME.
        for (int expected : new int[]{1, 2, 0}) {
            assertEquals(ItemInteractionResult.CONSUME, use(level, player, pruner, leafPos));
            assertEquals(expected, level.getBlockState(leafPos).getValue(leaves.getVariantProperty()));
        }
        // Other items fall through to the default interaction.
        assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION, use(level, player, new ItemStack(Items.STICK), leafPos));

        // Shears: dyed flowering leaves become oak leaves (leaf state kept) and drop dyed purple wildflowers.
        BlockState before = level.getBlockState(leafPos).setValue(LeavesBlock.PERSISTENT, true);
        level.setBlockAndUpdate(leafPos, before);
        // The leaf is dyed before shearing; the dropped wildflowers must carry exactly this colour
        // back.
        DyedBlocks.setColor(level, leafPos, 0x3C44AA);
        ItemStack shears = new ItemStack(Items.SHEARS);
        assertEquals(ItemInteractionResult.CONSUME, use(level, player, shears, leafPos));
        BlockState after = level.getBlockState(leafPos);
        assertTrue(after.is(Blocks.OAK_LEAVES));
        assertEquals(before.getValue(LeavesBlock.DISTANCE), after.getValue(LeavesBlock.DISTANCE));
        assertTrue(after.getValue(LeavesBlock.PERSISTENT));
        // Shearing costs one point of durability: damage goes from 0 to 1.
        assertEquals(1, shears.getDamageValue());
        // get(0) fails if nothing dropped; only the first drop inside the one-block box is
        // checked.
        ItemStack drop = dropsAt(level, leafPos).get(0);
        assertTrue(drop.is(RubysItems.PURPLE_WHITE_WILDFLOWERS.get()));
        assertEquals(0x3C44AA, DyeValue.rgb(DyeValue.fromStack(drop)));

        // Shears on the trunk log give an oak log and the purple vines; on a vine, a plain vine.
        assertTrue(use(level, player, shears, POS).consumesAction());
        assertTrue(level.getBlockState(POS).is(Blocks.OAK_LOG));
        assertTrue(dropsAt(level, POS).get(0).is(RubysItems.PURPLE_FLOWERING_VINES.get()));
        // The first vine block found in search order is sheared.
        BlockPos vinePos = tree.stream().filter(p -> level.getBlockState(p).getBlock() instanceof RubysBaseChangeableVinesBlock).findFirst().orElseThrow();
        use(level, player, shears, vinePos);
        assertTrue(level.getBlockState(vinePos).is(Blocks.VINE));
        // The sheared vine drops the same wildflower item as the sheared leaves, not the vine
        // item.
        assertTrue(dropsAt(level, vinePos).get(0).is(RubysItems.PURPLE_WHITE_WILDFLOWERS.get()));
    }

    @Test
    void everyBootstrappedFeaturePlacesItsBlocks() {
        ServerLevel level = TestGame.level();
        Registry<ConfiguredFeature<?, ?>> features = level.registryAccess().registryOrThrow(Registries.CONFIGURED_FEATURE);
        RandomSource random = RandomSource.create(3);
        // x is raised by 32 before each placement, so the first origin is at x 32, origins never
        // share ground, and x / 32 ends equal to the number of features placed.
        int x = 0;
        for (ResourceLocation id : features.keySet()) {
            BlockPos origin = new BlockPos(x += 32, 64, 0);
            // Grass goes under each origin first; place must report success and leave a non-air
            // block at the origin itself.
            level.setBlockAndUpdate(origin.below(), Blocks.GRASS_BLOCK.defaultBlockState());
            assertTrue(features.get(id).place(level, level.getChunkSource().getGenerator(), random, origin), id::toString);
            assertFalse(level.getBlockState(origin).isAir(), id::toString);
        }
        // 16 colours x (oak, fancy oak, oak selector, spruce, tall spruce, spruce selector, two bushes), 4 valley plants, 15 wildflowers.
        assertEquals(16 * 8 + 4 + 15, x / 32);
    }

    static List<ItemStack> dropsAt(ServerLevel level, BlockPos pos) {
        // The box covers exactly the one block at pos, so drops that moved out of it are missed;
        // the list is empty when nothing dropped.
        return level.getEntitiesOfClass(ItemEntity.class, new AABB(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1)).stream().map(ItemEntity::getItem).toList();
    }
}
