/*
 * A tree decorator that hangs short flowering vines from the sides of a tree's leaves during world
 * generation. It is read from data through CODEC as a vine block id and a chance. place() visits
 * each leaf and rolls once for each horizontal side. addHangingVine() puts a vine in the free
 * block beside the leaf and lets it hang down into air. variantProvider() supplies a weighted
 * random variant state for every vine block placed.
 */
package ruby.fluffy.helpme.worldgen.decorators;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

import ruby.fluffy.helpme.blocks.bases.RubysBaseChangeableVinesBlock;
import ruby.fluffy.helpme.registries.RubysTreeDecoratorTypes;

public class RubysFloweringVineTreeDecorator extends TreeDecorator {
    /**
     * The codec rejects any probability outside 0 to 1. At 0 no vines appear, and at 1 every air
     * block beside a leaf gets one.
     */
    public static final MapCodec<RubysFloweringVineTreeDecorator> CODEC = RecordCodecBuilder.mapCodec(instance ->
            instance.group(
                    ResourceLocation.CODEC.fieldOf("vine_block").forGetter(d -> d.vineBlockId),
                    Codec.floatRange(0F, 1F).fieldOf("probability").forGetter(d -> d.probability)
            ).apply(instance, RubysFloweringVineTreeDecorator::new)
    );

    private final ResourceLocation vineBlockId;
    private final float probability;


    public RubysFloweringVineTreeDecorator(ResourceLocation vineBlockId, float probability) {
        this.vineBlockId = vineBlockId;
        this.probability = probability;
    }

    @Override
    protected TreeDecoratorType<?> type() {
        return RubysTreeDecoratorTypes.FLOWERING_VINE_DECORATOR.get();
    }

    @Override
    public void place(Context context) {
        RandomSource random = context.random();
        // The provider is built once per tree and reused for every leaf. The configured block must
        // be a changeable vine block, or the cast in variantProvider fails.
        WeightedStateProvider variants = variantProvider(BuiltInRegistries.BLOCK.get(vineBlockId));
        context.leaves().forEach(leafPos -> {
            // The four sides roll independently. With probability 0.25, a leaf with air on all
            // four sides gets on average one vine.
            if (random.nextFloat() < probability) {
                BlockPos pos = leafPos.west();
                if (context.isAir(pos)) {
                    // The vine sits west of the leaf, so its EAST face is set to attach it to the
                    // leaf; each side below uses the matching opposite face.
                    addHangingVine(pos, VineBlock.EAST, variants, random, context);
                }
            }

            if (random.nextFloat() < probability) {
                BlockPos pos = leafPos.east();
                if (context.isAir(pos)) {
                    addHangingVine(pos, VineBlock.WEST, variants, random, context);
                }
            }

            if (random.nextFloat() < probability) {
                BlockPos pos = leafPos.north();
                if (context.isAir(pos)) {
                    addHangingVine(pos, VineBlock.SOUTH, variants, random, context);
                }
            }

            if (random.nextFloat() < probability) {
                BlockPos pos = leafPos.south();
                if (context.isAir(pos)) {
                    addHangingVine(pos, VineBlock.NORTH, variants, random, context);
                }
            }
        });
    }

    private void addHangingVine(BlockPos pos, BooleanProperty sideProperty, WeightedStateProvider variants,
                                RandomSource random, Context context) {
        // Every block re-rolls its variant, so one hanging vine can mix variants.
        context.setBlock(pos, variants.getState(random, pos).setValue(sideProperty, true));
        int i = 2;
        // The counter allows at most two blocks below the first, so a vine is one to three blocks
        // long and stops early at the first block that is not air.
        for(BlockPos below = pos.below(); context.isAir(below) && i > 0; --i) {
            context.setBlock(below, variants.getState(random, below).setValue(sideProperty, true));
            below = below.below();
        }
    }

    private static WeightedStateProvider variantProvider(Block vineBlock) {
        IntegerProperty variantProp = ((RubysBaseChangeableVinesBlock) vineBlock).getVariantProperty();
        BlockState base = vineBlock.defaultBlockState();

        // The weights add up to 50, so variant 0 appears 10% of the time, variant 1 30% and
        // variant 2 60%.
        return new WeightedStateProvider(SimpleWeightedRandomList.<BlockState>builder()
                .add(base.setValue(variantProp, 0), 5)
                .add(base.setValue(variantProp, 1), 15)
                .add(base.setValue(variantProp, 2), 30)
                .build());
    }
}
