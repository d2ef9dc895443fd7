/*
 * Replaces the enchanting table's bookshelf check with server config limits on how far a shelf may
 * sit from the table. A shelf must give enchant power, lie within the maximum box and outside the
 * minimum box. Depending on ignoreBlocks, it must also pass the original check.
 */
package ruby.fluffy.helpme.mixins;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EnchantingTableBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;

import ruby.fluffy.helpme.RubyAdditions;
import ruby.fluffy.helpme.RubyServerConfig;

@Mixin(EnchantingTableBlock.class)
public abstract class EnchantingTableBlockMixin {

    @WrapMethod(method = "isValidBookShelf")
    private static boolean isValidBookshelf(Level level, BlockPos tablePos, BlockPos offset, Operation<Boolean> original) {
        RubyServerConfig.EnchantingSection cfg =  RubyAdditions.SERVER_CONFIG.enchanting;

        BlockPos shelfPos = tablePos.offset(offset);
        BlockState shelfState = level.getBlockState(shelfPos);
        // A block with zero enchant power bonus is never counted, whatever its position.
        if (shelfState.getEnchantPowerBonus(level, shelfPos) == 0) return false;

        // dx and dz are absolute, but dy keeps its sign, so shelves above and below the table get
        // separate limits.
        int dx = Math.abs(shelfPos.getX() - tablePos.getX());
        int dy = shelfPos.getY() - tablePos.getY();
        int dz = Math.abs(shelfPos.getZ() - tablePos.getZ());

        // Rejects shelves outside the allowed box. For example, with maximumBelowDistance 1, a
        // shelf two blocks below gives dy = -2 < -1 and fails.
        if (dx > cfg.maximumHorizontalDistance.get() || dz > cfg.maximumHorizontalDistance.get()
                || dy > cfg.maximumAboveDistance.get() || dy < -cfg.maximumBelowDistance.get()) return false;

        // A shelf is rejected only if all three distances fall short of their minimums. With
        // minimums 2, 2 and 1, offset (1, 0, 1) gives dx 1, dz 1 and dy 0, so it is refused.
        // Moving it to (2, 0, 1) makes dx 2, so it passes.
        if (dx < cfg.minimumHorizontalDistance.get() && dz < cfg.minimumHorizontalDistance.get() && Math.abs(dy) < cfg.minimumVerticalDistance.get())
            return false;

        // With ignoreBlocks off, a shelf must still satisfy the original method. With it on, that
        // call is skipped and any shelf that passed the tests above counts.
        if (!cfg.ignoreBlocks.get()) {
            return original.call(level, tablePos, offset);
        }

        return true;
    }
}
