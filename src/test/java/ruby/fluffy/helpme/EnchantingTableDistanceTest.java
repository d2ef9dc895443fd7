/*
 * Checks that an enchanting table's bookshelf validity follows the server config's distance limits
 * and wall setting. Each test builds a level with a table at TABLE and one shelf at an offset,
 * then changes config values and asserts isValidBookShelf. reset puts the values back afterwards,
 * because the config section is shared by every test in the JVM.
 */
package ruby.fluffy.helpme;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EnchantingTableBlock;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;


/** J4: the applied EnchantingTableBlockMixin decides which bookshelf spots count, from the server config. */
class EnchantingTableDistanceTest {
    private static final BlockPos TABLE = new BlockPos(0, 64, 0);
    /**
     * This is a reference to the shared section, so set() here changes what the game code reads.
     */
    private final RubyServerConfig.EnchantingSection cfg = RubyAdditions.SERVER_CONFIG.enchanting;

    @AfterEach
    void reset() {
        // These are the values each test assumes at its start; a test that changes another field
        // must reset it here too.
        cfg.maximumHorizontalDistance.set(2);
        cfg.maximumAboveDistance.set(2);
        cfg.minimumHorizontalDistance.set(1);
        cfg.minimumVerticalDistance.set(1);
        cfg.ignoreBlocks.set(false);
    }

    private static ServerLevel levelWithShelf(BlockPos offset) {
        // Each call makes a new level, so blocks from an earlier call are gone.
        ServerLevel level = TestGame.level();
        level.setBlockAndUpdate(TABLE, Blocks.ENCHANTING_TABLE.defaultBlockState());
        level.setBlockAndUpdate(TABLE.offset(offset), Blocks.BOOKSHELF.defaultBlockState());
        return level;
    }

    @Test
    void rangeFromConfig() {
        BlockPos twoAway = new BlockPos(2, 0, 0);
        BlockPos twoAwayUp = new BlockPos(2, 1, 1);
        ServerLevel level = levelWithShelf(twoAway);
        // Two blocks along x is within the maximum horizontal distance of 2.
        assertTrue(EnchantingTableBlock.isValidBookShelf(level, TABLE, twoAway));

        cfg.maximumHorizontalDistance.set(1);
        // A maximum of 1 now excludes the two-block offset.
        assertFalse(EnchantingTableBlock.isValidBookShelf(level, TABLE, twoAway));

        cfg.maximumHorizontalDistance.set(2);
        // A minimum of 3 is more than the two-block offset, so the shelf counts as too close.
        cfg.minimumHorizontalDistance.set(3);
        assertFalse(EnchantingTableBlock.isValidBookShelf(level, TABLE, twoAway), "inside the minimum on every axis");

        cfg.minimumHorizontalDistance.set(1);
        // A fresh level, so the shelf at (2,0,0) is gone and only (2,1,1) remains.
        level = levelWithShelf(twoAwayUp);
        assertTrue(EnchantingTableBlock.isValidBookShelf(level, TABLE, twoAwayUp));
        cfg.maximumAboveDistance.set(0);
        // A maximum of 0 above rejects the shelf that sits one block up.
        assertFalse(EnchantingTableBlock.isValidBookShelf(level, TABLE, twoAwayUp));
    }

    @Test
    void wallBlocksUnlessIgnored() {
        BlockPos offset = new BlockPos(2, 0, 0);
        ServerLevel level = levelWithShelf(offset);
        // Stone at (1,0,0) lies between the table and the shelf at (2,0,0).
        level.setBlockAndUpdate(TABLE.offset(1, 0, 0), Blocks.STONE.defaultBlockState());
        assertFalse(EnchantingTableBlock.isValidBookShelf(level, TABLE, offset));
        cfg.ignoreBlocks.set(true);
        // With ignoreBlocks on, the same stone no longer blocks the shelf.
        assertTrue(EnchantingTableBlock.isValidBookShelf(level, TABLE, offset));
    }
}
