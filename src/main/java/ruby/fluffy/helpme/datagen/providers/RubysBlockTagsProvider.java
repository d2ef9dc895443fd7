/*
 * Generates block tag data files for a data-generation run. addTags fills tag builders, and the
 * BlockTagsProvider base class writes them out as JSON once the lookup future from the constructor
 * resolves. The mod's own group tags (wildflowers, flowering leaves, logs, saplings, potted
 * saplings, vines and chests) are filled with concrete blocks. Vanilla and NeoForge common tags
 * then take those groups by reference instead of repeating the block lists. Much of the membership
 * is therefore transitive: adding a block to one group tag places it in every tag that references
 * that group. The mining, slab, wool, stone brick and plank tags also take individual blocks
 * directly.
 */
package ruby.fluffy.helpme.datagen.providers;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.registries.RubysTags;

/**
 * Declares no fields. All output comes from the single addTags override, which the base class
 * invokes while running this provider.
 */
public class RubysBlockTagsProvider
    extends BlockTagsProvider
{

    /**
     * Arguments go straight to the base class. The existing-file helper may be null, as the
     * annotation marks.
     */
    public RubysBlockTagsProvider(PackOutput output,
                                  CompletableFuture<HolderLookup.Provider> lookupProvider,
                                  @Nullable ExistingFileHelper existingFileHelper)
    {
        // The string is the mod id the base class records for this provider. Each tag file's
        // location comes from the namespace of its own tag key, so the vanilla and common keys
        // below write into their own namespaces.
        super(output, lookupProvider, "ru3yy", existingFileHelper);
    }

    /**
     * Builders are only collected here and serialized afterwards, and addTag stores a reference
     * that is resolved when tags load. The order of the tag blocks below therefore does not
     * matter; WILDFLOWERS, for example, is referenced before the builder that fills it. Each get()
     * needs its block already registered, which holds by the time data generation runs.
     */
    @Override
    protected void addTags(HolderLookup.Provider provider)
    {
        // Built only from vanilla tool-requirement tags, so any block put into the iron or diamond
        // requirement tags joins this one automatically when tags load. Blocks needing only a
        // stone tool are not pulled in here.
        this.tag(RubysTags.Blocks.INCORRECT_FOR_COPPER_TOOLS)
            .addTag(BlockTags.NEEDS_DIAMOND_TOOL)
            .addTag(BlockTags.NEEDS_IRON_TOOL);
        // Appends eight blocks to vanilla's pickaxe tag. The generated file does not replace
        // vanilla's list, so existing members remain. Artist smooth stone is here but, unlike the
        // other three artist stone blocks, is not added to STONE_BRICKS below.
        this.tag(BlockTags.MINEABLE_WITH_PICKAXE)
            .add(RubysBlocks.KILN_BRICK.get())
            .add(RubysBlocks.KILN_MUD_BRICK.get())
            .add(RubysBlocks.RAINBOW_GLAZED_TERRACOTTA.get())
            .add(RubysBlocks.RAINBOW_GLAZED_TERRACOTTA_STATIC.get())
            .add(RubysBlocks.ARTISTS_STONE_BRICKS.get())
            .add(RubysBlocks.ARTISTS_CRACKED_STONE_BRICKS.get())
            .add(RubysBlocks.ARTISTS_CHISELED_STONE_BRICKS.get())
            .add(RubysBlocks.ARTISTS_SMOOTH_STONE.get());
        // Mixes direct entries with two group tags. The cherry and spruce chests are also members
        // of RUBYS_CHESTS, so they reach this tag both directly and through the group.
        this.tag(BlockTags.MINEABLE_WITH_AXE)
            .add(RubysBlocks.CHEST_CHERRY.get())
            .add(RubysBlocks.CHEST_SPRUCE.get())
            .add(RubysBlocks.LOG_STAIRS.get())
            .add(RubysBlocks.ARTISTS_PLANKS.get())
            .addTag(RubysTags.Blocks.RUBYS_CHESTS)
            .addTag(RubysTags.Blocks.FLOWERING_VINES);
        // Four of the five new slabs are shovel-mined; the moss slab goes to the hoe tag instead,
        // and all five meet again in SLABS.
        this.tag(BlockTags.MINEABLE_WITH_SHOVEL)
            .add(RubysBlocks.GRASS_SLAB.get())
            .add(RubysBlocks.DIRT_SLAB.get())
            .add(RubysBlocks.GRAVEL_SLAB.get())
            .add(RubysBlocks.SAND_SLAB.get());
        // The hoe tag gets the moss slab and, through WILDFLOWERS, all fifteen wildflower colours
        // defined below.
        this.tag(BlockTags.MINEABLE_WITH_HOE)
            .add(RubysBlocks.MOSS_SLAB.get())
            .addTag(RubysTags.Blocks.WILDFLOWERS);

        // Referencing WILDFLOWERS means a colour added later to that list becomes sword-efficient
        // without touching this line.
        this.tag(BlockTags.SWORD_EFFICIENT)
            .addTag(RubysTags.Blocks.WILDFLOWERS);
        // Fifteen colour variants, with no pink. Because the hoe, sword, inside-step-sound and
        // flower tags all reference this group, PURPLE_WHITE_WILDFLOWERS, for instance, ends up in
        // all four of those vanilla tags plus this one.
        this.tag(RubysTags.Blocks.WILDFLOWERS)
            .add(RubysBlocks.PURPLE_WHITE_WILDFLOWERS.get())
            .add(RubysBlocks.BLUE_WHITE_WILDFLOWERS.get())
            .add(RubysBlocks.RED_WHITE_WILDFLOWERS.get())
            .add(RubysBlocks.YELLOW_WHITE_WILDFLOWERS.get())
            .add(RubysBlocks.GREEN_WHITE_WILDFLOWERS.get())
            .add(RubysBlocks.LIME_WHITE_WILDFLOWERS.get())
            .add(RubysBlocks.LIGHT_BLUE_WHITE_WILDFLOWERS.get())
            .add(RubysBlocks.ORANGE_WHITE_WILDFLOWERS.get())
            .add(RubysBlocks.MAGENTA_WHITE_WILDFLOWERS.get())
            .add(RubysBlocks.WHITE_WHITE_WILDFLOWERS.get())
            .add(RubysBlocks.BLACK_WHITE_WILDFLOWERS.get())
            .add(RubysBlocks.BROWN_WHITE_WILDFLOWERS.get())
            .add(RubysBlocks.GREY_WHITE_WILDFLOWERS.get())
            .add(RubysBlocks.LIGHT_GREY_WHITE_WILDFLOWERS.get())
            .add(RubysBlocks.CYAN_WHITE_WILDFLOWERS.get());

        this.tag(BlockTags.INSIDE_STEP_SOUND_BLOCKS)
            .addTag(RubysTags.Blocks.WILDFLOWERS);
        // FLOWERING_LEAVES feeds LEAVES here and FLOWERING_GROUP below; its 32 entries are filled
        // further down.
        this.tag(BlockTags.LEAVES)
            .addTag(RubysTags.Blocks.FLOWERING_LEAVES);
        // Lists the five slabs directly rather than through a group tag. A new slab therefore has
        // to be added here and to its mining tag separately.
        this.tag(BlockTags.SLABS)
            .add(RubysBlocks.GRASS_SLAB.get())
            .add(RubysBlocks.DIRT_SLAB.get())
            .add(RubysBlocks.GRAVEL_SLAB.get())
            .add(RubysBlocks.SAND_SLAB.get())
            .add(RubysBlocks.MOSS_SLAB.get());

        // Saplings and potted saplings are kept in separate group tags, so the first joins
        // SAPLINGS and the second joins FLOWER_POTS. Neither is added to the other's vanilla tag.
        this.tag(BlockTags.SAPLINGS)
            .addTag(RubysTags.Blocks.FLOWERING_SAPLINGS);
        this.tag(BlockTags.FLOWER_POTS)
            .addTag(RubysTags.Blocks.FLOWERING_POTTED_SAPLINGS);

        // One log group feeds three vanilla log tags. Tracing PURPLE_FLOWERING_OAK_LOG gives
        // FLOWERING_LOGS, then OVERWORLD_NATURAL_LOGS, LOGS and LOGS_THAT_BURN, plus
        // FLOWERING_GROUP below.
        this.tag(BlockTags.OVERWORLD_NATURAL_LOGS)
            .addTag(RubysTags.Blocks.FLOWERING_LOGS);
        this.tag(BlockTags.LOGS)
            .addTag(RubysTags.Blocks.FLOWERING_LOGS);
        this.tag(BlockTags.LOGS_THAT_BURN)
            .addTag(RubysTags.Blocks.FLOWERING_LOGS);
        // FLOWERS receives only the wildflowers here; the flowering leaves, vines and saplings are
        // not added to it.
        this.tag(BlockTags.FLOWERS)
            .addTag(RubysTags.Blocks.WILDFLOWERS);
        // Holds only tag references, no blocks: the union of the five flowering groups. With the
        // lists below it resolves to 32 leaves, 32 logs, 32 saplings, 32 potted saplings and 16
        // vines, 144 blocks in all when tags load.
        this.tag(RubysTags.Blocks.FLOWERING_GROUP)
            .addTag(RubysTags.Blocks.FLOWERING_LEAVES)
            .addTag(RubysTags.Blocks.FLOWERING_LOGS)
            .addTag(RubysTags.Blocks.FLOWERING_SAPLINGS)
            .addTag(RubysTags.Blocks.FLOWERING_POTTED_SAPLINGS)
            .addTag(RubysTags.Blocks.FLOWERING_VINES);
        // Sixteen colours each for oak and spruce leaves, 32 entries. Pink appears here even
        // though the wildflower list has no pink variant.
        this.tag(RubysTags.Blocks.FLOWERING_LEAVES)
            .add(RubysBlocks.PURPLE_FLOWERING_OAK_LEAVES.get())
            .add(RubysBlocks.BLUE_FLOWERING_OAK_LEAVES.get())
            .add(RubysBlocks.PINK_FLOWERING_OAK_LEAVES.get())
            .add(RubysBlocks.RED_FLOWERING_OAK_LEAVES.get())
            .add(RubysBlocks.YELLOW_FLOWERING_OAK_LEAVES.get())
            .add(RubysBlocks.GREEN_FLOWERING_OAK_LEAVES.get())
            .add(RubysBlocks.LIME_FLOWERING_OAK_LEAVES.get())
            .add(RubysBlocks.LIGHT_BLUE_FLOWERING_OAK_LEAVES.get())
            .add(RubysBlocks.ORANGE_FLOWERING_OAK_LEAVES.get())
            .add(RubysBlocks.MAGENTA_FLOWERING_OAK_LEAVES.get())
            .add(RubysBlocks.CYAN_FLOWERING_OAK_LEAVES.get())
            .add(RubysBlocks.BROWN_FLOWERING_OAK_LEAVES.get())
            .add(RubysBlocks.GREY_FLOWERING_OAK_LEAVES.get())
            .add(RubysBlocks.LIGHT_GREY_FLOWERING_OAK_LEAVES.get())
            .add(RubysBlocks.BLACK_FLOWERING_OAK_LEAVES.get())
            .add(RubysBlocks.WHITE_FLOWERING_OAK_LEAVES.get())
            .add(RubysBlocks.PURPLE_FLOWERING_SPRUCE_LEAVES.get())
            .add(RubysBlocks.BLUE_FLOWERING_SPRUCE_LEAVES.get())
            .add(RubysBlocks.PINK_FLOWERING_SPRUCE_LEAVES.get())
            .add(RubysBlocks.RED_FLOWERING_SPRUCE_LEAVES.get())
            .add(RubysBlocks.YELLOW_FLOWERING_SPRUCE_LEAVES.get())
            .add(RubysBlocks.GREEN_FLOWERING_SPRUCE_LEAVES.get())
            .add(RubysBlocks.LIME_FLOWERING_SPRUCE_LEAVES.get())
            .add(RubysBlocks.LIGHT_BLUE_FLOWERING_SPRUCE_LEAVES.get())
            .add(RubysBlocks.ORANGE_FLOWERING_SPRUCE_LEAVES.get())
            .add(RubysBlocks.MAGENTA_FLOWERING_SPRUCE_LEAVES.get())
            .add(RubysBlocks.CYAN_FLOWERING_SPRUCE_LEAVES.get())
            .add(RubysBlocks.BROWN_FLOWERING_SPRUCE_LEAVES.get())
            .add(RubysBlocks.GREY_FLOWERING_SPRUCE_LEAVES.get())
            .add(RubysBlocks.LIGHT_GREY_FLOWERING_SPRUCE_LEAVES.get())
            .add(RubysBlocks.BLACK_FLOWERING_SPRUCE_LEAVES.get())
            .add(RubysBlocks.WHITE_FLOWERING_SPRUCE_LEAVES.get());
        // Same sixteen-colour by two-wood layout as the leaves, giving 32 logs. These reach the
        // three vanilla log tags above through the group reference.
        this.tag(RubysTags.Blocks.FLOWERING_LOGS)
            .add(RubysBlocks.PURPLE_FLOWERING_OAK_LOG.get())
            .add(RubysBlocks.BLUE_FLOWERING_OAK_LOG.get())
            .add(RubysBlocks.PINK_FLOWERING_OAK_LOG.get())
            .add(RubysBlocks.RED_FLOWERING_OAK_LOG.get())
            .add(RubysBlocks.YELLOW_FLOWERING_OAK_LOG.get())
            .add(RubysBlocks.GREEN_FLOWERING_OAK_LOG.get())
            .add(RubysBlocks.LIME_FLOWERING_OAK_LOG.get())
            .add(RubysBlocks.LIGHT_BLUE_FLOWERING_OAK_LOG.get())
            .add(RubysBlocks.ORANGE_FLOWERING_OAK_LOG.get())
            .add(RubysBlocks.MAGENTA_FLOWERING_OAK_LOG.get())
            .add(RubysBlocks.CYAN_FLOWERING_OAK_LOG.get())
            .add(RubysBlocks.BROWN_FLOWERING_OAK_LOG.get())
            .add(RubysBlocks.GREY_FLOWERING_OAK_LOG.get())
            .add(RubysBlocks.LIGHT_GREY_FLOWERING_OAK_LOG.get())
            .add(RubysBlocks.BLACK_FLOWERING_OAK_LOG.get())
            .add(RubysBlocks.WHITE_FLOWERING_OAK_LOG.get())
            .add(RubysBlocks.PURPLE_FLOWERING_SPRUCE_LOG.get())
            .add(RubysBlocks.BLUE_FLOWERING_SPRUCE_LOG.get())
            .add(RubysBlocks.PINK_FLOWERING_SPRUCE_LOG.get())
            .add(RubysBlocks.RED_FLOWERING_SPRUCE_LOG.get())
            .add(RubysBlocks.YELLOW_FLOWERING_SPRUCE_LOG.get())
            .add(RubysBlocks.GREEN_FLOWERING_SPRUCE_LOG.get())
            .add(RubysBlocks.LIME_FLOWERING_SPRUCE_LOG.get())
            .add(RubysBlocks.LIGHT_BLUE_FLOWERING_SPRUCE_LOG.get())
            .add(RubysBlocks.ORANGE_FLOWERING_SPRUCE_LOG.get())
            .add(RubysBlocks.MAGENTA_FLOWERING_SPRUCE_LOG.get())
            .add(RubysBlocks.CYAN_FLOWERING_SPRUCE_LOG.get())
            .add(RubysBlocks.BROWN_FLOWERING_SPRUCE_LOG.get())
            .add(RubysBlocks.GREY_FLOWERING_SPRUCE_LOG.get())
            .add(RubysBlocks.LIGHT_GREY_FLOWERING_SPRUCE_LOG.get())
            .add(RubysBlocks.BLACK_FLOWERING_SPRUCE_LOG.get())
            .add(RubysBlocks.WHITE_FLOWERING_SPRUCE_LOG.get());

        // 32 saplings in the same colour and wood order. The potted forms are separate registered
        // blocks, so they get their own list below.
        this.tag(RubysTags.Blocks.FLOWERING_SAPLINGS)
            .add(RubysBlocks.PURPLE_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.BLUE_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.PINK_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.RED_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.YELLOW_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.GREEN_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.LIME_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.LIGHT_BLUE_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.ORANGE_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.MAGENTA_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.CYAN_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.BROWN_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.GREY_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.LIGHT_GREY_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.BLACK_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.WHITE_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.PURPLE_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.BLUE_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.PINK_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.RED_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.YELLOW_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.GREEN_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.LIME_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.LIGHT_BLUE_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.ORANGE_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.MAGENTA_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.CYAN_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.BROWN_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.GREY_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.LIGHT_GREY_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.BLACK_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.WHITE_FLOWERING_SPRUCE_SAPLING.get());
        // Potted counterparts of the 32 saplings, feeding FLOWER_POTS and FLOWERING_GROUP.
        this.tag(RubysTags.Blocks.FLOWERING_POTTED_SAPLINGS)
            .add(RubysBlocks.POTTED_PURPLE_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.POTTED_BLUE_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.POTTED_PINK_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.POTTED_RED_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.POTTED_YELLOW_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.POTTED_GREEN_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.POTTED_LIME_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.POTTED_LIGHT_BLUE_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.POTTED_ORANGE_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.POTTED_MAGENTA_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.POTTED_CYAN_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.POTTED_BROWN_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.POTTED_GREY_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.POTTED_LIGHT_GREY_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.POTTED_BLACK_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.POTTED_WHITE_FLOWERING_OAK_SAPLING.get())
            .add(RubysBlocks.POTTED_PURPLE_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.POTTED_BLUE_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.POTTED_PINK_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.POTTED_RED_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.POTTED_YELLOW_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.POTTED_GREEN_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.POTTED_LIME_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.POTTED_LIGHT_BLUE_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.POTTED_ORANGE_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.POTTED_MAGENTA_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.POTTED_CYAN_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.POTTED_BROWN_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.POTTED_GREY_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.POTTED_LIGHT_GREY_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.POTTED_BLACK_FLOWERING_SPRUCE_SAPLING.get())
            .add(RubysBlocks.POTTED_WHITE_FLOWERING_SPRUCE_SAPLING.get());

        // Sixteen vine colours, with no oak or spruce split. This group is referenced by the axe,
        // climbable, fall-damage-resetting, crops, both mangrove grow-through tags and
        // FLOWERING_GROUP, so a colour added here gets all seven.
        this.tag(RubysTags.Blocks.FLOWERING_VINES)
            .add(RubysBlocks.BLUE_FLOWERING_VINES.get())
            .add(RubysBlocks.PURPLE_FLOWERING_VINES.get())
            .add(RubysBlocks.PINK_FLOWERING_VINES.get())
            .add(RubysBlocks.RED_FLOWERING_VINES.get())
            .add(RubysBlocks.YELLOW_FLOWERING_VINES.get())
            .add(RubysBlocks.GREEN_FLOWERING_VINES.get())
            .add(RubysBlocks.LIME_FLOWERING_VINES.get())
            .add(RubysBlocks.LIGHT_BLUE_FLOWERING_VINES.get())
            .add(RubysBlocks.ORANGE_FLOWERING_VINES.get())
            .add(RubysBlocks.MAGENTA_FLOWERING_VINES.get())
            .add(RubysBlocks.CYAN_FLOWERING_VINES.get())
            .add(RubysBlocks.BROWN_FLOWERING_VINES.get())
            .add(RubysBlocks.GREY_FLOWERING_VINES.get())
            .add(RubysBlocks.LIGHT_GREY_FLOWERING_VINES.get())
            .add(RubysBlocks.BLACK_FLOWERING_VINES.get())
            .add(RubysBlocks.WHITE_FLOWERING_VINES.get());

        // Sixteen colours, each adding a stair and a slab, for 32 entries appended to vanilla's
        // wool tag.
        this.tag(BlockTags.WOOL)
            .add(RubysBlocks.WHITE_WOOL_STAIRS.get())
            .add(RubysBlocks.WHITE_WOOL_SLABS.get())
            .add(RubysBlocks.LIGHT_GREY_WOOL_STAIRS.get())
            .add(RubysBlocks.LIGHT_GREY_WOOL_SLABS.get())
            .add(RubysBlocks.GREY_WOOL_STAIRS.get())
            .add(RubysBlocks.GREY_WOOL_SLABS.get())
            .add(RubysBlocks.BLACK_WOOL_STAIRS.get())
            .add(RubysBlocks.BLACK_WOOL_SLABS.get())
            .add(RubysBlocks.BROWN_WOOL_STAIRS.get())
            .add(RubysBlocks.BROWN_WOOL_SLABS.get())
            .add(RubysBlocks.RED_WOOL_STAIRS.get())
            .add(RubysBlocks.RED_WOOL_SLABS.get())
            .add(RubysBlocks.ORANGE_WOOL_STAIRS.get())
            .add(RubysBlocks.ORANGE_WOOL_SLABS.get())
            .add(RubysBlocks.YELLOW_WOOL_STAIRS.get())
            .add(RubysBlocks.YELLOW_WOOL_SLABS.get())
            .add(RubysBlocks.LIME_WOOL_STAIRS.get())
            .add(RubysBlocks.LIME_WOOL_SLABS.get())
            .add(RubysBlocks.GREEN_WOOL_STAIRS.get())
            .add(RubysBlocks.GREEN_WOOL_SLABS.get())
            .add(RubysBlocks.CYAN_WOOL_STAIRS.get())
            .add(RubysBlocks.CYAN_WOOL_SLABS.get())
            .add(RubysBlocks.LIGHT_BLUE_WOOL_STAIRS.get())
            .add(RubysBlocks.LIGHT_BLUE_WOOL_SLABS.get())
            .add(RubysBlocks.BLUE_WOOL_STAIRS.get())
            .add(RubysBlocks.BLUE_WOOL_SLABS.get())
            .add(RubysBlocks.PURPLE_WOOL_STAIRS.get())
            .add(RubysBlocks.PURPLE_WOOL_SLABS.get())
            .add(RubysBlocks.MAGENTA_WOOL_STAIRS.get())
            .add(RubysBlocks.MAGENTA_WOOL_SLABS.get())
            .add(RubysBlocks.PINK_WOOL_STAIRS.get())
            .add(RubysBlocks.PINK_WOOL_SLABS.get());

        // Both rainbow terracotta variants go into this NeoForge common tag as well as the pickaxe
        // tag above.
        this.tag(Tags.Blocks.GLAZED_TERRACOTTAS)
            .add(RubysBlocks.RAINBOW_GLAZED_TERRACOTTA.get())
            .add(RubysBlocks.RAINBOW_GLAZED_TERRACOTTA_STATIC.get());

        // Eleven chests. The axe tag and the common wooden-chest tag both reference this group, so
        // a chest added here gets both.
        this.tag(RubysTags.Blocks.RUBYS_CHESTS)
            .add(RubysBlocks.ARTISTS_CHEST.get())
            .add(RubysBlocks.CHEST_OAK.get())
            .add(RubysBlocks.CHEST_SPRUCE.get())
            .add(RubysBlocks.CHEST_BIRCH.get())
            .add(RubysBlocks.CHEST_DARK_OAK.get())
            .add(RubysBlocks.CHEST_ACACIA.get())
            .add(RubysBlocks.CHEST_MANGROVE.get())
            .add(RubysBlocks.CHEST_CHERRY.get())
            .add(RubysBlocks.CHEST_WARPED.get())
            .add(RubysBlocks.CHEST_CRIMSON.get())
            .add(RubysBlocks.CHEST_JUNGLE.get());
        // Common-namespace tag, so code that checks for wooden chests by this tag also matches
        // every chest in the group.
        this.tag(Tags.Blocks.CHESTS_WOODEN)
            .addTag(RubysTags.Blocks.RUBYS_CHESTS);

        // Besides the vines, two vanilla honey blocks are added directly, which makes them
        // climbable through this data alone.
        this.tag(BlockTags.CLIMBABLE)
            .addTag(RubysTags.Blocks.FLOWERING_VINES)
            .add(Blocks.HONEY_BLOCK)
            .add(Blocks.HONEYCOMB_BLOCK);
        // Vines reset the fall distance of entities inside them, pairing with the CLIMBABLE entry
        // above.
        this.tag(BlockTags.FALL_DAMAGE_RESETTING)
            .addTag(RubysTags.Blocks.FLOWERING_VINES);

        this.tag(BlockTags.CROPS)
            .addTag(RubysTags.Blocks.FLOWERING_VINES);

        // Both mangrove grow-through tags take the vines, so mangrove logs and roots growing into
        // a vine's space can pass through it.
        this.tag(BlockTags.MANGROVE_LOGS_CAN_GROW_THROUGH)
            .addTag(RubysTags.Blocks.FLOWERING_VINES);
        this.tag(BlockTags.MANGROVE_ROOTS_CAN_GROW_THROUGH)
            .addTag(RubysTags.Blocks.FLOWERING_VINES);

        // Only three artist stone blocks are added; artist smooth stone stays in the pickaxe tag
        // only.
        this.tag(BlockTags.STONE_BRICKS)
            .add(RubysBlocks.ARTISTS_STONE_BRICKS.get())
            .add(RubysBlocks.ARTISTS_CRACKED_STONE_BRICKS.get())
            .add(RubysBlocks.ARTISTS_CHISELED_STONE_BRICKS.get());

        // Artist planks join vanilla PLANKS here and the axe tag earlier; no other block is added
        // to PLANKS in this method.
        this.tag(BlockTags.PLANKS)
            .add(RubysBlocks.ARTISTS_PLANKS.get());
    }
}
