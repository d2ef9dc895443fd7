/*
 * Static helpers that build world-generation data for sixteen colors of flowering oak and spruce
 * trees. They register configured and placed features in a bootstrap context, assemble
 * placement-modifier lists for trees and bushes, build weighted block-state providers for leaves
 * and logs, and create a flowering-vine tree decorator. Two enums hold each color's leaves and log
 * states behind suppliers. Parallel switch methods map each color to its vine and sapling blocks.
 * The sapling returned for a color is what treePlacement needs, so it can check that the tree's
 * ground would support that sapling.
 */
package ruby.fluffy.helpme.utilites.utils;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.SurfaceWaterDepthFilter;

import ruby.fluffy.helpme.blocks.bases.RubysBaseChangeableLeavesBlock;
import ruby.fluffy.helpme.blocks.bases.RubysBaseChangeableLogBlock;
import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.worldgen.decorators.RubysFloweringVineTreeDecorator;

public final class WorldgenUtils {

    /**
     * Rejects any candidate position whose surface lies under water deeper than 0 blocks, so trees
     * and bushes only land on dry ground. The tree list and the bush list share this one instance.
     */
    private static final PlacementModifier TREE_THRESHOLD = SurfaceWaterDepthFilter.forMaxDepth(0);

    /** Registers configured features. */
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstrapContext<ConfiguredFeature<?, ?>> context, ResourceKey<ConfiguredFeature<?, ?>> key, F feature, FC configuration) {
        // The shared FC type parameter makes the compiler reject a configuration that does not
        // match the feature's expected configuration class.
        context.register(key, new ConfiguredFeature<>(feature, configuration));
    }

    /** Registers placed features. */
    public static void registerPlaced(BootstrapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key, Holder<ConfiguredFeature<?, ?>> configuration, List<PlacementModifier> modifiers) {
        // List.copyOf makes an unmodifiable snapshot, so later edits to the caller's list do not
        // reach the registered feature. It throws NullPointerException if the list or any element
        // is null.
        context.register(key, new PlacedFeature(configuration, List.copyOf(modifiers)));
    }

    // Tree placement for all trees.
    public static List<PlacementModifier> treePlacement(PlacementModifier placement, Block sapling) {
        // Modifiers run in list order. The caller's count-style placement first produces candidate
        // positions, and spread moves each to a random x/z inside the chunk. The water filter
        // drops submerged spots, and the ocean-floor heightmap sets y. The sapling's survival is
        // then checked at the position itself (offset BlockPos.ZERO), and the biome filter runs
        // last. For example, a placement yielding 3 candidates can end with 0 to 3 trees, since
        // each candidate is filtered on its own.
        return List.of(placement,
                InSquarePlacement.spread(),
                TREE_THRESHOLD,
                PlacementUtils.HEIGHTMAP_OCEAN_FLOOR,
                BlockPredicateFilter.forPredicate(BlockPredicate.wouldSurvive(sapling.defaultBlockState(), BlockPos.ZERO)),
                BiomeFilter.biome());
    }

    // Bush placement on grass, dirt, podzol or moss.
    public static List<PlacementModifier> bushPlacement(PlacementModifier placement) {
        // Same chain as treePlacement except the survival check. Here the block at offset (0, -1,
        // 0), directly under the final position, must be one of six listed ground blocks. Coarse
        // dirt and rooted dirt count as well as those in the comment above.
        return List.of(placement,
                InSquarePlacement.spread(),
                TREE_THRESHOLD,
                PlacementUtils.HEIGHTMAP_OCEAN_FLOOR,
                BlockPredicateFilter.forPredicate(BlockPredicate.matchesBlocks(BlockPos.ZERO.below(),Blocks.GRASS_BLOCK, Blocks.DIRT, Blocks.COARSE_DIRT, Blocks.ROOTED_DIRT, Blocks.PODZOL, Blocks.MOSS_BLOCK)),
                BiomeFilter.biome());
    }

    // Leaves states.
    public static WeightedStateProvider leavesProvider(BlockState baseFloweringState, BlockState plainLeaves) {
        // The cast throws ClassCastException unless the state's block is a
        // RubysBaseChangeableLeavesBlock. Each setValue below also throws IllegalArgumentException
        // if the block's variant property does not allow the values 0, 1 and 2.
        IntegerProperty variantProp = ((RubysBaseChangeableLeavesBlock) baseFloweringState.getBlock()).getVariantProperty();
        // Weights total 60. Plain leaves are chosen 10/60 ≈ 16.7% of the time, variant 0 5/60 ≈
        // 8.3%, variant 1 15/60 = 25% and variant 2 30/60 = 50%.
        return new WeightedStateProvider(SimpleWeightedRandomList.<BlockState>builder()
                .add(plainLeaves, 10)
                .add(baseFloweringState.setValue(variantProp, 0), 5)
                .add(baseFloweringState.setValue(variantProp, 1), 15)
                .add(baseFloweringState.setValue(variantProp, 2), 30)
                .build());
    }

    // Leaves states.
    public static WeightedStateProvider treeLeavesProvider(BlockState baseFloweringState, BlockState plainLeaves) {
        IntegerProperty variantProp = ((RubysBaseChangeableLeavesBlock) baseFloweringState.getBlock()).getVariantProperty();
        // Identical to leavesProvider except plain leaves weigh 50, making the total 100. So plain
        // leaves appear 50% of the time, variant 0 5%, variant 1 15% and variant 2 30%, giving a
        // sparser flowering canopy.
        return new WeightedStateProvider(SimpleWeightedRandomList.<BlockState>builder()
                .add(plainLeaves, 50)
                .add(baseFloweringState.setValue(variantProp, 0), 5)
                .add(baseFloweringState.setValue(variantProp, 1), 15)
                .add(baseFloweringState.setValue(variantProp, 2), 30)
                .build());
    }

    // Log states.
    public static WeightedStateProvider logProvider(BlockState baseLogState) {
        // The cast requires a RubysBaseChangeableLogBlock, and its variant property must allow 0,
        // 1 and 2. Weights total 100: variant 0 is picked 15% of the time, variant 1 50% and
        // variant 2 35%.
        IntegerProperty logVariantProp = ((RubysBaseChangeableLogBlock) baseLogState.getBlock()).getVariantProperty();
        return new WeightedStateProvider(SimpleWeightedRandomList.<BlockState>builder()
                .add(baseLogState.setValue(logVariantProp, 0), 15)
                .add(baseLogState.setValue(logVariantProp, 1), 50)
                .add(baseLogState.setValue(logVariantProp, 2), 35)
                .build());
    }

    /**
     * A switch expression over the enum with no default. Adding a FloweringOakType constant
     * without a case here fails to compile rather than returning null. Each .get() looks up the
     * vine block only when this method is called.
     */
    public static Block oakVineFor(FloweringOakType type) {
        return switch (type) {
            case PURPLE -> RubysBlocks.PURPLE_FLOWERING_VINES.get();
            case BLUE -> RubysBlocks.BLUE_FLOWERING_VINES.get();
            case PINK -> RubysBlocks.PINK_FLOWERING_VINES.get();
            case RED -> RubysBlocks.RED_FLOWERING_VINES.get();
            case YELLOW -> RubysBlocks.YELLOW_FLOWERING_VINES.get();
            case GREEN -> RubysBlocks.GREEN_FLOWERING_VINES.get();
            case LIME -> RubysBlocks.LIME_FLOWERING_VINES.get();
            case LIGHT_BLUE -> RubysBlocks.LIGHT_BLUE_FLOWERING_VINES.get();
            case ORANGE -> RubysBlocks.ORANGE_FLOWERING_VINES.get();
            case MAGENTA -> RubysBlocks.MAGENTA_FLOWERING_VINES.get();
            case CYAN -> RubysBlocks.CYAN_FLOWERING_VINES.get();
            case BROWN -> RubysBlocks.BROWN_FLOWERING_VINES.get();
            case GREY -> RubysBlocks.GREY_FLOWERING_VINES.get();
            case LIGHT_GREY -> RubysBlocks.LIGHT_GREY_FLOWERING_VINES.get();
            case BLACK -> RubysBlocks.BLACK_FLOWERING_VINES.get();
            case WHITE -> RubysBlocks.WHITE_FLOWERING_VINES.get();
        };
    }
    /**
     * Returns the same vine block per color as oakVineFor, so oak and spruce trees of one
     * color share their vines. No default case, so a new FloweringSpruceType constant needs a case
     * here and in spruceSaplingFor.
     */
    public static Block spruceVineFor(FloweringSpruceType type) {
        return switch (type) {
            case PURPLE -> RubysBlocks.PURPLE_FLOWERING_VINES.get();
            case BLUE -> RubysBlocks.BLUE_FLOWERING_VINES.get();
            case PINK -> RubysBlocks.PINK_FLOWERING_VINES.get();
            case RED -> RubysBlocks.RED_FLOWERING_VINES.get();
            case YELLOW -> RubysBlocks.YELLOW_FLOWERING_VINES.get();
            case GREEN -> RubysBlocks.GREEN_FLOWERING_VINES.get();
            case LIME -> RubysBlocks.LIME_FLOWERING_VINES.get();
            case LIGHT_BLUE -> RubysBlocks.LIGHT_BLUE_FLOWERING_VINES.get();
            case ORANGE -> RubysBlocks.ORANGE_FLOWERING_VINES.get();
            case MAGENTA -> RubysBlocks.MAGENTA_FLOWERING_VINES.get();
            case CYAN -> RubysBlocks.CYAN_FLOWERING_VINES.get();
            case BROWN -> RubysBlocks.BROWN_FLOWERING_VINES.get();
            case GREY -> RubysBlocks.GREY_FLOWERING_VINES.get();
            case LIGHT_GREY -> RubysBlocks.LIGHT_GREY_FLOWERING_VINES.get();
            case BLACK -> RubysBlocks.BLACK_FLOWERING_VINES.get();
            case WHITE -> RubysBlocks.WHITE_FLOWERING_VINES.get();
        };
    }

    // Vines decorator.
    public static RubysFloweringVineTreeDecorator floweringVines(Block vineBlock) {
        // The decorator receives the block's registry id rather than the Block object, so the
        // block must already be registered for its id to resolve. Every decorator made here gets
        // the same fixed value 0.25F.
        return new RubysFloweringVineTreeDecorator(BuiltInRegistries.BLOCK.getKey(vineBlock), 0.25F);
    }

    // Maps types providing the correct saplings.
    public static Block oakSaplingFor(FloweringOakType type) {
        // The returned sapling is meant for treePlacement's sapling argument, whose survival check
        // decides where the tree may generate. Like the vine switches, it is exhaustive without a
        // default, so every new constant needs a case.
        return switch (type) {
            case PURPLE -> RubysBlocks.PURPLE_FLOWERING_OAK_SAPLING.get();
            case BLUE -> RubysBlocks.BLUE_FLOWERING_OAK_SAPLING.get();
            case PINK -> RubysBlocks.PINK_FLOWERING_OAK_SAPLING.get();
            case RED -> RubysBlocks.RED_FLOWERING_OAK_SAPLING.get();
            case YELLOW -> RubysBlocks.YELLOW_FLOWERING_OAK_SAPLING.get();
            case GREEN -> RubysBlocks.GREEN_FLOWERING_OAK_SAPLING.get();
            case LIME -> RubysBlocks.LIME_FLOWERING_OAK_SAPLING.get();
            case LIGHT_BLUE -> RubysBlocks.LIGHT_BLUE_FLOWERING_OAK_SAPLING.get();
            case ORANGE -> RubysBlocks.ORANGE_FLOWERING_OAK_SAPLING.get();
            case MAGENTA -> RubysBlocks.MAGENTA_FLOWERING_OAK_SAPLING.get();
            case CYAN -> RubysBlocks.CYAN_FLOWERING_OAK_SAPLING.get();
            case BROWN -> RubysBlocks.BROWN_FLOWERING_OAK_SAPLING.get();
            case GREY -> RubysBlocks.GREY_FLOWERING_OAK_SAPLING.get();
            case LIGHT_GREY -> RubysBlocks.LIGHT_GREY_FLOWERING_OAK_SAPLING.get();
            case BLACK -> RubysBlocks.BLACK_FLOWERING_OAK_SAPLING.get();
            case WHITE -> RubysBlocks.WHITE_FLOWERING_OAK_SAPLING.get();
        };
    }
    /**
     * Spruce counterpart of oakSaplingFor with one case per FloweringSpruceType constant. Each
     * color returns its own spruce sapling, while spruceVineFor returns vines shared with oak.
     */
    public static Block spruceSaplingFor(FloweringSpruceType type) {
        return switch (type) {
            case PURPLE -> RubysBlocks.PURPLE_FLOWERING_SPRUCE_SAPLING.get();
            case BLUE -> RubysBlocks.BLUE_FLOWERING_SPRUCE_SAPLING.get();
            case PINK -> RubysBlocks.PINK_FLOWERING_SPRUCE_SAPLING.get();
            case RED -> RubysBlocks.RED_FLOWERING_SPRUCE_SAPLING.get();
            case YELLOW -> RubysBlocks.YELLOW_FLOWERING_SPRUCE_SAPLING.get();
            case GREEN -> RubysBlocks.GREEN_FLOWERING_SPRUCE_SAPLING.get();
            case LIME -> RubysBlocks.LIME_FLOWERING_SPRUCE_SAPLING.get();
            case LIGHT_BLUE -> RubysBlocks.LIGHT_BLUE_FLOWERING_SPRUCE_SAPLING.get();
            case ORANGE -> RubysBlocks.ORANGE_FLOWERING_SPRUCE_SAPLING.get();
            case MAGENTA -> RubysBlocks.MAGENTA_FLOWERING_SPRUCE_SAPLING.get();
            case CYAN -> RubysBlocks.CYAN_FLOWERING_SPRUCE_SAPLING.get();
            case BROWN -> RubysBlocks.BROWN_FLOWERING_SPRUCE_SAPLING.get();
            case GREY -> RubysBlocks.GREY_FLOWERING_SPRUCE_SAPLING.get();
            case LIGHT_GREY -> RubysBlocks.LIGHT_GREY_FLOWERING_SPRUCE_SAPLING.get();
            case BLACK -> RubysBlocks.BLACK_FLOWERING_SPRUCE_SAPLING.get();
            case WHITE -> RubysBlocks.WHITE_FLOWERING_SPRUCE_SAPLING.get();
        };
    }

    // Enum of flowering oak tree variants.
    public enum FloweringOakType {
        /**
         * Leaves and log states sit behind suppliers, so no block is looked up when the enum class
         * initializes. The lookup happens each time a supplier's get() is called, returning that
         * block's default state.
         */
        PURPLE("purple", () -> RubysBlocks.PURPLE_FLOWERING_OAK_LEAVES.get().defaultBlockState(), () -> RubysBlocks.PURPLE_FLOWERING_OAK_LOG.get().defaultBlockState()),
        BLUE("blue", () -> RubysBlocks.BLUE_FLOWERING_OAK_LEAVES.get().defaultBlockState(), () -> RubysBlocks.BLUE_FLOWERING_OAK_LOG.get().defaultBlockState()),
        PINK("pink", () -> RubysBlocks.PINK_FLOWERING_OAK_LEAVES.get().defaultBlockState(), () -> RubysBlocks.PINK_FLOWERING_OAK_LOG.get().defaultBlockState()),
        RED("red", () -> RubysBlocks.RED_FLOWERING_OAK_LEAVES.get().defaultBlockState(), () -> RubysBlocks.RED_FLOWERING_OAK_LOG.get().defaultBlockState()),
        YELLOW("yellow", () -> RubysBlocks.YELLOW_FLOWERING_OAK_LEAVES.get().defaultBlockState(), () -> RubysBlocks.YELLOW_FLOWERING_OAK_LOG.get().defaultBlockState()),
        GREEN("green", () -> RubysBlocks.GREEN_FLOWERING_OAK_LEAVES.get().defaultBlockState(), () -> RubysBlocks.GREEN_FLOWERING_OAK_LOG.get().defaultBlockState()),
        LIME("lime", () -> RubysBlocks.LIME_FLOWERING_OAK_LEAVES.get().defaultBlockState(), () -> RubysBlocks.LIME_FLOWERING_OAK_LOG.get().defaultBlockState()),
        LIGHT_BLUE("light_blue", () -> RubysBlocks.LIGHT_BLUE_FLOWERING_OAK_LEAVES.get().defaultBlockState(), () -> RubysBlocks.LIGHT_BLUE_FLOWERING_OAK_LOG.get().defaultBlockState()),
        ORANGE("orange", () -> RubysBlocks.ORANGE_FLOWERING_OAK_LEAVES.get().defaultBlockState(), () -> RubysBlocks.ORANGE_FLOWERING_OAK_LOG.get().defaultBlockState()),
        MAGENTA("magenta", () -> RubysBlocks.MAGENTA_FLOWERING_OAK_LEAVES.get().defaultBlockState(), () -> RubysBlocks.MAGENTA_FLOWERING_OAK_LOG.get().defaultBlockState()),
        CYAN("cyan", () -> RubysBlocks.CYAN_FLOWERING_OAK_LEAVES.get().defaultBlockState(), () -> RubysBlocks.CYAN_FLOWERING_OAK_LOG.get().defaultBlockState()),
        BROWN("brown", () -> RubysBlocks.BROWN_FLOWERING_OAK_LEAVES.get().defaultBlockState(), () -> RubysBlocks.BROWN_FLOWERING_OAK_LOG.get().defaultBlockState()),
        GREY("grey", () -> RubysBlocks.GREY_FLOWERING_OAK_LEAVES.get().defaultBlockState(), () -> RubysBlocks.GREY_FLOWERING_OAK_LOG.get().defaultBlockState()),
        LIGHT_GREY("light_grey", () -> RubysBlocks.LIGHT_GREY_FLOWERING_OAK_LEAVES.get().defaultBlockState(), () -> RubysBlocks.LIGHT_GREY_FLOWERING_OAK_LOG.get().defaultBlockState()),
        BLACK("black", () -> RubysBlocks.BLACK_FLOWERING_OAK_LEAVES.get().defaultBlockState(), () -> RubysBlocks.BLACK_FLOWERING_OAK_LOG.get().defaultBlockState()),
        WHITE("white", () -> RubysBlocks.WHITE_FLOWERING_OAK_LEAVES.get().defaultBlockState(), () -> RubysBlocks.WHITE_FLOWERING_OAK_LOG.get().defaultBlockState());

        /**
         * Lowercase form of the constant's name, with underscores kept, for example LIGHT_BLUE
         * holds "light_blue".
         */
        public final String color;
        /**
         * Each get() repeats the lookup and returns the default state. If this state is passed to
         * leavesProvider or treeLeavesProvider, its block must be a
         * RubysBaseChangeableLeavesBlock, or the cast there fails.
         */
        public final Supplier<BlockState> floweringLeavesState;
        /**
         * If passed to logProvider, the block behind this state must be a
         * RubysBaseChangeableLogBlock with variant values 0 to 2.
         */
        public final Supplier<BlockState> floweringLogState;

        FloweringOakType(String color, Supplier<BlockState> floweringLeavesState, Supplier<BlockState> floweringLogState) {
            this.color = color;
            this.floweringLeavesState = floweringLeavesState;
            this.floweringLogState = floweringLogState;
        }
    }
    // Enum of flowering spruce tree variants.
    public enum FloweringSpruceType {
        /**
         * Lists the same sixteen colors, with the same names and color strings, as
         * FloweringOakType. Its suppliers point at spruce leaves and logs, and they defer the
         * block lookup the same way.
         */
        PURPLE("purple", () -> RubysBlocks.PURPLE_FLOWERING_SPRUCE_LEAVES.get().defaultBlockState(), () -> RubysBlocks.PURPLE_FLOWERING_SPRUCE_LOG.get().defaultBlockState()),
        BLUE("blue", () -> RubysBlocks.BLUE_FLOWERING_SPRUCE_LEAVES.get().defaultBlockState(), () -> RubysBlocks.BLUE_FLOWERING_SPRUCE_LOG.get().defaultBlockState()),
        PINK("pink", () -> RubysBlocks.PINK_FLOWERING_SPRUCE_LEAVES.get().defaultBlockState(), () -> RubysBlocks.PINK_FLOWERING_SPRUCE_LOG.get().defaultBlockState()),
        RED("red", () -> RubysBlocks.RED_FLOWERING_SPRUCE_LEAVES.get().defaultBlockState(), () -> RubysBlocks.RED_FLOWERING_SPRUCE_LOG.get().defaultBlockState()),
        YELLOW("yellow", () -> RubysBlocks.YELLOW_FLOWERING_SPRUCE_LEAVES.get().defaultBlockState(), () -> RubysBlocks.YELLOW_FLOWERING_SPRUCE_LOG.get().defaultBlockState()),
        GREEN("green", () -> RubysBlocks.GREEN_FLOWERING_SPRUCE_LEAVES.get().defaultBlockState(), () -> RubysBlocks.GREEN_FLOWERING_SPRUCE_LOG.get().defaultBlockState()),
        LIME("lime", () -> RubysBlocks.LIME_FLOWERING_SPRUCE_LEAVES.get().defaultBlockState(), () -> RubysBlocks.LIME_FLOWERING_SPRUCE_LOG.get().defaultBlockState()),
        LIGHT_BLUE("light_blue", () -> RubysBlocks.LIGHT_BLUE_FLOWERING_SPRUCE_LEAVES.get().defaultBlockState(), () -> RubysBlocks.LIGHT_BLUE_FLOWERING_SPRUCE_LOG.get().defaultBlockState()),
        ORANGE("orange", () -> RubysBlocks.ORANGE_FLOWERING_SPRUCE_LEAVES.get().defaultBlockState(), () -> RubysBlocks.ORANGE_FLOWERING_SPRUCE_LOG.get().defaultBlockState()),
        MAGENTA("magenta", () -> RubysBlocks.MAGENTA_FLOWERING_SPRUCE_LEAVES.get().defaultBlockState(), () -> RubysBlocks.MAGENTA_FLOWERING_SPRUCE_LOG.get().defaultBlockState()),
        CYAN("cyan", () -> RubysBlocks.CYAN_FLOWERING_SPRUCE_LEAVES.get().defaultBlockState(), () -> RubysBlocks.CYAN_FLOWERING_SPRUCE_LOG.get().defaultBlockState()),
        BROWN("brown", () -> RubysBlocks.BROWN_FLOWERING_SPRUCE_LEAVES.get().defaultBlockState(), () -> RubysBlocks.BROWN_FLOWERING_SPRUCE_LOG.get().defaultBlockState()),
        GREY("grey", () -> RubysBlocks.GREY_FLOWERING_SPRUCE_LEAVES.get().defaultBlockState(), () -> RubysBlocks.GREY_FLOWERING_SPRUCE_LOG.get().defaultBlockState()),
        LIGHT_GREY("light_grey", () -> RubysBlocks.LIGHT_GREY_FLOWERING_SPRUCE_LEAVES.get().defaultBlockState(), () -> RubysBlocks.LIGHT_GREY_FLOWERING_SPRUCE_LOG.get().defaultBlockState()),
        BLACK("black", () -> RubysBlocks.BLACK_FLOWERING_SPRUCE_LEAVES.get().defaultBlockState(), () -> RubysBlocks.BLACK_FLOWERING_SPRUCE_LOG.get().defaultBlockState()),
        WHITE("white", () -> RubysBlocks.WHITE_FLOWERING_SPRUCE_LEAVES.get().defaultBlockState(), () -> RubysBlocks.WHITE_FLOWERING_SPRUCE_LOG.get().defaultBlockState());

        public final String color;
        /**
         * Same contract as the oak enum's leaves supplier: a fresh lookup on each get(), and a
         * leaves block type required if the state reaches a leaves provider.
         */
        public final Supplier<BlockState> floweringLeavesState;
        /**
         * A fresh lookup on each get(). The block must be a changeable log block if the state is
         * handed to logProvider.
         */
        public final Supplier<BlockState> floweringLogState;

        FloweringSpruceType(String color, Supplier<BlockState> floweringLeavesState, Supplier<BlockState> floweringLogState) {
            this.color = color;
            this.floweringLeavesState = floweringLeavesState;
            this.floweringLogState = floweringLogState;
        }
    }
}
