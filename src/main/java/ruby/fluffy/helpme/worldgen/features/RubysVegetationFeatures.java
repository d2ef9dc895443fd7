/*
 * Registers single-block configured features for valley ground cover: grass, pink petals, two
 * weighted flower mixes and one feature per wildflower colour. bootstrap sends each key and
 * block-state provider through simpleBlock into WorldgenUtils.register with Feature.SIMPLE_BLOCK,
 * and anyOf builds the weighted mixes. WildflowerType drives both the key names and the blocks.
 * The placed-feature class loops over the same enum, so adding a constant adds a configured and a
 * placed feature together.
 */
package ruby.fluffy.helpme.worldgen.features;

import java.util.function.Supplier;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider;

import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.registries.RubysFeatures;
import ruby.fluffy.helpme.utilites.utils.WorldgenUtils;

/**
 * Ground plants of the flower valleys. Each is a single block feature; the placed features decide
 * how many are tried per chunk.
 */
public class RubysVegetationFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> SNOWY_VALLEY_GRASS = RubysFeatures.createKey("snowy_valley_grass");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PINK_PETALS = RubysFeatures.createKey("valley_pink_petals");
    public static final ResourceKey<ConfiguredFeature<?, ?>> VALLEY_FLOWERS = RubysFeatures.createKey("valley_flowers");
    /**
     * These are two-block-tall plants; vanilla's simple-block feature places the upper half of a
     * double plant itself.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> VALLEY_BIG_FLOWERS = RubysFeatures.createKey("valley_big_flowers");

    /**
     * For example, BLUE gives ru3yy:blue_white_wildflowers, and LIGHT_BLUE gives
     * ru3yy:light_blue_white_wildflowers.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> wildflowerKey(WildflowerType type) {
        return RubysFeatures.createKey(type.color + "_white_wildflowers");
    }

    public static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        simpleBlock(context, SNOWY_VALLEY_GRASS, BlockStateProvider.simple(Blocks.SHORT_GRASS));
        simpleBlock(context, PINK_PETALS, BlockStateProvider.simple(Blocks.PINK_PETALS));
        // Three blocks at weight 1 each, so each placement picks each flower with a chance of 1 in
        // 3.
        simpleBlock(context, VALLEY_FLOWERS, anyOf(Blocks.DANDELION, Blocks.POPPY, Blocks.CORNFLOWER));
        simpleBlock(context, VALLEY_BIG_FLOWERS, anyOf(Blocks.LILAC, Blocks.ROSE_BUSH, Blocks.PEONY));
        // type.block.get() runs here, at bootstrap, so the wildflower blocks must already be
        // registered when data generation calls this.
        for (WildflowerType type : WildflowerType.values()) {
            simpleBlock(context, wildflowerKey(type), BlockStateProvider.simple(type.block.get()));
        }
    }

    private static void simpleBlock(BootstrapContext<ConfiguredFeature<?, ?>> context, ResourceKey<ConfiguredFeature<?, ?>> key, BlockStateProvider provider) {
        WorldgenUtils.register(context, key, Feature.SIMPLE_BLOCK, new SimpleBlockConfiguration(provider));
    }

    // Equal weights for every block.
    private static BlockStateProvider anyOf(Block... blocks) {
        SimpleWeightedRandomList.Builder<BlockState> list = SimpleWeightedRandomList.builder();
        // Only default states are added, so each block's properties stay at their defaults;
        // anyOf(A, B, C) gives weights 1, 1, 1 out of a total of 3.
        for (Block block : blocks) list.add(block.defaultBlockState(), 1);
        return new WeightedStateProvider(list.build());
    }

    // One constant per wildflower block (there is no pink one; pink uses vanilla pink petals).
    public enum WildflowerType {
        PURPLE("purple", () -> RubysBlocks.PURPLE_WHITE_WILDFLOWERS.get()),
        BLUE("blue", () -> RubysBlocks.BLUE_WHITE_WILDFLOWERS.get()),
        RED("red", () -> RubysBlocks.RED_WHITE_WILDFLOWERS.get()),
        YELLOW("yellow", () -> RubysBlocks.YELLOW_WHITE_WILDFLOWERS.get()),
        GREEN("green", () -> RubysBlocks.GREEN_WHITE_WILDFLOWERS.get()),
        LIME("lime", () -> RubysBlocks.LIME_WHITE_WILDFLOWERS.get()),
        LIGHT_BLUE("light_blue", () -> RubysBlocks.LIGHT_BLUE_WHITE_WILDFLOWERS.get()),
        ORANGE("orange", () -> RubysBlocks.ORANGE_WHITE_WILDFLOWERS.get()),
        MAGENTA("magenta", () -> RubysBlocks.MAGENTA_WHITE_WILDFLOWERS.get()),
        CYAN("cyan", () -> RubysBlocks.CYAN_WHITE_WILDFLOWERS.get()),
        BROWN("brown", () -> RubysBlocks.BROWN_WHITE_WILDFLOWERS.get()),
        GREY("grey", () -> RubysBlocks.GREY_WHITE_WILDFLOWERS.get()),
        LIGHT_GREY("light_grey", () -> RubysBlocks.LIGHT_GREY_WHITE_WILDFLOWERS.get()),
        BLACK("black", () -> RubysBlocks.BLACK_WHITE_WILDFLOWERS.get()),
        WHITE("white", () -> RubysBlocks.WHITE_WHITE_WILDFLOWERS.get());

        /**
         * Used as-is as the key prefix, so it must be a lowercase path with underscores, which
         * resource locations require.
         */
        public final String color;
        /**
         * A Supplier rather than a Block, because the enum constants are built when the class
         * loads; get() is deferred until bootstrap, when the deferred blocks exist.
         */
        public final Supplier<Block> block;

        WildflowerType(String color, Supplier<Block> block) {
            this.color = color;
            this.block = block;
        }
    }
}
