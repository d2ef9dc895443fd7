/*
 * Writes the blockstate and block model files for the mod's blocks in one registerStatesAndModels
 * pass, each call handing a block, and usually a folder name, to a helper inherited from
 * RubysBlockStateHelpers. Fixed lists cover the lanterns, poppy blocks, artist's blocks, chests,
 * kilns, slabs and terracotta. Loops over the WorldgenUtils enums cover the flowering trees, and
 * loops over the WildflowerType enum cover the wildflowers. Potted saplings are found by scanning
 * the whole block registry, so they need no listing here.
 */
package ruby.fluffy.helpme.datagen.providers;

import java.util.List;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;

import ruby.fluffy.helpme.blocks.bases.RubysBasePottedSaplingBlock;
import ruby.fluffy.helpme.datagen.helpers.RubysBlockStateHelpers;
import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.utilites.utils.WorldgenUtils;
import ruby.fluffy.helpme.worldgen.features.RubysVegetationFeatures;

/**
 * Blockstates and block models under the "ru3yy" namespace. Folders match the ones the item
 * models in RubysItemModelsProvider point at.
 */
public class RubysBlockStatesProvider extends RubysBlockStateHelpers {
    public RubysBlockStatesProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // The namespace passed here is the one every generated file is written under; the folder
        // strings below are relative to it.
        super(output, "ru3yy", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // Every lantern colour shares the "lanterns" folder, so a new colour only needs adding to
        // this list, provided its item model points at the same folder.
        for (DeferredBlock<?> lantern : List.of(RubysBlocks.PERIOD_LANTERN, RubysBlocks.PURPUR_LANTERN, RubysBlocks.YELLER_LANTERN,
                RubysBlocks.BLUE_LANTERN, RubysBlocks.ORANG_LANTERN, RubysBlocks.GREN_LANTERN, RubysBlocks.LIT_BLUE_LANTERN,
                RubysBlocks.LIT_GREYPE_LANTERN, RubysBlocks.GREYPE_LANTERN, RubysBlocks.LIM_LANTERN, RubysBlocks.POO_LANTERN,
                RubysBlocks.PINKY_LANTERN, RubysBlocks.MAGENTER_LANTERN, RubysBlocks.NYAN_LANTERN, RubysBlocks.BLOOCK_LANTERN)) {
            blockWithItem(lantern, "lanterns");
        }

        // The eleven poppy tiers share the "poppies" folder, in the same order as the compression
        // chain in the recipe provider.
        for (DeferredBlock<?> poppy : List.of(RubysBlocks.POPPY_BLOCK, RubysBlocks.COMPACTED_POPPY_BLOCK,
                RubysBlocks.DOUBLE_COMPACTED_POPPY_BLOCK, RubysBlocks.TRIPLE_COMPACTED_POPPY_BLOCK,
                RubysBlocks.QUADRUPLE_COMPACTED_POPPY_BLOCK, RubysBlocks.QUINTUPLE_COMPACTED_POPPY_BLOCK,
                RubysBlocks.SEXTUPLE_COMPACTED_POPPY_BLOCK, RubysBlocks.SEPTUPLE_COMPACTED_POPPY_BLOCK,
                RubysBlocks.OCTUPLE_COMPACTED_POPPY_BLOCK, RubysBlocks.NONUPLE_COMPACTED_POPPY_BLOCK,
                RubysBlocks.DECUPLE_COMPACTED_POPPY_BLOCK)) {
            blockWithItem(poppy, "poppies");
        }

        // The chest particle below names "artists/artists_planks", so renaming this folder or the
        // planks block means changing that path too.
        blockWithItem(RubysBlocks.ARTISTS_STONE_BRICKS, "artists");
        blockWithItem(RubysBlocks.ARTISTS_CRACKED_STONE_BRICKS, "artists");
        blockWithItem(RubysBlocks.ARTISTS_CHISELED_STONE_BRICKS, "artists");
        blockWithItem(RubysBlocks.ARTISTS_SMOOTH_STONE, "artists");
        blockWithItem(RubysBlocks.ARTISTS_PLANKS, "artists");

        // Chests are drawn by their renderer; the block model only gives the breaking particle.
        simpleParticleFromBlock(RubysBlocks.ARTISTS_CHEST, "chests", "artists/artists_planks");
        // Unlike the artist's chest, these pass a bare vanilla planks name rather than a folder
        // path, so each chest's particle matches its wood.
        simpleParticleFromMCBlock(RubysBlocks.CHEST_OAK, "chests", "oak_planks");
        simpleParticleFromMCBlock(RubysBlocks.CHEST_SPRUCE, "chests", "spruce_planks");
        simpleParticleFromMCBlock(RubysBlocks.CHEST_BIRCH, "chests", "birch_planks");
        simpleParticleFromMCBlock(RubysBlocks.CHEST_JUNGLE, "chests", "jungle_planks");
        simpleParticleFromMCBlock(RubysBlocks.CHEST_ACACIA, "chests", "acacia_planks");
        simpleParticleFromMCBlock(RubysBlocks.CHEST_DARK_OAK, "chests", "dark_oak_planks");
        simpleParticleFromMCBlock(RubysBlocks.CHEST_MANGROVE, "chests", "mangrove_planks");
        simpleParticleFromMCBlock(RubysBlocks.CHEST_CHERRY, "chests", "cherry_planks");
        simpleParticleFromMCBlock(RubysBlocks.CHEST_CRIMSON, "chests", "crimson_planks");
        simpleParticleFromMCBlock(RubysBlocks.CHEST_WARPED, "chests", "warped_planks");

        // Each kiln gets its own subfolder under "kilns", and the deepslate furnace one under
        // "furnaces".
        kiln(RubysBlocks.KILN_BRICK.get(), "kilns/brick");
        kiln(RubysBlocks.KILN_MUD_BRICK.get(), "kilns/mud_brick");
        furnace(RubysBlocks.FURNACE_DEEPSLATE.get(), "furnaces/deepslate");

        // The second argument is the full block whose look the slab borrows; the grass slab goes
        // through its own helper and takes no base block.
        simpleSlab(RubysBlocks.DIRT_SLAB.get(), Blocks.DIRT);
        grassSlab(RubysBlocks.GRASS_SLAB.get());
        simpleSlab(RubysBlocks.GRAVEL_SLAB.get(), Blocks.GRAVEL);
        simpleSlab(RubysBlocks.SAND_SLAB.get(), Blocks.SAND);
        simpleSlab(RubysBlocks.MOSS_SLAB.get(), Blocks.MOSS_BLOCK);
        // Log stairs show oak bark on the sides and the log rings on top and bottom.
        customStairs(RubysBlocks.LOG_STAIRS.get(), Blocks.OAK_LOG, mcLoc("block/oak_log_top"), null, mcLoc("block/oak_log_top"), "stairs");

        // Both rainbow terracotta blocks pass the same "rainbow" name, so they draw on the same
        // texture set.
        glazedTerracotta(RubysBlocks.RAINBOW_GLAZED_TERRACOTTA.get(), "rainbow");
        glazedTerracotta(RubysBlocks.RAINBOW_GLAZED_TERRACOTTA_STATIC.get(), "rainbow");

        // Each flowering oak type gets leaves, log, sapling and vines; the sapling and vine come
        // from WorldgenUtils lookups, so a new enum constant needs those lookups to answer for it.
        for (WorldgenUtils.FloweringOakType type : WorldgenUtils.FloweringOakType.values()) {
            floweringOakLeaves(type.floweringLeavesState.get().getBlock());
            floweringOakLog(type.floweringLogState.get().getBlock());
            crossBlock(WorldgenUtils.oakSaplingFor(type), "saplings");
            floweringVines(WorldgenUtils.oakVineFor(type));
        }
        // Spruce types get the same set except vines, matching the recipe provider, which gives no
        // spruce vines a painter's bench recipe.
        for (WorldgenUtils.FloweringSpruceType type : WorldgenUtils.FloweringSpruceType.values()) {
            floweringSpruceLeaves(type.floweringLeavesState.get().getBlock());
            floweringSpruceLog(type.floweringLogState.get().getBlock());
            crossBlock(WorldgenUtils.spruceSaplingFor(type), "saplings");
        }
        // Scanning every registered block means any new RubysBasePottedSaplingBlock gets a model
        // with no list to update, with the block getPotted returns passed alongside it.
        for (DeferredHolder<Block, ? extends Block> entry : RubysBlocks.BLOCKS.getEntries()) {
            if (entry.get() instanceof RubysBasePottedSaplingBlock pot) pottedCrossBlock(pot, pot.getPotted(), "saplings");
        }
        // One model per wildflower type, taken from the block the enum constant holds.
        for (RubysVegetationFeatures.WildflowerType type : RubysVegetationFeatures.WildflowerType.values()) {
            wildflowerBlockWith(type.block.get());
        }
    }
}
