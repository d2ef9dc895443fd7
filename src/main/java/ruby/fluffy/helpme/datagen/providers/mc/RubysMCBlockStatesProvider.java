/*
 * Generates block states and models for the same sixteen wool stairs and sixteen wool slabs. Each
 * block is passed with the vanilla wool block of its color to vanillaStairs or vanillaSlab from
 * RubysBlockStateHelpers. The helper base is given the "minecraft" namespace.
 */
package ruby.fluffy.helpme.datagen.providers.mc;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import ruby.fluffy.helpme.datagen.helpers.RubysBlockStateHelpers;
import ruby.fluffy.helpme.registries.RubysBlocks;

public class RubysMCBlockStatesProvider extends RubysBlockStateHelpers {
    public RubysMCBlockStatesProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // The "minecraft" namespace goes to the helper base, which passes it on to the underlying
        // block state provider along with the existing-file helper.
        super(output, "minecraft", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // The second argument is the vanilla wool of the matching color. The modded names spell
        // GREY where vanilla uses GRAY, so grey blocks pair with GRAY_WOOL and light grey blocks
        // with LIGHT_GRAY_WOOL.
        vanillaStairs(RubysBlocks.WHITE_WOOL_STAIRS.get(), Blocks.WHITE_WOOL);
        vanillaStairs(RubysBlocks.GREY_WOOL_STAIRS.get(), Blocks.GRAY_WOOL);
        vanillaStairs(RubysBlocks.LIGHT_GREY_WOOL_STAIRS.get(), Blocks.LIGHT_GRAY_WOOL);
        vanillaStairs(RubysBlocks.BLACK_WOOL_STAIRS.get(), Blocks.BLACK_WOOL);
        vanillaStairs(RubysBlocks.BROWN_WOOL_STAIRS.get(), Blocks.BROWN_WOOL);
        vanillaStairs(RubysBlocks.RED_WOOL_STAIRS.get(), Blocks.RED_WOOL);
        vanillaStairs(RubysBlocks.ORANGE_WOOL_STAIRS.get(), Blocks.ORANGE_WOOL);
        vanillaStairs(RubysBlocks.YELLOW_WOOL_STAIRS.get(), Blocks.YELLOW_WOOL);
        vanillaStairs(RubysBlocks.GREEN_WOOL_STAIRS.get(), Blocks.GREEN_WOOL);
        vanillaStairs(RubysBlocks.LIME_WOOL_STAIRS.get(), Blocks.LIME_WOOL);
        vanillaStairs(RubysBlocks.BLUE_WOOL_STAIRS.get(), Blocks.BLUE_WOOL);
        vanillaStairs(RubysBlocks.LIGHT_BLUE_WOOL_STAIRS.get(), Blocks.LIGHT_BLUE_WOOL);
        vanillaStairs(RubysBlocks.CYAN_WOOL_STAIRS.get(), Blocks.CYAN_WOOL);
        vanillaStairs(RubysBlocks.PINK_WOOL_STAIRS.get(), Blocks.PINK_WOOL);
        vanillaStairs(RubysBlocks.PURPLE_WOOL_STAIRS.get(), Blocks.PURPLE_WOOL);
        vanillaStairs(RubysBlocks.MAGENTA_WOOL_STAIRS.get(), Blocks.MAGENTA_WOOL);

        // The slabs follow the same color pairing as the stairs above, each with the full wool
        // block of its color.
        vanillaSlab(RubysBlocks.WHITE_WOOL_SLABS.get(), Blocks.WHITE_WOOL);
        vanillaSlab(RubysBlocks.GREY_WOOL_SLABS.get(), Blocks.GRAY_WOOL);
        vanillaSlab(RubysBlocks.LIGHT_GREY_WOOL_SLABS.get(), Blocks.LIGHT_GRAY_WOOL);
        vanillaSlab(RubysBlocks.BLACK_WOOL_SLABS.get(), Blocks.BLACK_WOOL);
        vanillaSlab(RubysBlocks.BROWN_WOOL_SLABS.get(), Blocks.BROWN_WOOL);
        vanillaSlab(RubysBlocks.RED_WOOL_SLABS.get(), Blocks.RED_WOOL);
        vanillaSlab(RubysBlocks.ORANGE_WOOL_SLABS.get(), Blocks.ORANGE_WOOL);
        vanillaSlab(RubysBlocks.YELLOW_WOOL_SLABS.get(), Blocks.YELLOW_WOOL);
        vanillaSlab(RubysBlocks.GREEN_WOOL_SLABS.get(), Blocks.GREEN_WOOL);
        vanillaSlab(RubysBlocks.LIME_WOOL_SLABS.get(), Blocks.LIME_WOOL);
        vanillaSlab(RubysBlocks.BLUE_WOOL_SLABS.get(), Blocks.BLUE_WOOL);
        vanillaSlab(RubysBlocks.LIGHT_BLUE_WOOL_SLABS.get(), Blocks.LIGHT_BLUE_WOOL);
        vanillaSlab(RubysBlocks.CYAN_WOOL_SLABS.get(), Blocks.CYAN_WOOL);
        vanillaSlab(RubysBlocks.PINK_WOOL_SLABS.get(), Blocks.PINK_WOOL);
        vanillaSlab(RubysBlocks.PURPLE_WOOL_SLABS.get(), Blocks.PURPLE_WOOL);
        vanillaSlab(RubysBlocks.MAGENTA_WOOL_SLABS.get(), Blocks.MAGENTA_WOOL);
    }
}
