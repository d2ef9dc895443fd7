/*
 * Wraps the enchanting table's bookshelf check so that distances set in the server config's
 * enchanting section decide which offsets count, before vanilla's own check runs.
 */
package ruby.fluffy.helpme.mixins.common;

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
    private static boolean isValidBookshelf(Level level, BlockPos pos, BlockPos offset, Operation<Boolean> original) {
        RubyServerConfig.EnchantingSection cfg = RubyAdditions.SERVER_CONFIG.enchanting;
        BlockPos shelfPos = pos.offset(offset);
        BlockState state = level.getBlockState(shelfPos);
        // A block with no enchant power bonus is rejected before any distance rule is applied.
        if (state.getEnchantPowerBonus(level, shelfPos) == 0.0F) {
            return false;
        }

        int dx = Math.abs(shelfPos.getX() - pos.getX());
        // dy keeps its sign so that above and below have separate limits; with
        // maximumBelowDistance set to 1, a shelf at dy = -2 fails because -2 < -1.
        int dy = shelfPos.getY() - pos.getY();
        int dz = Math.abs(shelfPos.getZ() - pos.getZ());

        if (dx > cfg.maximumHorizontalDistance.get() || dz > cfg.maximumHorizontalDistance.get()) return false;
        if (dy > cfg.maximumAboveDistance.get() || dy < -cfg.maximumBelowDistance.get()) return false;

        // A shelf counts as too close only when all three distances are below their minimums; one
        // axis far enough away is sufficient.
        if (dx < cfg.minimumHorizontalDistance.get() &&
                dz < cfg.minimumHorizontalDistance.get() &&
                Math.abs(dy) < cfg.minimumVerticalDistance.get()) {
            return false;
        }

        // With ignoreBlocks set, the original method is skipped, so only the checks above apply.
        if (cfg.ignoreBlocks.get()) {
            return true;
        }

        // Otherwise the config checks and the original check must both pass.
        return original.call(level, pos, offset);
    }
}
