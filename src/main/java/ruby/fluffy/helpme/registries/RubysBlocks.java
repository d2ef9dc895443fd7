/*
 * Registers the mod's blocks: lanterns, poppy blocks in compaction tiers, building blocks, chests,
 * kilns, a furnace, a painter's bench, natural slabs, glazed terracotta, a flowering tree family
 * for each dye colour, and wool stairs and slabs. Each field wraps a supplier that runs only when
 * its deferred register fires, so nothing is constructed while the class loads. Flowering leaves,
 * logs and vines reach their drop items in RubysItems through a second supplier, and each potted
 * sapling reaches its sapling the same way, so no holder is read while a block is being built. The
 * private colour helper turns a dye colour into the vector each flowering block receives.
 */
package ruby.fluffy.helpme.registries;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.PinkPetalsBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.joml.Vector3f;

import ruby.fluffy.helpme.blocks.LogStairsBlock;
import ruby.fluffy.helpme.blocks.PaintersBenchBlock;
import ruby.fluffy.helpme.blocks.RubysChestBlock;
import ruby.fluffy.helpme.blocks.RubysFurnaceBlock;
import ruby.fluffy.helpme.blocks.RubysKilnBlock;
import ruby.fluffy.helpme.blocks.bases.RubysBaseChangeableLeavesBlock;
import ruby.fluffy.helpme.blocks.bases.RubysBaseChangeableLogBlock;
import ruby.fluffy.helpme.blocks.bases.RubysBaseChangeableVinesBlock;
import ruby.fluffy.helpme.blocks.bases.RubysBaseLanternBlock;
import ruby.fluffy.helpme.blocks.bases.RubysBasePoppyBlock;
import ruby.fluffy.helpme.blocks.bases.RubysBasePottedSaplingBlock;
import ruby.fluffy.helpme.blocks.bases.RubysBaseSaplingBlock;
import ruby.fluffy.helpme.blocks.bases.RubysBaseSlabBlock;
import ruby.fluffy.helpme.blocks.slabs.GravelSlabBlock;
import ruby.fluffy.helpme.blocks.slabs.MossSlabBlock;
import ruby.fluffy.helpme.blocks.slabs.SandSlabBlock;
import ruby.fluffy.helpme.utilites.utils.BlockProps;
import ruby.fluffy.helpme.utilites.utils.WorldgenUtils;
import ruby.fluffy.helpme.worldgen.RubysTreeGrowers;

/**
 * Every field is a static holder that is empty until registration; calling get() on one before its
 * register fires fails.
 */
public class RubysBlocks {
	/**
	 * Holds every block below except the wool stairs and slabs, giving each one the id
	 * ru3yy:<name>.
	 */
	public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("ru3yy");
	/**
	 * Only the wool stairs and slabs go here; the minecraft-namespace loot provider expects a loot
	 * table for every entry.
	 */
	public static final DeferredRegister.Blocks MC_BLOCKS = DeferredRegister.createBlocks("minecraft");

	// Sea lanterns in sixteen colours (no white one).
	public static final DeferredBlock<RubysBaseLanternBlock> PERIOD_LANTERN = BLOCKS.register("period_lantern", () -> new RubysBaseLanternBlock());
	public static final DeferredBlock<RubysBaseLanternBlock> PURPUR_LANTERN = BLOCKS.register("purpur_lantern", () -> new RubysBaseLanternBlock());
	public static final DeferredBlock<RubysBaseLanternBlock> YELLER_LANTERN = BLOCKS.register("yeller_lantern", () -> new RubysBaseLanternBlock());
	public static final DeferredBlock<RubysBaseLanternBlock> BLUE_LANTERN = BLOCKS.register("blue_lantern", () -> new RubysBaseLanternBlock());
	public static final DeferredBlock<RubysBaseLanternBlock> ORANG_LANTERN = BLOCKS.register("orang_lantern", () -> new RubysBaseLanternBlock());
	public static final DeferredBlock<RubysBaseLanternBlock> GREN_LANTERN = BLOCKS.register("gren_lantern", () -> new RubysBaseLanternBlock());
	/**
	 * The lit and unlit blue lanterns are two separately registered blocks, not two states of one
	 * block.
	 */
	public static final DeferredBlock<RubysBaseLanternBlock> LIT_BLUE_LANTERN = BLOCKS.register("lit_blue_lantern", () -> new RubysBaseLanternBlock());
	/**
	 * Likewise the lit greype lantern is its own registration, apart from GREYPE_LANTERN on the
	 * next line.
	 */
	public static final DeferredBlock<RubysBaseLanternBlock> LIT_GREYPE_LANTERN = BLOCKS.register("lit_greype_lantern", () -> new RubysBaseLanternBlock());
	public static final DeferredBlock<RubysBaseLanternBlock> GREYPE_LANTERN = BLOCKS.register("greype_lantern", () -> new RubysBaseLanternBlock());
	public static final DeferredBlock<RubysBaseLanternBlock> LIM_LANTERN = BLOCKS.register("lim_lantern", () -> new RubysBaseLanternBlock());
	public static final DeferredBlock<RubysBaseLanternBlock> POO_LANTERN = BLOCKS.register("poo_lantern", () -> new RubysBaseLanternBlock());
	public static final DeferredBlock<RubysBaseLanternBlock> PINKY_LANTERN = BLOCKS.register("pinky_lantern", () -> new RubysBaseLanternBlock());
	public static final DeferredBlock<RubysBaseLanternBlock> MAGENTER_LANTERN = BLOCKS.register("magenter_lantern", () -> new RubysBaseLanternBlock());
	public static final DeferredBlock<RubysBaseLanternBlock> NYAN_LANTERN = BLOCKS.register("nyan_lantern", () -> new RubysBaseLanternBlock());
	/**
	 * BLOOCK_LANTERN is the last lantern; each new lantern needs its own line here, since none are
	 * generated in a loop.
	 */
	public static final DeferredBlock<RubysBaseLanternBlock> BLOOCK_LANTERN = BLOCKS.register("bloock_lantern", () -> new RubysBaseLanternBlock());

	// Poppy blocks, one block per compaction tier.
	public static final DeferredBlock<RubysBasePoppyBlock> POPPY_BLOCK = BLOCKS.register("poppy_block", () -> new RubysBasePoppyBlock());
	public static final DeferredBlock<RubysBasePoppyBlock> COMPACTED_POPPY_BLOCK = BLOCKS.register("compacted_poppy_block", () -> new RubysBasePoppyBlock());
	public static final DeferredBlock<RubysBasePoppyBlock> DOUBLE_COMPACTED_POPPY_BLOCK = BLOCKS.register("double_compacted_poppy_block", () -> new RubysBasePoppyBlock());
	public static final DeferredBlock<RubysBasePoppyBlock> TRIPLE_COMPACTED_POPPY_BLOCK = BLOCKS.register("triple_compacted_poppy_block", () -> new RubysBasePoppyBlock());
	public static final DeferredBlock<RubysBasePoppyBlock> QUADRUPLE_COMPACTED_POPPY_BLOCK = BLOCKS.register("quadruple_compacted_poppy_block", () -> new RubysBasePoppyBlock());
	public static final DeferredBlock<RubysBasePoppyBlock> QUINTUPLE_COMPACTED_POPPY_BLOCK = BLOCKS.register("quintuple_compacted_poppy_block", () -> new RubysBasePoppyBlock());
	public static final DeferredBlock<RubysBasePoppyBlock> SEXTUPLE_COMPACTED_POPPY_BLOCK = BLOCKS.register("sextuple_compacted_poppy_block", () -> new RubysBasePoppyBlock());
	public static final DeferredBlock<RubysBasePoppyBlock> SEPTUPLE_COMPACTED_POPPY_BLOCK = BLOCKS.register("septuple_compacted_poppy_block", () -> new RubysBasePoppyBlock());
	public static final DeferredBlock<RubysBasePoppyBlock> OCTUPLE_COMPACTED_POPPY_BLOCK = BLOCKS.register("octuple_compacted_poppy_block", () -> new RubysBasePoppyBlock());
	public static final DeferredBlock<RubysBasePoppyBlock> NONUPLE_COMPACTED_POPPY_BLOCK = BLOCKS.register("nonuple_compacted_poppy_block", () -> new RubysBasePoppyBlock());
	/**
	 * Decuple is the highest tier registered here.
	 */
	public static final DeferredBlock<RubysBasePoppyBlock> DECUPLE_COMPACTED_POPPY_BLOCK = BLOCKS.register("decuple_compacted_poppy_block", () -> new RubysBasePoppyBlock());

	// Artist's building blocks.
	public static final DeferredBlock<Block> ARTISTS_STONE_BRICKS = BLOCKS.register("artists_stone_bricks", () -> BlockProps.stoneBlock());
	public static final DeferredBlock<Block> ARTISTS_CRACKED_STONE_BRICKS = BLOCKS.register("artists_cracked_stone_bricks", () -> BlockProps.stoneBlock());
	public static final DeferredBlock<Block> ARTISTS_CHISELED_STONE_BRICKS = BLOCKS.register("artists_chiseled_stone_bricks", () -> BlockProps.stoneBlock());
	/**
	 * Smooth stone and planks each use their own BlockProps factory instead of the brick one.
	 */
	public static final DeferredBlock<Block> ARTISTS_SMOOTH_STONE = BLOCKS.register("artists_smooth_stone", () -> BlockProps.smoothStoneBlock());
	public static final DeferredBlock<Block> ARTISTS_PLANKS = BLOCKS.register("artists_planks", () -> BlockProps.planksBlock());

	/**
	 * Chest registry names give their container titles: block.ru3yy.<path> becomes
	 * container.ru3yy.<path>. Every chest here must also be listed in RubysBlockEntities.CHEST_ENTITY.
	 */
	public static final DeferredBlock<RubysChestBlock> ARTISTS_CHEST = BLOCKS.register("artists_chest", () -> new RubysChestBlock(BlockProps.chestProps(MapColor.WOOD, SoundType.WOOD)));
	/**
	 * Oak through mangrove, like the artist's chest above, use plain wood sounds; every chest
	 * keeps MapColor.WOOD whatever its wood.
	 */
	public static final DeferredBlock<RubysChestBlock> CHEST_OAK = BLOCKS.register("chest_oak", () -> new RubysChestBlock(BlockProps.chestProps(MapColor.WOOD, SoundType.WOOD)));
	public static final DeferredBlock<RubysChestBlock> CHEST_SPRUCE = BLOCKS.register("chest_spruce", () -> new RubysChestBlock(BlockProps.chestProps(MapColor.WOOD, SoundType.WOOD)));
	public static final DeferredBlock<RubysChestBlock> CHEST_BIRCH = BLOCKS.register("chest_birch", () -> new RubysChestBlock(BlockProps.chestProps(MapColor.WOOD, SoundType.WOOD)));
	public static final DeferredBlock<RubysChestBlock> CHEST_JUNGLE = BLOCKS.register("chest_jungle", () -> new RubysChestBlock(BlockProps.chestProps(MapColor.WOOD, SoundType.WOOD)));
	public static final DeferredBlock<RubysChestBlock> CHEST_ACACIA = BLOCKS.register("chest_acacia", () -> new RubysChestBlock(BlockProps.chestProps(MapColor.WOOD, SoundType.WOOD)));
	public static final DeferredBlock<RubysChestBlock> CHEST_DARK_OAK = BLOCKS.register("chest_dark_oak", () -> new RubysChestBlock(BlockProps.chestProps(MapColor.WOOD, SoundType.WOOD)));
	public static final DeferredBlock<RubysChestBlock> CHEST_MANGROVE = BLOCKS.register("chest_mangrove", () -> new RubysChestBlock(BlockProps.chestProps(MapColor.WOOD, SoundType.WOOD)));
	/**
	 * Cherry alone switches to the cherry-wood sound set.
	 */
	public static final DeferredBlock<RubysChestBlock> CHEST_CHERRY = BLOCKS.register("chest_cherry", () -> new RubysChestBlock(BlockProps.chestProps(MapColor.WOOD, SoundType.CHERRY_WOOD)));
	/**
	 * Crimson and warped both use the nether-wood sound set.
	 */
	public static final DeferredBlock<RubysChestBlock> CHEST_CRIMSON = BLOCKS.register("chest_crimson", () -> new RubysChestBlock(BlockProps.chestProps(MapColor.WOOD, SoundType.NETHER_WOOD)));
	public static final DeferredBlock<RubysChestBlock> CHEST_WARPED = BLOCKS.register("chest_warped", () -> new RubysChestBlock(BlockProps.chestProps(MapColor.WOOD, SoundType.NETHER_WOOD)));

	// Kilns and the deepslate furnace; their registry names also give their container titles.
	public static final DeferredBlock<RubysKilnBlock> KILN_BRICK = BLOCKS.register("kiln_brick", () -> new RubysKilnBlock(BlockProps.kilnProps(MapColor.COLOR_RED, SoundType.STONE)));
	/**
	 * The mud-brick kiln maps light grey and takes the mud-brick sound set.
	 */
	public static final DeferredBlock<RubysKilnBlock> KILN_MUD_BRICK = BLOCKS.register("kiln_mud_brick", () -> new RubysKilnBlock(BlockProps.kilnProps(MapColor.COLOR_LIGHT_GRAY, SoundType.MUD_BRICKS)));
	/**
	 * The deepslate furnace uses furnaceProps and its own block class, so it shares nothing with
	 * the kilns beyond being registered in the same group.
	 */
	public static final DeferredBlock<RubysFurnaceBlock> FURNACE_DEEPSLATE = BLOCKS.register("furnace_deepslate", () -> new RubysFurnaceBlock(BlockProps.furnaceProps(MapColor.COLOR_GRAY, SoundType.DEEPSLATE)));
	/**
	 * Properties are built inline: strength 2.5 sets both hardness and blast resistance, the bass
	 * instrument is what a note block placed on it plays, and ignitedByLava lets nearby lava set
	 * it alight.
	 */
	public static final DeferredBlock<PaintersBenchBlock> PAINTERS_BENCH = BLOCKS.register("painters_bench", () -> new PaintersBenchBlock(BlockBehaviour.Properties.of()
			.mapColor(MapColor.WOOD).instrument(NoteBlockInstrument.BASS).strength(2.5F).sound(SoundType.WOOD).ignitedByLava()));

	// Slabs of natural blocks (names as in SlabConfigData).
	public static final DeferredBlock<RubysBaseSlabBlock> DIRT_SLAB = BLOCKS.register("dirt_slab", () -> new RubysBaseSlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT)));
	public static final DeferredBlock<RubysBaseSlabBlock> GRASS_SLAB = BLOCKS.register("grass_slab", () -> new RubysBaseSlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GRASS_BLOCK)));
	/**
	 * Gravel, sand and moss slabs take no arguments here, so their properties come from their own
	 * classes and not from this file.
	 */
	public static final DeferredBlock<GravelSlabBlock> GRAVEL_SLAB = BLOCKS.register("gravel_slab", () -> new GravelSlabBlock());
	public static final DeferredBlock<SandSlabBlock> SAND_SLAB = BLOCKS.register("sand_slab", () -> new SandSlabBlock());
	public static final DeferredBlock<MossSlabBlock> MOSS_SLAB = BLOCKS.register("moss_slab", () -> new MossSlabBlock());
	/**
	 * Log stairs are registered in the slab group but are a stairs block.
	 */
	public static final DeferredBlock<LogStairsBlock> LOG_STAIRS = BLOCKS.register("log_stairs", () -> new LogStairsBlock());

	/**
	 * Both terracottas use the same factory and the same pink map colour; the static one differs
	 * only by name here.
	 */
	public static final DeferredBlock<Block> RAINBOW_GLAZED_TERRACOTTA = BLOCKS.register("rainbow_glazed_terracotta", () -> BlockProps.glazedTerracottaProps(MapColor.COLOR_PINK));
	public static final DeferredBlock<Block> RAINBOW_GLAZED_TERRACOTTA_STATIC = BLOCKS.register("rainbow_glazed_terracotta_static", () -> BlockProps.glazedTerracottaProps(MapColor.COLOR_PINK));

	/**
	 * One flowering family per colour. Leaves and vines drop the colour's wildflowers when sheared
	 * (pink, which has no wildflowers of its own, drops vanilla pink petals); logs drop the colour's
	 * vine.
	 */
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> PURPLE_FLOWERING_OAK_LEAVES = BLOCKS.register("purple_flowering_oak_leaves", () -> BlockProps.floweringOakLeaves(color(DyeColor.PURPLE), () -> RubysItems.PURPLE_WHITE_WILDFLOWERS.get()));
	/**
	 * The log's drop is the colour's vine item, again reached through a supplier rather than read
	 * at construction.
	 */
	public static final DeferredBlock<RubysBaseChangeableLogBlock> PURPLE_FLOWERING_OAK_LOG = BLOCKS.register("purple_flowering_oak_log", () -> BlockProps.floweringOakLog(color(DyeColor.PURPLE), () -> RubysItems.PURPLE_FLOWERING_VINES.get()));
	/**
	 * The sapling's grower comes from RubysTreeGrowers keyed by the oak type, while the spruce
	 * sapling below is keyed by the separate spruce type enum.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> PURPLE_FLOWERING_OAK_SAPLING = BLOCKS.register("purple_flowering_oak_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringOakType.PURPLE)));
	/**
	 * The pot holds its sapling through a supplier, so it reaches the field declared just above
	 * only when the supplier is called.
	 */
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_PURPLE_FLOWERING_OAK_SAPLING = BLOCKS.register("potted_purple_flowering_oak_sapling", () -> new RubysBasePottedSaplingBlock(() -> PURPLE_FLOWERING_OAK_SAPLING.get()));
	/**
	 * Spruce leaves drop the same wildflowers as the oak leaves of their colour; only the
	 * BlockProps factory differs.
	 */
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> PURPLE_FLOWERING_SPRUCE_LEAVES = BLOCKS.register("purple_flowering_spruce_leaves", () -> BlockProps.floweringSpruceLeaves(color(DyeColor.PURPLE), () -> RubysItems.PURPLE_WHITE_WILDFLOWERS.get()));
	/**
	 * The spruce log drops the same vine item as the oak log of the same colour.
	 */
	public static final DeferredBlock<RubysBaseChangeableLogBlock> PURPLE_FLOWERING_SPRUCE_LOG = BLOCKS.register("purple_flowering_spruce_log", () -> BlockProps.floweringSpruceLog(color(DyeColor.PURPLE), () -> RubysItems.PURPLE_FLOWERING_VINES.get()));
	public static final DeferredBlock<RubysBaseSaplingBlock> PURPLE_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("purple_flowering_spruce_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringSpruceType.PURPLE)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_PURPLE_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("potted_purple_flowering_spruce_sapling", () -> new RubysBasePottedSaplingBlock(() -> PURPLE_FLOWERING_SPRUCE_SAPLING.get()));
	/**
	 * Vines drop the colour's wildflowers, the same item its leaves drop.
	 */
	public static final DeferredBlock<RubysBaseChangeableVinesBlock> PURPLE_FLOWERING_VINES = BLOCKS.register("purple_flowering_vines", () -> BlockProps.floweringVines(color(DyeColor.PURPLE), () -> RubysItems.PURPLE_WHITE_WILDFLOWERS.get()));
	/**
	 * Wildflowers are the vanilla petal block class with a full copy of pink petal properties, so
	 * each placed block holds one to four flowers and behaves like pink petals apart from its
	 * name.
	 */
	public static final DeferredBlock<PinkPetalsBlock> PURPLE_WHITE_WILDFLOWERS = BLOCKS.register("purple_white_wildflowers", () -> new PinkPetalsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PINK_PETALS)));

	/**
	 * Blue follows the purple pattern: oak and spruce leaves and the vines all drop
	 * BLUE_WHITE_WILDFLOWERS.
	 */
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> BLUE_FLOWERING_OAK_LEAVES = BLOCKS.register("blue_flowering_oak_leaves", () -> BlockProps.floweringOakLeaves(color(DyeColor.BLUE), () -> RubysItems.BLUE_WHITE_WILDFLOWERS.get()));
	/**
	 * Both blue logs drop BLUE_FLOWERING_VINES.
	 */
	public static final DeferredBlock<RubysBaseChangeableLogBlock> BLUE_FLOWERING_OAK_LOG = BLOCKS.register("blue_flowering_oak_log", () -> BlockProps.floweringOakLog(color(DyeColor.BLUE), () -> RubysItems.BLUE_FLOWERING_VINES.get()));
	/**
	 * The blue oak sapling grows through the grower for FloweringOakType.BLUE.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> BLUE_FLOWERING_OAK_SAPLING = BLOCKS.register("blue_flowering_oak_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringOakType.BLUE)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_BLUE_FLOWERING_OAK_SAPLING = BLOCKS.register("potted_blue_flowering_oak_sapling", () -> new RubysBasePottedSaplingBlock(() -> BLUE_FLOWERING_OAK_SAPLING.get()));
	/**
	 * The blue spruce leaves use floweringSpruceLeaves but the same colour vector and drop as the
	 * blue oak leaves.
	 */
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> BLUE_FLOWERING_SPRUCE_LEAVES = BLOCKS.register("blue_flowering_spruce_leaves", () -> BlockProps.floweringSpruceLeaves(color(DyeColor.BLUE), () -> RubysItems.BLUE_WHITE_WILDFLOWERS.get()));
	public static final DeferredBlock<RubysBaseChangeableLogBlock> BLUE_FLOWERING_SPRUCE_LOG = BLOCKS.register("blue_flowering_spruce_log", () -> BlockProps.floweringSpruceLog(color(DyeColor.BLUE), () -> RubysItems.BLUE_FLOWERING_VINES.get()));
	/**
	 * The blue spruce sapling is keyed by FloweringSpruceType.BLUE, not the oak type.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> BLUE_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("blue_flowering_spruce_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringSpruceType.BLUE)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_BLUE_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("potted_blue_flowering_spruce_sapling", () -> new RubysBasePottedSaplingBlock(() -> BLUE_FLOWERING_SPRUCE_SAPLING.get()));
	public static final DeferredBlock<RubysBaseChangeableVinesBlock> BLUE_FLOWERING_VINES = BLOCKS.register("blue_flowering_vines", () -> BlockProps.floweringVines(color(DyeColor.BLUE), () -> RubysItems.BLUE_WHITE_WILDFLOWERS.get()));
	/**
	 * The item for this block is what the blue leaves and vines name as their drop; their
	 * suppliers let it be registered after them.
	 */
	public static final DeferredBlock<PinkPetalsBlock> BLUE_WHITE_WILDFLOWERS = BLOCKS.register("blue_white_wildflowers", () -> new PinkPetalsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PINK_PETALS)));

	/**
	 * Pink leaves drop vanilla Items.PINK_PETALS; the supplier only wraps an item that already
	 * exists, and keeps the same argument shape as the other colours.
	 */
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> PINK_FLOWERING_OAK_LEAVES = BLOCKS.register("pink_flowering_oak_leaves", () -> BlockProps.floweringOakLeaves(color(DyeColor.PINK), () -> Items.PINK_PETALS));
	/**
	 * Unlike its leaves, the pink log still drops the mod's own PINK_FLOWERING_VINES.
	 */
	public static final DeferredBlock<RubysBaseChangeableLogBlock> PINK_FLOWERING_OAK_LOG = BLOCKS.register("pink_flowering_oak_log", () -> BlockProps.floweringOakLog(color(DyeColor.PINK), () -> RubysItems.PINK_FLOWERING_VINES.get()));
	/**
	 * The pink oak sapling grows through the grower for FloweringOakType.PINK.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> PINK_FLOWERING_OAK_SAPLING = BLOCKS.register("pink_flowering_oak_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringOakType.PINK)));
	/**
	 * The pink potted oak sapling refers to PINK_FLOWERING_OAK_SAPLING through a supplier.
	 */
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_PINK_FLOWERING_OAK_SAPLING = BLOCKS.register("potted_pink_flowering_oak_sapling", () -> new RubysBasePottedSaplingBlock(() -> PINK_FLOWERING_OAK_SAPLING.get()));
	/**
	 * Pink spruce leaves also drop vanilla pink petals.
	 */
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> PINK_FLOWERING_SPRUCE_LEAVES = BLOCKS.register("pink_flowering_spruce_leaves", () -> BlockProps.floweringSpruceLeaves(color(DyeColor.PINK), () -> Items.PINK_PETALS));
	public static final DeferredBlock<RubysBaseChangeableLogBlock> PINK_FLOWERING_SPRUCE_LOG = BLOCKS.register("pink_flowering_spruce_log", () -> BlockProps.floweringSpruceLog(color(DyeColor.PINK), () -> RubysItems.PINK_FLOWERING_VINES.get()));
	/**
	 * The pink spruce sapling is keyed by FloweringSpruceType.PINK.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> PINK_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("pink_flowering_spruce_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringSpruceType.PINK)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_PINK_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("potted_pink_flowering_spruce_sapling", () -> new RubysBasePottedSaplingBlock(() -> PINK_FLOWERING_SPRUCE_SAPLING.get()));
	/**
	 * Pink vines drop vanilla pink petals too, and no pink wildflowers block follows, so the pink
	 * family has nine entries where the other colours have ten.
	 */
	public static final DeferredBlock<RubysBaseChangeableVinesBlock> PINK_FLOWERING_VINES = BLOCKS.register("pink_flowering_vines", () -> BlockProps.floweringVines(color(DyeColor.PINK), () -> Items.PINK_PETALS));

	/**
	 * Red leaves, spruce leaves and vines drop RED_WHITE_WILDFLOWERS.
	 */
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> RED_FLOWERING_OAK_LEAVES = BLOCKS.register("red_flowering_oak_leaves", () -> BlockProps.floweringOakLeaves(color(DyeColor.RED), () -> RubysItems.RED_WHITE_WILDFLOWERS.get()));
	/**
	 * Both red logs drop RED_FLOWERING_VINES.
	 */
	public static final DeferredBlock<RubysBaseChangeableLogBlock> RED_FLOWERING_OAK_LOG = BLOCKS.register("red_flowering_oak_log", () -> BlockProps.floweringOakLog(color(DyeColor.RED), () -> RubysItems.RED_FLOWERING_VINES.get()));
	/**
	 * The red oak sapling grows through the grower for FloweringOakType.RED.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> RED_FLOWERING_OAK_SAPLING = BLOCKS.register("red_flowering_oak_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringOakType.RED)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_RED_FLOWERING_OAK_SAPLING = BLOCKS.register("potted_red_flowering_oak_sapling", () -> new RubysBasePottedSaplingBlock(() -> RED_FLOWERING_OAK_SAPLING.get()));
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> RED_FLOWERING_SPRUCE_LEAVES = BLOCKS.register("red_flowering_spruce_leaves", () -> BlockProps.floweringSpruceLeaves(color(DyeColor.RED), () -> RubysItems.RED_WHITE_WILDFLOWERS.get()));
	/**
	 * The red spruce log uses floweringSpruceLog but keeps the same vine drop as the red oak log.
	 */
	public static final DeferredBlock<RubysBaseChangeableLogBlock> RED_FLOWERING_SPRUCE_LOG = BLOCKS.register("red_flowering_spruce_log", () -> BlockProps.floweringSpruceLog(color(DyeColor.RED), () -> RubysItems.RED_FLOWERING_VINES.get()));
	/**
	 * The red spruce sapling is keyed by FloweringSpruceType.RED.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> RED_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("red_flowering_spruce_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringSpruceType.RED)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_RED_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("potted_red_flowering_spruce_sapling", () -> new RubysBasePottedSaplingBlock(() -> RED_FLOWERING_SPRUCE_SAPLING.get()));
	public static final DeferredBlock<RubysBaseChangeableVinesBlock> RED_FLOWERING_VINES = BLOCKS.register("red_flowering_vines", () -> BlockProps.floweringVines(color(DyeColor.RED), () -> RubysItems.RED_WHITE_WILDFLOWERS.get()));
	/**
	 * Red wildflowers are a copy of pink petals, like every wildflowers block here.
	 */
	public static final DeferredBlock<PinkPetalsBlock> RED_WHITE_WILDFLOWERS = BLOCKS.register("red_white_wildflowers", () -> new PinkPetalsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PINK_PETALS)));

	/**
	 * Yellow leaves, spruce leaves and vines drop YELLOW_WHITE_WILDFLOWERS.
	 */
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> YELLOW_FLOWERING_OAK_LEAVES = BLOCKS.register("yellow_flowering_oak_leaves", () -> BlockProps.floweringOakLeaves(color(DyeColor.YELLOW), () -> RubysItems.YELLOW_WHITE_WILDFLOWERS.get()));
	/**
	 * Both yellow logs drop YELLOW_FLOWERING_VINES.
	 */
	public static final DeferredBlock<RubysBaseChangeableLogBlock> YELLOW_FLOWERING_OAK_LOG = BLOCKS.register("yellow_flowering_oak_log", () -> BlockProps.floweringOakLog(color(DyeColor.YELLOW), () -> RubysItems.YELLOW_FLOWERING_VINES.get()));
	/**
	 * The yellow oak sapling grows through the grower for FloweringOakType.YELLOW.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> YELLOW_FLOWERING_OAK_SAPLING = BLOCKS.register("yellow_flowering_oak_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringOakType.YELLOW)));
	/**
	 * The potted yellow oak sapling reads YELLOW_FLOWERING_OAK_SAPLING only through its supplier.
	 */
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_YELLOW_FLOWERING_OAK_SAPLING = BLOCKS.register("potted_yellow_flowering_oak_sapling", () -> new RubysBasePottedSaplingBlock(() -> YELLOW_FLOWERING_OAK_SAPLING.get()));
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> YELLOW_FLOWERING_SPRUCE_LEAVES = BLOCKS.register("yellow_flowering_spruce_leaves", () -> BlockProps.floweringSpruceLeaves(color(DyeColor.YELLOW), () -> RubysItems.YELLOW_WHITE_WILDFLOWERS.get()));
	public static final DeferredBlock<RubysBaseChangeableLogBlock> YELLOW_FLOWERING_SPRUCE_LOG = BLOCKS.register("yellow_flowering_spruce_log", () -> BlockProps.floweringSpruceLog(color(DyeColor.YELLOW), () -> RubysItems.YELLOW_FLOWERING_VINES.get()));
	/**
	 * The yellow spruce sapling is keyed by FloweringSpruceType.YELLOW.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> YELLOW_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("yellow_flowering_spruce_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringSpruceType.YELLOW)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_YELLOW_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("potted_yellow_flowering_spruce_sapling", () -> new RubysBasePottedSaplingBlock(() -> YELLOW_FLOWERING_SPRUCE_SAPLING.get()));
	public static final DeferredBlock<RubysBaseChangeableVinesBlock> YELLOW_FLOWERING_VINES = BLOCKS.register("yellow_flowering_vines", () -> BlockProps.floweringVines(color(DyeColor.YELLOW), () -> RubysItems.YELLOW_WHITE_WILDFLOWERS.get()));
	/**
	 * Yellow wildflowers copy pink petal properties.
	 */
	public static final DeferredBlock<PinkPetalsBlock> YELLOW_WHITE_WILDFLOWERS = BLOCKS.register("yellow_white_wildflowers", () -> new PinkPetalsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PINK_PETALS)));

	/**
	 * Green leaves, spruce leaves and vines drop GREEN_WHITE_WILDFLOWERS.
	 */
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> GREEN_FLOWERING_OAK_LEAVES = BLOCKS.register("green_flowering_oak_leaves", () -> BlockProps.floweringOakLeaves(color(DyeColor.GREEN), () -> RubysItems.GREEN_WHITE_WILDFLOWERS.get()));
	/**
	 * Both green logs drop GREEN_FLOWERING_VINES.
	 */
	public static final DeferredBlock<RubysBaseChangeableLogBlock> GREEN_FLOWERING_OAK_LOG = BLOCKS.register("green_flowering_oak_log", () -> BlockProps.floweringOakLog(color(DyeColor.GREEN), () -> RubysItems.GREEN_FLOWERING_VINES.get()));
	/**
	 * The green oak sapling grows through the grower for FloweringOakType.GREEN.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> GREEN_FLOWERING_OAK_SAPLING = BLOCKS.register("green_flowering_oak_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringOakType.GREEN)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_GREEN_FLOWERING_OAK_SAPLING = BLOCKS.register("potted_green_flowering_oak_sapling", () -> new RubysBasePottedSaplingBlock(() -> GREEN_FLOWERING_OAK_SAPLING.get()));
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> GREEN_FLOWERING_SPRUCE_LEAVES = BLOCKS.register("green_flowering_spruce_leaves", () -> BlockProps.floweringSpruceLeaves(color(DyeColor.GREEN), () -> RubysItems.GREEN_WHITE_WILDFLOWERS.get()));
	public static final DeferredBlock<RubysBaseChangeableLogBlock> GREEN_FLOWERING_SPRUCE_LOG = BLOCKS.register("green_flowering_spruce_log", () -> BlockProps.floweringSpruceLog(color(DyeColor.GREEN), () -> RubysItems.GREEN_FLOWERING_VINES.get()));
	/**
	 * The green spruce sapling is keyed by FloweringSpruceType.GREEN.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> GREEN_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("green_flowering_spruce_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringSpruceType.GREEN)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_GREEN_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("potted_green_flowering_spruce_sapling", () -> new RubysBasePottedSaplingBlock(() -> GREEN_FLOWERING_SPRUCE_SAPLING.get()));
	public static final DeferredBlock<RubysBaseChangeableVinesBlock> GREEN_FLOWERING_VINES = BLOCKS.register("green_flowering_vines", () -> BlockProps.floweringVines(color(DyeColor.GREEN), () -> RubysItems.GREEN_WHITE_WILDFLOWERS.get()));
	/**
	 * Green wildflowers copy pink petal properties.
	 */
	public static final DeferredBlock<PinkPetalsBlock> GREEN_WHITE_WILDFLOWERS = BLOCKS.register("green_white_wildflowers", () -> new PinkPetalsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PINK_PETALS)));

	/**
	 * Lime leaves, spruce leaves and vines drop LIME_WHITE_WILDFLOWERS, and all take
	 * color(DyeColor.LIME).
	 */
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> LIME_FLOWERING_OAK_LEAVES = BLOCKS.register("lime_flowering_oak_leaves", () -> BlockProps.floweringOakLeaves(color(DyeColor.LIME), () -> RubysItems.LIME_WHITE_WILDFLOWERS.get()));
	/**
	 * Both lime logs drop LIME_FLOWERING_VINES.
	 */
	public static final DeferredBlock<RubysBaseChangeableLogBlock> LIME_FLOWERING_OAK_LOG = BLOCKS.register("lime_flowering_oak_log", () -> BlockProps.floweringOakLog(color(DyeColor.LIME), () -> RubysItems.LIME_FLOWERING_VINES.get()));
	/**
	 * The lime oak sapling grows through the grower for FloweringOakType.LIME.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> LIME_FLOWERING_OAK_SAPLING = BLOCKS.register("lime_flowering_oak_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringOakType.LIME)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_LIME_FLOWERING_OAK_SAPLING = BLOCKS.register("potted_lime_flowering_oak_sapling", () -> new RubysBasePottedSaplingBlock(() -> LIME_FLOWERING_OAK_SAPLING.get()));
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> LIME_FLOWERING_SPRUCE_LEAVES = BLOCKS.register("lime_flowering_spruce_leaves", () -> BlockProps.floweringSpruceLeaves(color(DyeColor.LIME), () -> RubysItems.LIME_WHITE_WILDFLOWERS.get()));
	public static final DeferredBlock<RubysBaseChangeableLogBlock> LIME_FLOWERING_SPRUCE_LOG = BLOCKS.register("lime_flowering_spruce_log", () -> BlockProps.floweringSpruceLog(color(DyeColor.LIME), () -> RubysItems.LIME_FLOWERING_VINES.get()));
	/**
	 * The lime spruce sapling is keyed by FloweringSpruceType.LIME.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> LIME_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("lime_flowering_spruce_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringSpruceType.LIME)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_LIME_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("potted_lime_flowering_spruce_sapling", () -> new RubysBasePottedSaplingBlock(() -> LIME_FLOWERING_SPRUCE_SAPLING.get()));
	public static final DeferredBlock<RubysBaseChangeableVinesBlock> LIME_FLOWERING_VINES = BLOCKS.register("lime_flowering_vines", () -> BlockProps.floweringVines(color(DyeColor.LIME), () -> RubysItems.LIME_WHITE_WILDFLOWERS.get()));
	/**
	 * Lime wildflowers copy pink petal properties.
	 */
	public static final DeferredBlock<PinkPetalsBlock> LIME_WHITE_WILDFLOWERS = BLOCKS.register("lime_white_wildflowers", () -> new PinkPetalsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PINK_PETALS)));

	/**
	 * Light blue leaves, spruce leaves and vines drop LIGHT_BLUE_WHITE_WILDFLOWERS.
	 */
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> LIGHT_BLUE_FLOWERING_OAK_LEAVES = BLOCKS.register("light_blue_flowering_oak_leaves", () -> BlockProps.floweringOakLeaves(color(DyeColor.LIGHT_BLUE), () -> RubysItems.LIGHT_BLUE_WHITE_WILDFLOWERS.get()));
	/**
	 * Both light blue logs drop LIGHT_BLUE_FLOWERING_VINES.
	 */
	public static final DeferredBlock<RubysBaseChangeableLogBlock> LIGHT_BLUE_FLOWERING_OAK_LOG = BLOCKS.register("light_blue_flowering_oak_log", () -> BlockProps.floweringOakLog(color(DyeColor.LIGHT_BLUE), () -> RubysItems.LIGHT_BLUE_FLOWERING_VINES.get()));
	/**
	 * The light blue oak sapling grows through the grower for FloweringOakType.LIGHT_BLUE.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> LIGHT_BLUE_FLOWERING_OAK_SAPLING = BLOCKS.register("light_blue_flowering_oak_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringOakType.LIGHT_BLUE)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_LIGHT_BLUE_FLOWERING_OAK_SAPLING = BLOCKS.register("potted_light_blue_flowering_oak_sapling", () -> new RubysBasePottedSaplingBlock(() -> LIGHT_BLUE_FLOWERING_OAK_SAPLING.get()));
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> LIGHT_BLUE_FLOWERING_SPRUCE_LEAVES = BLOCKS.register("light_blue_flowering_spruce_leaves", () -> BlockProps.floweringSpruceLeaves(color(DyeColor.LIGHT_BLUE), () -> RubysItems.LIGHT_BLUE_WHITE_WILDFLOWERS.get()));
	public static final DeferredBlock<RubysBaseChangeableLogBlock> LIGHT_BLUE_FLOWERING_SPRUCE_LOG = BLOCKS.register("light_blue_flowering_spruce_log", () -> BlockProps.floweringSpruceLog(color(DyeColor.LIGHT_BLUE), () -> RubysItems.LIGHT_BLUE_FLOWERING_VINES.get()));
	/**
	 * The light blue spruce sapling is keyed by FloweringSpruceType.LIGHT_BLUE.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> LIGHT_BLUE_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("light_blue_flowering_spruce_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringSpruceType.LIGHT_BLUE)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_LIGHT_BLUE_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("potted_light_blue_flowering_spruce_sapling", () -> new RubysBasePottedSaplingBlock(() -> LIGHT_BLUE_FLOWERING_SPRUCE_SAPLING.get()));
	public static final DeferredBlock<RubysBaseChangeableVinesBlock> LIGHT_BLUE_FLOWERING_VINES = BLOCKS.register("light_blue_flowering_vines", () -> BlockProps.floweringVines(color(DyeColor.LIGHT_BLUE), () -> RubysItems.LIGHT_BLUE_WHITE_WILDFLOWERS.get()));
	/**
	 * Light blue wildflowers copy pink petal properties.
	 */
	public static final DeferredBlock<PinkPetalsBlock> LIGHT_BLUE_WHITE_WILDFLOWERS = BLOCKS.register("light_blue_white_wildflowers", () -> new PinkPetalsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PINK_PETALS)));

	/**
	 * Orange leaves, spruce leaves and vines drop ORANGE_WHITE_WILDFLOWERS.
	 */
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> ORANGE_FLOWERING_OAK_LEAVES = BLOCKS.register("orange_flowering_oak_leaves", () -> BlockProps.floweringOakLeaves(color(DyeColor.ORANGE), () -> RubysItems.ORANGE_WHITE_WILDFLOWERS.get()));
	/**
	 * Both orange logs drop ORANGE_FLOWERING_VINES.
	 */
	public static final DeferredBlock<RubysBaseChangeableLogBlock> ORANGE_FLOWERING_OAK_LOG = BLOCKS.register("orange_flowering_oak_log", () -> BlockProps.floweringOakLog(color(DyeColor.ORANGE), () -> RubysItems.ORANGE_FLOWERING_VINES.get()));
	/**
	 * The orange oak sapling grows through the grower for FloweringOakType.ORANGE.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> ORANGE_FLOWERING_OAK_SAPLING = BLOCKS.register("orange_flowering_oak_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringOakType.ORANGE)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_ORANGE_FLOWERING_OAK_SAPLING = BLOCKS.register("potted_orange_flowering_oak_sapling", () -> new RubysBasePottedSaplingBlock(() -> ORANGE_FLOWERING_OAK_SAPLING.get()));
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> ORANGE_FLOWERING_SPRUCE_LEAVES = BLOCKS.register("orange_flowering_spruce_leaves", () -> BlockProps.floweringSpruceLeaves(color(DyeColor.ORANGE), () -> RubysItems.ORANGE_WHITE_WILDFLOWERS.get()));
	public static final DeferredBlock<RubysBaseChangeableLogBlock> ORANGE_FLOWERING_SPRUCE_LOG = BLOCKS.register("orange_flowering_spruce_log", () -> BlockProps.floweringSpruceLog(color(DyeColor.ORANGE), () -> RubysItems.ORANGE_FLOWERING_VINES.get()));
	/**
	 * The orange spruce sapling is keyed by FloweringSpruceType.ORANGE.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> ORANGE_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("orange_flowering_spruce_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringSpruceType.ORANGE)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_ORANGE_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("potted_orange_flowering_spruce_sapling", () -> new RubysBasePottedSaplingBlock(() -> ORANGE_FLOWERING_SPRUCE_SAPLING.get()));
	public static final DeferredBlock<RubysBaseChangeableVinesBlock> ORANGE_FLOWERING_VINES = BLOCKS.register("orange_flowering_vines", () -> BlockProps.floweringVines(color(DyeColor.ORANGE), () -> RubysItems.ORANGE_WHITE_WILDFLOWERS.get()));
	/**
	 * Orange wildflowers copy pink petal properties.
	 */
	public static final DeferredBlock<PinkPetalsBlock> ORANGE_WHITE_WILDFLOWERS = BLOCKS.register("orange_white_wildflowers", () -> new PinkPetalsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PINK_PETALS)));

	/**
	 * Magenta leaves, spruce leaves and vines drop MAGENTA_WHITE_WILDFLOWERS.
	 */
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> MAGENTA_FLOWERING_OAK_LEAVES = BLOCKS.register("magenta_flowering_oak_leaves", () -> BlockProps.floweringOakLeaves(color(DyeColor.MAGENTA), () -> RubysItems.MAGENTA_WHITE_WILDFLOWERS.get()));
	/**
	 * Both magenta logs drop MAGENTA_FLOWERING_VINES.
	 */
	public static final DeferredBlock<RubysBaseChangeableLogBlock> MAGENTA_FLOWERING_OAK_LOG = BLOCKS.register("magenta_flowering_oak_log", () -> BlockProps.floweringOakLog(color(DyeColor.MAGENTA), () -> RubysItems.MAGENTA_FLOWERING_VINES.get()));
	/**
	 * The magenta oak sapling grows through the grower for FloweringOakType.MAGENTA.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> MAGENTA_FLOWERING_OAK_SAPLING = BLOCKS.register("magenta_flowering_oak_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringOakType.MAGENTA)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_MAGENTA_FLOWERING_OAK_SAPLING = BLOCKS.register("potted_magenta_flowering_oak_sapling", () -> new RubysBasePottedSaplingBlock(() -> MAGENTA_FLOWERING_OAK_SAPLING.get()));
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> MAGENTA_FLOWERING_SPRUCE_LEAVES = BLOCKS.register("magenta_flowering_spruce_leaves", () -> BlockProps.floweringSpruceLeaves(color(DyeColor.MAGENTA), () -> RubysItems.MAGENTA_WHITE_WILDFLOWERS.get()));
	public static final DeferredBlock<RubysBaseChangeableLogBlock> MAGENTA_FLOWERING_SPRUCE_LOG = BLOCKS.register("magenta_flowering_spruce_log", () -> BlockProps.floweringSpruceLog(color(DyeColor.MAGENTA), () -> RubysItems.MAGENTA_FLOWERING_VINES.get()));
	/**
	 * The magenta spruce sapling is keyed by FloweringSpruceType.MAGENTA.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> MAGENTA_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("magenta_flowering_spruce_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringSpruceType.MAGENTA)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_MAGENTA_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("potted_magenta_flowering_spruce_sapling", () -> new RubysBasePottedSaplingBlock(() -> MAGENTA_FLOWERING_SPRUCE_SAPLING.get()));
	public static final DeferredBlock<RubysBaseChangeableVinesBlock> MAGENTA_FLOWERING_VINES = BLOCKS.register("magenta_flowering_vines", () -> BlockProps.floweringVines(color(DyeColor.MAGENTA), () -> RubysItems.MAGENTA_WHITE_WILDFLOWERS.get()));
	/**
	 * Magenta wildflowers copy pink petal properties.
	 */
	public static final DeferredBlock<PinkPetalsBlock> MAGENTA_WHITE_WILDFLOWERS = BLOCKS.register("magenta_white_wildflowers", () -> new PinkPetalsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PINK_PETALS)));

	/**
	 * Cyan leaves, spruce leaves and vines drop CYAN_WHITE_WILDFLOWERS.
	 */
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> CYAN_FLOWERING_OAK_LEAVES = BLOCKS.register("cyan_flowering_oak_leaves", () -> BlockProps.floweringOakLeaves(color(DyeColor.CYAN), () -> RubysItems.CYAN_WHITE_WILDFLOWERS.get()));
	/**
	 * Both cyan logs drop CYAN_FLOWERING_VINES.
	 */
	public static final DeferredBlock<RubysBaseChangeableLogBlock> CYAN_FLOWERING_OAK_LOG = BLOCKS.register("cyan_flowering_oak_log", () -> BlockProps.floweringOakLog(color(DyeColor.CYAN), () -> RubysItems.CYAN_FLOWERING_VINES.get()));
	/**
	 * The cyan oak sapling grows through the grower for FloweringOakType.CYAN.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> CYAN_FLOWERING_OAK_SAPLING = BLOCKS.register("cyan_flowering_oak_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringOakType.CYAN)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_CYAN_FLOWERING_OAK_SAPLING = BLOCKS.register("potted_cyan_flowering_oak_sapling", () -> new RubysBasePottedSaplingBlock(() -> CYAN_FLOWERING_OAK_SAPLING.get()));
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> CYAN_FLOWERING_SPRUCE_LEAVES = BLOCKS.register("cyan_flowering_spruce_leaves", () -> BlockProps.floweringSpruceLeaves(color(DyeColor.CYAN), () -> RubysItems.CYAN_WHITE_WILDFLOWERS.get()));
	public static final DeferredBlock<RubysBaseChangeableLogBlock> CYAN_FLOWERING_SPRUCE_LOG = BLOCKS.register("cyan_flowering_spruce_log", () -> BlockProps.floweringSpruceLog(color(DyeColor.CYAN), () -> RubysItems.CYAN_FLOWERING_VINES.get()));
	/**
	 * The cyan spruce sapling is keyed by FloweringSpruceType.CYAN.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> CYAN_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("cyan_flowering_spruce_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringSpruceType.CYAN)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_CYAN_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("potted_cyan_flowering_spruce_sapling", () -> new RubysBasePottedSaplingBlock(() -> CYAN_FLOWERING_SPRUCE_SAPLING.get()));
	public static final DeferredBlock<RubysBaseChangeableVinesBlock> CYAN_FLOWERING_VINES = BLOCKS.register("cyan_flowering_vines", () -> BlockProps.floweringVines(color(DyeColor.CYAN), () -> RubysItems.CYAN_WHITE_WILDFLOWERS.get()));
	/**
	 * Cyan wildflowers copy pink petal properties.
	 */
	public static final DeferredBlock<PinkPetalsBlock> CYAN_WHITE_WILDFLOWERS = BLOCKS.register("cyan_white_wildflowers", () -> new PinkPetalsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PINK_PETALS)));

	/**
	 * Brown leaves, spruce leaves and vines drop BROWN_WHITE_WILDFLOWERS.
	 */
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> BROWN_FLOWERING_OAK_LEAVES = BLOCKS.register("brown_flowering_oak_leaves", () -> BlockProps.floweringOakLeaves(color(DyeColor.BROWN), () -> RubysItems.BROWN_WHITE_WILDFLOWERS.get()));
	/**
	 * Both brown logs drop BROWN_FLOWERING_VINES.
	 */
	public static final DeferredBlock<RubysBaseChangeableLogBlock> BROWN_FLOWERING_OAK_LOG = BLOCKS.register("brown_flowering_oak_log", () -> BlockProps.floweringOakLog(color(DyeColor.BROWN), () -> RubysItems.BROWN_FLOWERING_VINES.get()));
	/**
	 * The brown oak sapling grows through the grower for FloweringOakType.BROWN.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> BROWN_FLOWERING_OAK_SAPLING = BLOCKS.register("brown_flowering_oak_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringOakType.BROWN)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_BROWN_FLOWERING_OAK_SAPLING = BLOCKS.register("potted_brown_flowering_oak_sapling", () -> new RubysBasePottedSaplingBlock(() -> BROWN_FLOWERING_OAK_SAPLING.get()));
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> BROWN_FLOWERING_SPRUCE_LEAVES = BLOCKS.register("brown_flowering_spruce_leaves", () -> BlockProps.floweringSpruceLeaves(color(DyeColor.BROWN), () -> RubysItems.BROWN_WHITE_WILDFLOWERS.get()));
	public static final DeferredBlock<RubysBaseChangeableLogBlock> BROWN_FLOWERING_SPRUCE_LOG = BLOCKS.register("brown_flowering_spruce_log", () -> BlockProps.floweringSpruceLog(color(DyeColor.BROWN), () -> RubysItems.BROWN_FLOWERING_VINES.get()));
	/**
	 * The brown spruce sapling is keyed by FloweringSpruceType.BROWN.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> BROWN_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("brown_flowering_spruce_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringSpruceType.BROWN)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_BROWN_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("potted_brown_flowering_spruce_sapling", () -> new RubysBasePottedSaplingBlock(() -> BROWN_FLOWERING_SPRUCE_SAPLING.get()));
	public static final DeferredBlock<RubysBaseChangeableVinesBlock> BROWN_FLOWERING_VINES = BLOCKS.register("brown_flowering_vines", () -> BlockProps.floweringVines(color(DyeColor.BROWN), () -> RubysItems.BROWN_WHITE_WILDFLOWERS.get()));
	/**
	 * Brown wildflowers copy pink petal properties.
	 */
	public static final DeferredBlock<PinkPetalsBlock> BROWN_WHITE_WILDFLOWERS = BLOCKS.register("brown_white_wildflowers", () -> new PinkPetalsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PINK_PETALS)));

	/**
	 * Field, registry names and grower types spell grey, but the dye constant is DyeColor.GRAY;
	 * grey leaves, spruce leaves and vines drop GREY_WHITE_WILDFLOWERS.
	 */
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> GREY_FLOWERING_OAK_LEAVES = BLOCKS.register("grey_flowering_oak_leaves", () -> BlockProps.floweringOakLeaves(color(DyeColor.GRAY), () -> RubysItems.GREY_WHITE_WILDFLOWERS.get()));
	/**
	 * Both grey logs drop GREY_FLOWERING_VINES.
	 */
	public static final DeferredBlock<RubysBaseChangeableLogBlock> GREY_FLOWERING_OAK_LOG = BLOCKS.register("grey_flowering_oak_log", () -> BlockProps.floweringOakLog(color(DyeColor.GRAY), () -> RubysItems.GREY_FLOWERING_VINES.get()));
	/**
	 * The grey oak sapling grows through the grower for FloweringOakType.GREY.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> GREY_FLOWERING_OAK_SAPLING = BLOCKS.register("grey_flowering_oak_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringOakType.GREY)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_GREY_FLOWERING_OAK_SAPLING = BLOCKS.register("potted_grey_flowering_oak_sapling", () -> new RubysBasePottedSaplingBlock(() -> GREY_FLOWERING_OAK_SAPLING.get()));
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> GREY_FLOWERING_SPRUCE_LEAVES = BLOCKS.register("grey_flowering_spruce_leaves", () -> BlockProps.floweringSpruceLeaves(color(DyeColor.GRAY), () -> RubysItems.GREY_WHITE_WILDFLOWERS.get()));
	public static final DeferredBlock<RubysBaseChangeableLogBlock> GREY_FLOWERING_SPRUCE_LOG = BLOCKS.register("grey_flowering_spruce_log", () -> BlockProps.floweringSpruceLog(color(DyeColor.GRAY), () -> RubysItems.GREY_FLOWERING_VINES.get()));
	/**
	 * The grey spruce sapling is keyed by FloweringSpruceType.GREY.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> GREY_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("grey_flowering_spruce_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringSpruceType.GREY)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_GREY_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("potted_grey_flowering_spruce_sapling", () -> new RubysBasePottedSaplingBlock(() -> GREY_FLOWERING_SPRUCE_SAPLING.get()));
	public static final DeferredBlock<RubysBaseChangeableVinesBlock> GREY_FLOWERING_VINES = BLOCKS.register("grey_flowering_vines", () -> BlockProps.floweringVines(color(DyeColor.GRAY), () -> RubysItems.GREY_WHITE_WILDFLOWERS.get()));
	/**
	 * Grey wildflowers copy pink petal properties.
	 */
	public static final DeferredBlock<PinkPetalsBlock> GREY_WHITE_WILDFLOWERS = BLOCKS.register("grey_white_wildflowers", () -> new PinkPetalsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PINK_PETALS)));

	/**
	 * Light grey follows the same split spelling, with DyeColor.LIGHT_GRAY for the colour; its
	 * leaves, spruce leaves and vines drop LIGHT_GREY_WHITE_WILDFLOWERS.
	 */
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> LIGHT_GREY_FLOWERING_OAK_LEAVES = BLOCKS.register("light_grey_flowering_oak_leaves", () -> BlockProps.floweringOakLeaves(color(DyeColor.LIGHT_GRAY), () -> RubysItems.LIGHT_GREY_WHITE_WILDFLOWERS.get()));
	/**
	 * Both light grey logs drop LIGHT_GREY_FLOWERING_VINES.
	 */
	public static final DeferredBlock<RubysBaseChangeableLogBlock> LIGHT_GREY_FLOWERING_OAK_LOG = BLOCKS.register("light_grey_flowering_oak_log", () -> BlockProps.floweringOakLog(color(DyeColor.LIGHT_GRAY), () -> RubysItems.LIGHT_GREY_FLOWERING_VINES.get()));
	/**
	 * The light grey oak sapling grows through the grower for FloweringOakType.LIGHT_GREY.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> LIGHT_GREY_FLOWERING_OAK_SAPLING = BLOCKS.register("light_grey_flowering_oak_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringOakType.LIGHT_GREY)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_LIGHT_GREY_FLOWERING_OAK_SAPLING = BLOCKS.register("potted_light_grey_flowering_oak_sapling", () -> new RubysBasePottedSaplingBlock(() -> LIGHT_GREY_FLOWERING_OAK_SAPLING.get()));
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> LIGHT_GREY_FLOWERING_SPRUCE_LEAVES = BLOCKS.register("light_grey_flowering_spruce_leaves", () -> BlockProps.floweringSpruceLeaves(color(DyeColor.LIGHT_GRAY), () -> RubysItems.LIGHT_GREY_WHITE_WILDFLOWERS.get()));
	public static final DeferredBlock<RubysBaseChangeableLogBlock> LIGHT_GREY_FLOWERING_SPRUCE_LOG = BLOCKS.register("light_grey_flowering_spruce_log", () -> BlockProps.floweringSpruceLog(color(DyeColor.LIGHT_GRAY), () -> RubysItems.LIGHT_GREY_FLOWERING_VINES.get()));
	/**
	 * The light grey spruce sapling is keyed by FloweringSpruceType.LIGHT_GREY.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> LIGHT_GREY_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("light_grey_flowering_spruce_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringSpruceType.LIGHT_GREY)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_LIGHT_GREY_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("potted_light_grey_flowering_spruce_sapling", () -> new RubysBasePottedSaplingBlock(() -> LIGHT_GREY_FLOWERING_SPRUCE_SAPLING.get()));
	public static final DeferredBlock<RubysBaseChangeableVinesBlock> LIGHT_GREY_FLOWERING_VINES = BLOCKS.register("light_grey_flowering_vines", () -> BlockProps.floweringVines(color(DyeColor.LIGHT_GRAY), () -> RubysItems.LIGHT_GREY_WHITE_WILDFLOWERS.get()));
	/**
	 * Light grey wildflowers copy pink petal properties.
	 */
	public static final DeferredBlock<PinkPetalsBlock> LIGHT_GREY_WHITE_WILDFLOWERS = BLOCKS.register("light_grey_white_wildflowers", () -> new PinkPetalsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PINK_PETALS)));

	/**
	 * Black leaves, spruce leaves and vines drop BLACK_WHITE_WILDFLOWERS.
	 */
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> BLACK_FLOWERING_OAK_LEAVES = BLOCKS.register("black_flowering_oak_leaves", () -> BlockProps.floweringOakLeaves(color(DyeColor.BLACK), () -> RubysItems.BLACK_WHITE_WILDFLOWERS.get()));
	/**
	 * Both black logs drop BLACK_FLOWERING_VINES.
	 */
	public static final DeferredBlock<RubysBaseChangeableLogBlock> BLACK_FLOWERING_OAK_LOG = BLOCKS.register("black_flowering_oak_log", () -> BlockProps.floweringOakLog(color(DyeColor.BLACK), () -> RubysItems.BLACK_FLOWERING_VINES.get()));
	/**
	 * The black oak sapling grows through the grower for FloweringOakType.BLACK.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> BLACK_FLOWERING_OAK_SAPLING = BLOCKS.register("black_flowering_oak_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringOakType.BLACK)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_BLACK_FLOWERING_OAK_SAPLING = BLOCKS.register("potted_black_flowering_oak_sapling", () -> new RubysBasePottedSaplingBlock(() -> BLACK_FLOWERING_OAK_SAPLING.get()));
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> BLACK_FLOWERING_SPRUCE_LEAVES = BLOCKS.register("black_flowering_spruce_leaves", () -> BlockProps.floweringSpruceLeaves(color(DyeColor.BLACK), () -> RubysItems.BLACK_WHITE_WILDFLOWERS.get()));
	public static final DeferredBlock<RubysBaseChangeableLogBlock> BLACK_FLOWERING_SPRUCE_LOG = BLOCKS.register("black_flowering_spruce_log", () -> BlockProps.floweringSpruceLog(color(DyeColor.BLACK), () -> RubysItems.BLACK_FLOWERING_VINES.get()));
	/**
	 * The black spruce sapling is keyed by FloweringSpruceType.BLACK.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> BLACK_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("black_flowering_spruce_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringSpruceType.BLACK)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_BLACK_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("potted_black_flowering_spruce_sapling", () -> new RubysBasePottedSaplingBlock(() -> BLACK_FLOWERING_SPRUCE_SAPLING.get()));
	public static final DeferredBlock<RubysBaseChangeableVinesBlock> BLACK_FLOWERING_VINES = BLOCKS.register("black_flowering_vines", () -> BlockProps.floweringVines(color(DyeColor.BLACK), () -> RubysItems.BLACK_WHITE_WILDFLOWERS.get()));
	/**
	 * Black wildflowers copy pink petal properties.
	 */
	public static final DeferredBlock<PinkPetalsBlock> BLACK_WHITE_WILDFLOWERS = BLOCKS.register("black_white_wildflowers", () -> new PinkPetalsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PINK_PETALS)));

	/**
	 * White leaves, spruce leaves and vines drop WHITE_WHITE_WILDFLOWERS; the doubled word is the
	 * registered path as written.
	 */
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> WHITE_FLOWERING_OAK_LEAVES = BLOCKS.register("white_flowering_oak_leaves", () -> BlockProps.floweringOakLeaves(color(DyeColor.WHITE), () -> RubysItems.WHITE_WHITE_WILDFLOWERS.get()));
	/**
	 * Both white logs drop WHITE_FLOWERING_VINES.
	 */
	public static final DeferredBlock<RubysBaseChangeableLogBlock> WHITE_FLOWERING_OAK_LOG = BLOCKS.register("white_flowering_oak_log", () -> BlockProps.floweringOakLog(color(DyeColor.WHITE), () -> RubysItems.WHITE_FLOWERING_VINES.get()));
	/**
	 * The white oak sapling grows through the grower for FloweringOakType.WHITE.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> WHITE_FLOWERING_OAK_SAPLING = BLOCKS.register("white_flowering_oak_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringOakType.WHITE)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_WHITE_FLOWERING_OAK_SAPLING = BLOCKS.register("potted_white_flowering_oak_sapling", () -> new RubysBasePottedSaplingBlock(() -> WHITE_FLOWERING_OAK_SAPLING.get()));
	public static final DeferredBlock<RubysBaseChangeableLeavesBlock> WHITE_FLOWERING_SPRUCE_LEAVES = BLOCKS.register("white_flowering_spruce_leaves", () -> BlockProps.floweringSpruceLeaves(color(DyeColor.WHITE), () -> RubysItems.WHITE_WHITE_WILDFLOWERS.get()));
	public static final DeferredBlock<RubysBaseChangeableLogBlock> WHITE_FLOWERING_SPRUCE_LOG = BLOCKS.register("white_flowering_spruce_log", () -> BlockProps.floweringSpruceLog(color(DyeColor.WHITE), () -> RubysItems.WHITE_FLOWERING_VINES.get()));
	/**
	 * The white spruce sapling is keyed by FloweringSpruceType.WHITE.
	 */
	public static final DeferredBlock<RubysBaseSaplingBlock> WHITE_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("white_flowering_spruce_sapling", () -> new RubysBaseSaplingBlock(RubysTreeGrowers.get(WorldgenUtils.FloweringSpruceType.WHITE)));
	public static final DeferredBlock<RubysBasePottedSaplingBlock> POTTED_WHITE_FLOWERING_SPRUCE_SAPLING = BLOCKS.register("potted_white_flowering_spruce_sapling", () -> new RubysBasePottedSaplingBlock(() -> WHITE_FLOWERING_SPRUCE_SAPLING.get()));
	public static final DeferredBlock<RubysBaseChangeableVinesBlock> WHITE_FLOWERING_VINES = BLOCKS.register("white_flowering_vines", () -> BlockProps.floweringVines(color(DyeColor.WHITE), () -> RubysItems.WHITE_WHITE_WILDFLOWERS.get()));
	/**
	 * The white wildflowers block closes the last of the sixteen colour families, and it copies
	 * pink petal properties like the others.
	 */
	public static final DeferredBlock<PinkPetalsBlock> WHITE_WHITE_WILDFLOWERS = BLOCKS.register("white_white_wildflowers", () -> new PinkPetalsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PINK_PETALS)));

	/**
	 * Wool stairs and slabs live in the minecraft namespace, where their blockstates, models, loot and
	 * names are generated. Registry paths use the vanilla spelling (gray).
	 */
	public static final DeferredBlock<Block> WHITE_WOOL_STAIRS = MC_BLOCKS.register("white_wool_stairs", () -> BlockProps.woolStairProps(Blocks.WHITE_WOOL));
	/**
	 * The field says GREY but the id is minecraft:light_gray_wool_stairs; anything that looks the
	 * block up by id must use the registry path.
	 */
	public static final DeferredBlock<Block> LIGHT_GREY_WOOL_STAIRS = MC_BLOCKS.register("light_gray_wool_stairs", () -> BlockProps.woolStairProps(Blocks.LIGHT_GRAY_WOOL));
	/**
	 * Likewise GREY_WOOL_STAIRS registers as minecraft:gray_wool_stairs.
	 */
	public static final DeferredBlock<Block> GREY_WOOL_STAIRS = MC_BLOCKS.register("gray_wool_stairs", () -> BlockProps.woolStairProps(Blocks.GRAY_WOOL));
	/**
	 * Each stair passes the vanilla wool block of its own colour to woolStairProps.
	 */
	public static final DeferredBlock<Block> BLACK_WOOL_STAIRS = MC_BLOCKS.register("black_wool_stairs", () -> BlockProps.woolStairProps(Blocks.BLACK_WOOL));
	public static final DeferredBlock<Block> BROWN_WOOL_STAIRS = MC_BLOCKS.register("brown_wool_stairs", () -> BlockProps.woolStairProps(Blocks.BROWN_WOOL));
	public static final DeferredBlock<Block> RED_WOOL_STAIRS = MC_BLOCKS.register("red_wool_stairs", () -> BlockProps.woolStairProps(Blocks.RED_WOOL));
	public static final DeferredBlock<Block> ORANGE_WOOL_STAIRS = MC_BLOCKS.register("orange_wool_stairs", () -> BlockProps.woolStairProps(Blocks.ORANGE_WOOL));
	public static final DeferredBlock<Block> YELLOW_WOOL_STAIRS = MC_BLOCKS.register("yellow_wool_stairs", () -> BlockProps.woolStairProps(Blocks.YELLOW_WOOL));
	public static final DeferredBlock<Block> LIME_WOOL_STAIRS = MC_BLOCKS.register("lime_wool_stairs", () -> BlockProps.woolStairProps(Blocks.LIME_WOOL));
	public static final DeferredBlock<Block> GREEN_WOOL_STAIRS = MC_BLOCKS.register("green_wool_stairs", () -> BlockProps.woolStairProps(Blocks.GREEN_WOOL));
	public static final DeferredBlock<Block> CYAN_WOOL_STAIRS = MC_BLOCKS.register("cyan_wool_stairs", () -> BlockProps.woolStairProps(Blocks.CYAN_WOOL));
	public static final DeferredBlock<Block> LIGHT_BLUE_WOOL_STAIRS = MC_BLOCKS.register("light_blue_wool_stairs", () -> BlockProps.woolStairProps(Blocks.LIGHT_BLUE_WOOL));
	public static final DeferredBlock<Block> BLUE_WOOL_STAIRS = MC_BLOCKS.register("blue_wool_stairs", () -> BlockProps.woolStairProps(Blocks.BLUE_WOOL));
	public static final DeferredBlock<Block> PURPLE_WOOL_STAIRS = MC_BLOCKS.register("purple_wool_stairs", () -> BlockProps.woolStairProps(Blocks.PURPLE_WOOL));
	public static final DeferredBlock<Block> MAGENTA_WOOL_STAIRS = MC_BLOCKS.register("magenta_wool_stairs", () -> BlockProps.woolStairProps(Blocks.MAGENTA_WOOL));
	/**
	 * Pink ends the sixteen stair colours, which run in the same order as the slabs below.
	 */
	public static final DeferredBlock<Block> PINK_WOOL_STAIRS = MC_BLOCKS.register("pink_wool_stairs", () -> BlockProps.woolStairProps(Blocks.PINK_WOOL));
	/**
	 * Slab fields end in SLABS, but each registers the singular path, here
	 * minecraft:white_wool_slab.
	 */
	public static final DeferredBlock<Block> WHITE_WOOL_SLABS = MC_BLOCKS.register("white_wool_slab", () -> BlockProps.woolSlabProps(Blocks.WHITE_WOOL));
	/**
	 * The field says GREY while the id is minecraft:light_gray_wool_slab.
	 */
	public static final DeferredBlock<Block> LIGHT_GREY_WOOL_SLABS = MC_BLOCKS.register("light_gray_wool_slab", () -> BlockProps.woolSlabProps(Blocks.LIGHT_GRAY_WOOL));
	/**
	 * GREY_WOOL_SLABS registers as minecraft:gray_wool_slab.
	 */
	public static final DeferredBlock<Block> GREY_WOOL_SLABS = MC_BLOCKS.register("gray_wool_slab", () -> BlockProps.woolSlabProps(Blocks.GRAY_WOOL));
	/**
	 * Each slab passes the vanilla wool block of its own colour to woolSlabProps.
	 */
	public static final DeferredBlock<Block> BLACK_WOOL_SLABS = MC_BLOCKS.register("black_wool_slab", () -> BlockProps.woolSlabProps(Blocks.BLACK_WOOL));
	public static final DeferredBlock<Block> BROWN_WOOL_SLABS = MC_BLOCKS.register("brown_wool_slab", () -> BlockProps.woolSlabProps(Blocks.BROWN_WOOL));
	public static final DeferredBlock<Block> RED_WOOL_SLABS = MC_BLOCKS.register("red_wool_slab", () -> BlockProps.woolSlabProps(Blocks.RED_WOOL));
	public static final DeferredBlock<Block> ORANGE_WOOL_SLABS = MC_BLOCKS.register("orange_wool_slab", () -> BlockProps.woolSlabProps(Blocks.ORANGE_WOOL));
	public static final DeferredBlock<Block> YELLOW_WOOL_SLABS = MC_BLOCKS.register("yellow_wool_slab", () -> BlockProps.woolSlabProps(Blocks.YELLOW_WOOL));
	public static final DeferredBlock<Block> LIME_WOOL_SLABS = MC_BLOCKS.register("lime_wool_slab", () -> BlockProps.woolSlabProps(Blocks.LIME_WOOL));
	public static final DeferredBlock<Block> GREEN_WOOL_SLABS = MC_BLOCKS.register("green_wool_slab", () -> BlockProps.woolSlabProps(Blocks.GREEN_WOOL));
	public static final DeferredBlock<Block> CYAN_WOOL_SLABS = MC_BLOCKS.register("cyan_wool_slab", () -> BlockProps.woolSlabProps(Blocks.CYAN_WOOL));
	public static final DeferredBlock<Block> LIGHT_BLUE_WOOL_SLABS = MC_BLOCKS.register("light_blue_wool_slab", () -> BlockProps.woolSlabProps(Blocks.LIGHT_BLUE_WOOL));
	public static final DeferredBlock<Block> BLUE_WOOL_SLABS = MC_BLOCKS.register("blue_wool_slab", () -> BlockProps.woolSlabProps(Blocks.BLUE_WOOL));
	public static final DeferredBlock<Block> PURPLE_WOOL_SLABS = MC_BLOCKS.register("purple_wool_slab", () -> BlockProps.woolSlabProps(Blocks.PURPLE_WOOL));
	public static final DeferredBlock<Block> MAGENTA_WOOL_SLABS = MC_BLOCKS.register("magenta_wool_slab", () -> BlockProps.woolSlabProps(Blocks.MAGENTA_WOOL));
	/**
	 * Pink ends the sixteen slab colours, one for each stair above.
	 */
	public static final DeferredBlock<Block> PINK_WOOL_SLABS = MC_BLOCKS.register("pink_wool_slab", () -> BlockProps.woolSlabProps(Blocks.PINK_WOOL));

	/**
	 * The particle colour of a flowering block, taken from the dye colour's diffuse colour.
	 */
	private static Vector3f color(DyeColor dye) {
		// getTextureDiffuseColor packs the colour into one int, with red in bits 16 to 23, green
		// in bits 8 to 15 and blue in bits 0 to 7.
		int rgb = dye.getTextureDiffuseColor();
		// Each channel is shifted down, masked to 0..255 and divided by 255f; for example rgb
		// 0x8040FF gives (128/255, 64/255, 255/255), about (0.502, 0.251, 1.0). The masks drop any
		// bits above the low 24, and since color() is called inside each block's supplier, every
		// flowering block gets its own new vector at registration.
		return new Vector3f(((rgb >> 16) & 0xFF) / 255f, ((rgb >> 8) & 0xFF) / 255f, (rgb & 0xFF) / 255f);
	}
}
