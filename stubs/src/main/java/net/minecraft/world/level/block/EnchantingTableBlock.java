// Stand-in for Minecraft's EnchantingTableBlock (not the real class): the table and the bookshelf spots around it that add power.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class EnchantingTableBlock extends Block {
    /** The ring of spots two blocks out from the table, on its level and the one above. */
    public static final List<BlockPos> BOOKSHELF_OFFSETS;

    static {
        List<BlockPos> offsets = new ArrayList<>();
        for (int y = 0; y <= 1; y++) {
            for (int x = -2; x <= 2; x++) {
                for (int z = -2; z <= 2; z++) {
                    if (Math.abs(x) == 2 || Math.abs(z) == 2) offsets.add(new BlockPos(x, y, z));
                }
            }
        }
        BOOKSHELF_OFFSETS = List.copyOf(offsets);
    }

    public EnchantingTableBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** A spot counts when it holds a power source and the spot between it and the table is open. */
    public static boolean isValidBookShelf(Level level, BlockPos tablePos, BlockPos offset) {
        BlockPos shelfPos = tablePos.offset(offset);
        if (level.getBlockState(shelfPos).getEnchantPowerBonus(level, shelfPos) == 0.0F) return false;
        BlockState between = level.getBlockState(tablePos.offset(offset.getX() / 2, offset.getY(), offset.getZ() / 2));
        return between.isAir() || between.canBeReplaced();
    }

    /** The table's power: the sum over the valid spots (the game's enchantment menu adds it up this way). */
    public static float getEnchantingPower(Level level, BlockPos tablePos) {
        float power = 0.0F;
        for (BlockPos offset : BOOKSHELF_OFFSETS) {
            if (isValidBookShelf(level, tablePos, offset)) {
                BlockPos shelfPos = tablePos.offset(offset);
                power += level.getBlockState(shelfPos).getEnchantPowerBonus(level, shelfPos);
            }
        }
        return power;
    }
}
