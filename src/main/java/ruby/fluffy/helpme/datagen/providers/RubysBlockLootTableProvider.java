package ruby.fluffy.helpme.datagen.providers;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.PinkPetalsBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.neoforged.neoforge.registries.DeferredHolder;

import ruby.fluffy.helpme.blocks.bases.RubysBaseChangeableLeavesBlock;
import ruby.fluffy.helpme.blocks.bases.RubysBaseChangeableVinesBlock;
import ruby.fluffy.helpme.blocks.bases.RubysBasePottedSaplingBlock;
import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.utilites.utils.WorldgenUtils;

/**
 * Block loot under the "ru3yy" namespace. Every block in RubysBlocks.BLOCKS gets a table.
 */
public class RubysBlockLootTableProvider extends BlockLootSubProvider {
    public RubysBlockLootTableProvider(HolderLookup.Provider registries) {
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    @Override
    protected void generate() {
        // Flowering leaves drop like oak and spruce leaves, with their own sapling.
        for (WorldgenUtils.FloweringOakType type : WorldgenUtils.FloweringOakType.values()) {
            Block sapling = WorldgenUtils.oakSaplingFor(type);
            add(type.floweringLeavesState.get().getBlock(), block -> createLeavesDrops(block, sapling, NORMAL_LEAVES_SAPLING_CHANCES));
        }
        for (WorldgenUtils.FloweringSpruceType type : WorldgenUtils.FloweringSpruceType.values()) {
            Block sapling = WorldgenUtils.spruceSaplingFor(type);
            add(type.floweringLeavesState.get().getBlock(), block -> createLeavesDrops(block, sapling, NORMAL_LEAVES_SAPLING_CHANCES));
        }
        // The rest (leaves are done above) by kind: slabs drop two when double, pots drop pot and sapling, vines need
        // shears, wildflowers drop one per flower; everything else drops itself.
        for (DeferredHolder<Block, ? extends Block> entry : RubysBlocks.BLOCKS.getEntries()) {
            Block block = entry.get();
            if (block instanceof RubysBaseChangeableLeavesBlock) continue;
            if (block instanceof SlabBlock) add(block, this::createSlabItemTable);
            else if (block instanceof RubysBasePottedSaplingBlock) dropPottedContents(block);
            else if (block instanceof RubysBaseChangeableVinesBlock) add(block, BlockLootSubProvider::createShearsOnlyDrop);
            else if (block instanceof PinkPetalsBlock) add(block, this::createPetalsDrops);
            else dropSelf(block);
        }
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        return RubysBlocks.BLOCKS.getEntries().stream().map(Holder::value)::iterator;
    }
}
