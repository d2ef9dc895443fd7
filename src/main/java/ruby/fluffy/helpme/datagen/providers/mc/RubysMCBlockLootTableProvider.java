/*
 * Produces block loot tables for sixteen wool stairs and sixteen wool slabs. Each stair drops
 * itself, and each slab uses the vanilla slab table, which drops two items when the slab is double
 * and one otherwise. getKnownBlocks limits checking to entries of RubysBlocks.MC_BLOCKS. When the
 * base class writes the tables, every known block with a loot table must have one here, and a
 * table added for a block outside that set is rejected, so adding a block to MC_BLOCKS requires a
 * matching line in generate.
 */
package ruby.fluffy.helpme.datagen.providers.mc;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;

import ruby.fluffy.helpme.registries.RubysBlocks;

public class RubysMCBlockLootTableProvider extends BlockLootSubProvider {
    public RubysMCBlockLootTableProvider(HolderLookup.Provider registries) {
        // The empty set means no item is treated as explosion resistant, so explosion decay and
        // survival checks apply to every drop. All feature flags are enabled, so no block is
        // skipped for a disabled feature.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    @Override
    protected void generate() {
        // dropSelf drops one of the block's own item, and only if it survives an explosion.
        dropSelf(RubysBlocks.WHITE_WOOL_STAIRS.get());
        dropSelf(RubysBlocks.LIGHT_GREY_WOOL_STAIRS.get());
        dropSelf(RubysBlocks.GREY_WOOL_STAIRS.get());
        dropSelf(RubysBlocks.BLACK_WOOL_STAIRS.get());
        dropSelf(RubysBlocks.BROWN_WOOL_STAIRS.get());
        dropSelf(RubysBlocks.RED_WOOL_STAIRS.get());
        dropSelf(RubysBlocks.ORANGE_WOOL_STAIRS.get());
        dropSelf(RubysBlocks.YELLOW_WOOL_STAIRS.get());
        dropSelf(RubysBlocks.LIME_WOOL_STAIRS.get());
        dropSelf(RubysBlocks.GREEN_WOOL_STAIRS.get());
        dropSelf(RubysBlocks.CYAN_WOOL_STAIRS.get());
        dropSelf(RubysBlocks.LIGHT_BLUE_WOOL_STAIRS.get());
        dropSelf(RubysBlocks.BLUE_WOOL_STAIRS.get());
        dropSelf(RubysBlocks.PURPLE_WOOL_STAIRS.get());
        dropSelf(RubysBlocks.MAGENTA_WOOL_STAIRS.get());
        dropSelf(RubysBlocks.PINK_WOOL_STAIRS.get());

        // The lambda ignores its argument and fetches the same slab again, so the table always
        // matches the slab being registered.
        add(RubysBlocks.WHITE_WOOL_SLABS.get(), block -> createSlabItemTable(RubysBlocks.WHITE_WOOL_SLABS.get()));
        add(RubysBlocks.LIGHT_GREY_WOOL_SLABS.get(), block -> createSlabItemTable(RubysBlocks.LIGHT_GREY_WOOL_SLABS.get()));
        add(RubysBlocks.GREY_WOOL_SLABS.get(), block -> createSlabItemTable(RubysBlocks.GREY_WOOL_SLABS.get()));
        add(RubysBlocks.BLACK_WOOL_SLABS.get(), block -> createSlabItemTable(RubysBlocks.BLACK_WOOL_SLABS.get()));
        add(RubysBlocks.BROWN_WOOL_SLABS.get(), block -> createSlabItemTable(RubysBlocks.BROWN_WOOL_SLABS.get()));
        add(RubysBlocks.RED_WOOL_SLABS.get(), block -> createSlabItemTable(RubysBlocks.RED_WOOL_SLABS.get()));
        add(RubysBlocks.YELLOW_WOOL_SLABS.get(), block -> createSlabItemTable(RubysBlocks.YELLOW_WOOL_SLABS.get()));
        add(RubysBlocks.ORANGE_WOOL_SLABS.get(), block -> createSlabItemTable(RubysBlocks.ORANGE_WOOL_SLABS.get()));
        add(RubysBlocks.LIME_WOOL_SLABS.get(), block -> createSlabItemTable(RubysBlocks.LIME_WOOL_SLABS.get()));
        add(RubysBlocks.GREEN_WOOL_SLABS.get(), block -> createSlabItemTable(RubysBlocks.GREEN_WOOL_SLABS.get()));
        add(RubysBlocks.CYAN_WOOL_SLABS.get(), block -> createSlabItemTable(RubysBlocks.CYAN_WOOL_SLABS.get()));
        add(RubysBlocks.LIGHT_BLUE_WOOL_SLABS.get(), block -> createSlabItemTable(RubysBlocks.LIGHT_BLUE_WOOL_SLABS.get()));
        add(RubysBlocks.BLUE_WOOL_SLABS.get(), block -> createSlabItemTable(RubysBlocks.BLUE_WOOL_SLABS.get()));
        add(RubysBlocks.PURPLE_WOOL_SLABS.get(), block -> createSlabItemTable(RubysBlocks.PURPLE_WOOL_SLABS.get()));
        add(RubysBlocks.MAGENTA_WOOL_SLABS.get(), block -> createSlabItemTable(RubysBlocks.MAGENTA_WOOL_SLABS.get()));
        add(RubysBlocks.PINK_WOOL_SLABS.get(), block -> createSlabItemTable(RubysBlocks.PINK_WOOL_SLABS.get()));
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The method reference builds an Iterable whose iterator opens a fresh stream over the
        // register's entries each time, so the base class can iterate it more than once.
        return RubysBlocks.MC_BLOCKS.getEntries().stream().map(Holder::value)::iterator;
    }
}
