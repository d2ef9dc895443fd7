/*
 * Factory helpers that build block instances and property sets for the mod. The "flowering"
 * builders copy every property of a vanilla block and hand it to the mod's changeable vines,
 * leaves or log classes with a three-value variant property, a tint colour and lazy suppliers.
 * Other helpers preset strength, sound, note-block instrument and light emission. The never
 * overloads fit where a per-state predicate is expected.
 */
package ruby.fluffy.helpme.utilites.utils;

import java.util.function.Supplier;
import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.GlazedTerracottaBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

import org.joml.Vector3f;

import ruby.fluffy.helpme.blocks.bases.RubysBaseChangeableLeavesBlock;
import ruby.fluffy.helpme.blocks.bases.RubysBaseChangeableLogBlock;
import ruby.fluffy.helpme.blocks.bases.RubysBaseChangeableVinesBlock;

public class BlockProps {

    /**
     * Suppliers defer lookup of the base block and item until the block class asks for them.
     */
    private static RubysBaseChangeableVinesBlock floweringVines(Block copyFrom, Vector3f color, Supplier<Block> vineBlock, Supplier<Item> wildflower) {
        return new RubysBaseChangeableVinesBlock(
                BlockBehaviour.Properties.ofFullCopy(copyFrom),
                RubysBlockStateUtil.VARIANT_3,
                color, vineBlock, wildflower
        );
    }

    /**
     * Copies vanilla vine properties, and also uses vanilla vines as the block the variant is tied
     * to.
     */
    public static RubysBaseChangeableVinesBlock floweringVines(Vector3f color, Supplier<Item> wildflower) {
        return floweringVines(Blocks.VINE, color, () -> Blocks.VINE, wildflower);
    }

    private static RubysBaseChangeableLeavesBlock floweringLeaves(Block copyFrom, Vector3f color, Supplier<Block> leafBlock, Supplier<Item> wildflower) {
        return new RubysBaseChangeableLeavesBlock(
                BlockBehaviour.Properties.ofFullCopy(copyFrom),
                RubysBlockStateUtil.VARIANT_3,
                color, leafBlock, wildflower
        );
    }

    /**
     * Same pattern as the vines, based on oak leaves.
     */
    public static RubysBaseChangeableLeavesBlock floweringOakLeaves(Vector3f color, Supplier<Item> wildflower) {
        return floweringLeaves(Blocks.OAK_LEAVES, color, () -> Blocks.OAK_LEAVES, wildflower);
    }

    /**
     * Same pattern, based on spruce leaves.
     */
    public static RubysBaseChangeableLeavesBlock floweringSpruceLeaves(Vector3f color, Supplier<Item> wildflower) {
        return floweringLeaves(Blocks.SPRUCE_LEAVES, color, () -> Blocks.SPRUCE_LEAVES, wildflower);
    }

    /**
     * The last supplier is passed as the block's drop item.
     */
    private static RubysBaseChangeableLogBlock floweringLog(Block copyFrom, Vector3f color, Supplier<Block> logBlock, Supplier<Item> dropItem) {
        return new RubysBaseChangeableLogBlock(
                BlockBehaviour.Properties.ofFullCopy(copyFrom),
                RubysBlockStateUtil.VARIANT_3,
                color, logBlock, dropItem
        );
    }

    /**
     * The vine argument becomes the log's drop item.
     */
    public static RubysBaseChangeableLogBlock floweringOakLog(Vector3f color, Supplier<Item> vine) {
        return floweringLog(Blocks.OAK_LOG, color, () -> Blocks.OAK_LOG, vine);
    }

    public static RubysBaseChangeableLogBlock floweringSpruceLog(Vector3f color, Supplier<Item> vine) {
        return floweringLog(Blocks.SPRUCE_LOG, color, () -> Blocks.SPRUCE_LOG, vine);
    }

    public static BlockBehaviour.Properties chestProps(MapColor color, SoundType sound) {
        return BlockBehaviour.Properties.of().mapColor(color)
                .instrument(NoteBlockInstrument.BASS)
                .sound(sound)
                .strength(2.5F);
    }

    /**
     * The block's states must have the LIT property, because the light function reads it. Lit
     * states emit level 13 and unlit states emit 0.
     */
    public static BlockBehaviour.Properties kilnProps(MapColor color, SoundType sound) {
        return BlockBehaviour.Properties.of().mapColor(color)
                .instrument(NoteBlockInstrument.BASEDRUM)
                .strength(2.5f)
                .sound(sound)
                .lightLevel(litBlockEmission(13));
    }

    /**
     * Same as the kiln properties except for hardness, 3.5 instead of 2.5.
     */
    public static BlockBehaviour.Properties furnaceProps(MapColor color, SoundType sound) {
        return BlockBehaviour.Properties.of().mapColor(color)
                .instrument(NoteBlockInstrument.BASEDRUM)
                .strength(3.5f)
                .sound(sound)
                .lightLevel(litBlockEmission(13));
    }

    /**
     * The base block's default state serves as the stair's model state, and its properties are
     * fully copied.
     */
    public static Block woolStairProps(Block baseBlock) {
        return new StairBlock(baseBlock.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(baseBlock));
    }

    public static Block woolSlabProps(Block baseBlock) {
        return new SlabBlock(BlockBehaviour.Properties.ofFullCopy(baseBlock));
    }

    /**
     * PUSH_ONLY lets pistons push the block but not pull it.
     */
    public static Block glazedTerracottaProps(MapColor color) {
        return new GlazedTerracottaBlock(BlockBehaviour.Properties.of().mapColor(color)
                .strength(1.4F)
                .instrument(NoteBlockInstrument.BASEDRUM)
                .requiresCorrectToolForDrops()
                .pushReaction(PushReaction.PUSH_ONLY));
    }

    /**
     * Hardness 1.5 and blast resistance 6.0. Drops need the correct tool.
     */
    public static Block stoneBlock() {
        return new Block(BlockBehaviour.Properties.of()
                .mapColor(MapColor.STONE)
                .instrument(NoteBlockInstrument.BASEDRUM)
                .requiresCorrectToolForDrops()
                .strength(1.5f, 6.0f));
    }

    /**
     * Same as the stone block but harder to mine, 2.0 instead of 1.5.
     */
    public static Block smoothStoneBlock() {
        return new Block(BlockBehaviour.Properties.of()
                .mapColor(MapColor.STONE)
                .instrument(NoteBlockInstrument.BASEDRUM)
                .requiresCorrectToolForDrops()
                .strength(2.0f, 6.0f));
    }

    /**
     * ignitedByLava allows lava to set the planks on fire.
     */
    public static Block planksBlock() {
        return new Block(BlockBehaviour.Properties.of()
                .mapColor(MapColor.WOOD)
                .instrument(NoteBlockInstrument.BASS)
                .strength(2.0F, 3.0F)
                .sound(SoundType.WOOD)
                .ignitedByLava());
    }

    /**
     * The value is captured once, so the returned function maps every lit state to it.
     */
    private static ToIntFunction<BlockState> litBlockEmission(int lightValue) {
        return state -> state.getValue(BlockStateProperties.LIT) ? lightValue : 0;
    }

    /**
     * Always false. Its shape fits a state/getter/position predicate used as a method reference.
     */
    public static boolean never(BlockState state, BlockGetter blockGetter, BlockPos pos) {
        return false;
    }

    /**
     * The four-argument form adds an entity type parameter for checks that depend on the entity.
     * The return value is boxed.
     */
    public static Boolean never(BlockState state, BlockGetter blockGetter, BlockPos pos, EntityType<?> entity) {
        return false;
    }

}
