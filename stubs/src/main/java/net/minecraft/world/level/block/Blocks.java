// Stand-in for Minecraft's Blocks (not the real class): the vanilla blocks the mod and the stand-in name, registered under "minecraft:" ids.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

import java.util.Optional;

/**
 * Only these blocks exist in this stub's registry, and most vanilla blocks are absent, so the
 * registration order, and with it the numbers from Block.getId, does not match the game's state
 * ids.
 */
public class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of().air().noCollission().replaceable()));
    public static final Block STONE = register("stone", new Block(Properties.of().mapColor(MapColor.STONE)
            .instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(1.5F, 6.0F)));
    public static final Block GRASS_BLOCK = register("grass_block", new Block(Properties.of().mapColor(MapColor.GRASS)
            .randomTicks().strength(0.6F).sound(SoundType.GRASS)));
    public static final Block DIRT = register("dirt", new Block(Properties.of().mapColor(MapColor.DIRT).strength(0.5F).sound(SoundType.GRAVEL)));
    public static final Block COARSE_DIRT = register("coarse_dirt", new Block(Properties.ofFullCopy(DIRT)));
    public static final Block PODZOL = register("podzol", new Block(Properties.ofFullCopy(DIRT)));
    public static final Block ROOTED_DIRT = register("rooted_dirt", new Block(Properties.ofFullCopy(DIRT)));
    /**
     * Sand and gravel are plain blocks here, so they never fall; in the game both are falling
     * blocks.
     */
    public static final Block SAND = register("sand", new Block(Properties.of().mapColor(MapColor.SAND).strength(0.5F).sound(SoundType.SAND)));
    public static final Block GRAVEL = register("gravel", new Block(Properties.of().mapColor(MapColor.STONE).strength(0.6F).sound(SoundType.GRAVEL)));
    /**
     * A plain block here, without the game's rail shape property.
     */
    public static final Block RAIL = register("rail", new Block(Properties.of().noCollission().strength(0.7F)));
    /**
     * Water is a plain block with a single state here and no fluid level, unlike the game's liquid
     * block.
     */
    public static final Block WATER = register("water", new Block(Properties.of().mapColor(MapColor.WATER).noCollission().replaceable()
            .strength(100.0F).pushReaction(PushReaction.DESTROY)));
    public static final Block OAK_PLANKS = register("oak_planks", new Block(Properties.of().mapColor(MapColor.WOOD)
            .instrument(NoteBlockInstrument.BASS).strength(2.0F, 3.0F).sound(SoundType.WOOD).ignitedByLava()));
    public static final Block OAK_SAPLING = register("oak_sapling", new SaplingBlock(
            new TreeGrower("oak", Optional.empty(), Optional.empty(), Optional.empty()),
            Properties.of().mapColor(MapColor.PLANT).noCollission().randomTicks().instabreak().sound(SoundType.GRASS)));
    public static final Block OAK_LOG = register("oak_log", new RotatedPillarBlock(Properties.of().mapColor(MapColor.WOOD)
            .instrument(NoteBlockInstrument.BASS).strength(2.0F).sound(SoundType.WOOD).ignitedByLava()));
    public static final Block SPRUCE_LOG = register("spruce_log", new RotatedPillarBlock(Properties.ofFullCopy(OAK_LOG)));
    public static final Block OAK_LEAVES = register("oak_leaves", new LeavesBlock(Properties.of().mapColor(MapColor.PLANT)
            .strength(0.2F).randomTicks().sound(SoundType.GRASS).noOcclusion().ignitedByLava().pushReaction(PushReaction.DESTROY)));
    public static final Block SPRUCE_LEAVES = register("spruce_leaves", new LeavesBlock(Properties.ofFullCopy(OAK_LEAVES)));
    public static final Block VINE = register("vine", new VineBlock(Properties.of().mapColor(MapColor.PLANT).replaceable()
            .noCollission().randomTicks().strength(0.2F).sound(SoundType.VINE).ignitedByLava().pushReaction(PushReaction.DESTROY)));
    public static final Block MOSS_BLOCK = register("moss_block", new Block(Properties.of().mapColor(MapColor.COLOR_GREEN)
            .strength(0.1F).sound(SoundType.MOSS).pushReaction(PushReaction.DESTROY)));
    public static final Block SEA_LANTERN = register("sea_lantern", new Block(Properties.of().mapColor(MapColor.QUARTZ)
            .strength(0.3F).sound(SoundType.GLASS).lightLevel(state -> 15)));
    /**
     * A plain block here, without the game's slowing and low-jump honey behaviour.
     */
    public static final Block HONEY_BLOCK = register("honey_block", new Block(Properties.of().mapColor(MapColor.COLOR_ORANGE).noOcclusion()));
    public static final Block HONEYCOMB_BLOCK = register("honeycomb_block", new Block(Properties.of().mapColor(MapColor.COLOR_ORANGE).strength(0.6F)));
    public static final Block BOOKSHELF = register("bookshelf", new Block(Properties.of().mapColor(MapColor.WOOD)
            .instrument(NoteBlockInstrument.BASS).strength(1.5F).sound(SoundType.WOOD).ignitedByLava()));
    public static final Block ENCHANTING_TABLE = register("enchanting_table", new EnchantingTableBlock(Properties.of()
            .mapColor(MapColor.COLOR_RED).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().lightLevel(state -> 7).strength(5.0F, 1200.0F)));
    public static final Block FARMLAND = register("farmland", new FarmBlock(Properties.of().mapColor(MapColor.DIRT)
            .randomTicks().strength(0.6F).sound(SoundType.GRAVEL)));
    public static final Block CARROTS = register("carrots", new CarrotBlock(Properties.of().mapColor(MapColor.PLANT)
            .noCollission().randomTicks().instabreak().sound(SoundType.GRASS).pushReaction(PushReaction.DESTROY)));
    public static final Block CHEST = register("chest", new ChestBlock(Properties.of().mapColor(MapColor.WOOD)
            .instrument(NoteBlockInstrument.BASS).strength(2.5F).sound(SoundType.WOOD).ignitedByLava(), () -> net.minecraft.world.level.block.entity.BlockEntityType.CHEST));
    public static final Block FLOWER_POT = register("flower_pot", new FlowerPotBlock(null, () -> AIR, Properties.of().instabreak().noOcclusion()));
    public static final Block CAULDRON = register("cauldron", new CauldronBlock(Properties.of().mapColor(MapColor.STONE)
            .requiresCorrectToolForDrops().strength(2.0F).noOcclusion()));
    public static final Block WATER_CAULDRON = register("water_cauldron", new LayeredCauldronBlock(CauldronInteraction.WATER, Properties.ofFullCopy(CAULDRON)));
    public static final Block SHULKER_BOX = register("shulker_box", new ShulkerBoxBlock(null, Properties.of()
            .mapColor(MapColor.COLOR_PURPLE).strength(2.0F).noOcclusion().pushReaction(PushReaction.DESTROY)));
    public static final Block CAKE = register("cake", new CakeBlock(Properties.of().strength(0.5F).sound(SoundType.WOOL)));
    public static final Block CANDLE = register("candle", candle());
    public static final Block WHITE_WOOL = wool(DyeColor.WHITE);
    public static final Block ORANGE_WOOL = wool(DyeColor.ORANGE);
    public static final Block MAGENTA_WOOL = wool(DyeColor.MAGENTA);
    public static final Block LIGHT_BLUE_WOOL = wool(DyeColor.LIGHT_BLUE);
    public static final Block YELLOW_WOOL = wool(DyeColor.YELLOW);
    public static final Block LIME_WOOL = wool(DyeColor.LIME);
    public static final Block PINK_WOOL = wool(DyeColor.PINK);
    public static final Block GRAY_WOOL = wool(DyeColor.GRAY);
    public static final Block LIGHT_GRAY_WOOL = wool(DyeColor.LIGHT_GRAY);
    public static final Block CYAN_WOOL = wool(DyeColor.CYAN);
    public static final Block PURPLE_WOOL = wool(DyeColor.PURPLE);
    public static final Block BLUE_WOOL = wool(DyeColor.BLUE);
    public static final Block BROWN_WOOL = wool(DyeColor.BROWN);
    public static final Block GREEN_WOOL = wool(DyeColor.GREEN);
    public static final Block RED_WOOL = wool(DyeColor.RED);
    public static final Block BLACK_WOOL = wool(DyeColor.BLACK);
    public static final Block PINK_PETALS = register("pink_petals", new PinkPetalsBlock(Properties.of().mapColor(MapColor.PLANT)
            .noCollission().sound(SoundType.PINK_PETALS).pushReaction(PushReaction.DESTROY))); // (added by mod1 for RubysBlocks)
    // Plants placed by the flower valley features. (added by mod3 for RubysVegetationFeatures)
    public static final Block SHORT_GRASS = register("short_grass", new Block(plant().replaceable()));
    public static final Block DANDELION = register("dandelion", new Block(plant()));
    public static final Block POPPY = register("poppy", new Block(plant()));
    public static final Block CORNFLOWER = register("cornflower", new Block(plant()));
    /**
     * Lilac, rose bush and peony are single plain blocks here; in the game they are two blocks
     * tall with an upper and a lower half.
     */
    public static final Block LILAC = register("lilac", new Block(plant()));
    public static final Block ROSE_BUSH = register("rose_bush", new Block(plant()));
    public static final Block PEONY = register("peony", new Block(plant()));
    public static final Block OAK_SIGN = register("oak_sign", new SignBlock(Properties.of().mapColor(MapColor.WOOD)
            .noCollission().strength(1.0F).ignitedByLava())); // (added by rainbow for RainbowDyeItem.tryApplyToSign)
    // Banner blocks only as the banner item's blocks. (added by rainbow for LoomMenu)
    public static final Block WHITE_BANNER = register("white_banner", new Block(Properties.of().mapColor(MapColor.WOOD).noCollission().strength(1.0F)));
    public static final Block WHITE_WALL_BANNER = register("white_wall_banner", new Block(Properties.ofFullCopy(WHITE_BANNER)));

    static {
        // Blocks with one kind per dye colour that no code names one by one: beds, shulker boxes, candles and candle cakes.
        register("candle_cake", new CandleCakeBlock(CANDLE, Properties.ofFullCopy(CAKE)));
        for (DyeColor color : DyeColor.values()) {
            register(color.getName() + "_bed", new BedBlock(color, Properties.of().mapColor(MapColor.WOOL)
                    .sound(SoundType.WOOD).strength(0.2F).noOcclusion().ignitedByLava().pushReaction(PushReaction.DESTROY)));
            register(color.getName() + "_shulker_box", new ShulkerBoxBlock(color, Properties.ofFullCopy(SHULKER_BOX)));
            Block candle = register(color.getName() + "_candle", candle());
            register(color.getName() + "_candle_cake", new CandleCakeBlock(candle, Properties.ofFullCopy(CAKE)));
        }
    }

    private static Block candle() {
        return new CandleBlock(Properties.of().mapColor(MapColor.SAND).noOcclusion().strength(0.1F)
                .lightLevel(state -> state.getValue(BlockStateProperties.LIT) ? 3 * state.getValue(BlockStateProperties.CANDLES) : 0)
                .pushReaction(PushReaction.DESTROY));
    }

    private static Properties plant() {
        return Properties.of().mapColor(MapColor.PLANT).noCollission().instabreak().sound(SoundType.GRASS).pushReaction(PushReaction.DESTROY);
    }

    private static Block wool(DyeColor color) {
        return register(color.getName() + "_wool", new Block(Properties.of().mapColor(MapColor.WOOL)
                .instrument(NoteBlockInstrument.BASS).strength(0.8F).sound(SoundType.WOOL).ignitedByLava()));
    }

    private static <T extends Block> T register(String name, T block) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block);
    }
}
