/*
 * Generates item tag contents for the data generator. When the tag provider runs, addTags fills
 * one builder per tag key, either with registered items or with references to other tags, and the
 * superclass then writes each builder out as a tag JSON file. The enameled and fired-enameled
 * armor, horse armor and tool families go into the mod's own marker tags and into vanilla slot,
 * tool and piglin tags. The flowering leaves, logs, saplings and vines form a nested tag
 * hierarchy. Smaller groups cover chests, meats, wool stairs and slabs, terracotta, wildflowers,
 * stone bricks and planks. Every .get() reads a registry holder, so addTags needs the items to be
 * registered before it runs.
 */
package ruby.fluffy.helpme.datagen.providers;

import static ruby.fluffy.helpme.registries.RubysItems.*;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import ruby.fluffy.helpme.registries.RubysTags;

/**
 * The class holds no state of its own. All output comes from the builders that addTags fills in
 * the inherited tag map.
 */
public class RubysItemTagProvider extends ItemTagsProvider {

    /**
     * The lookup provider future and the block-tag future are both passed to the superclass, which
     * waits for them before calling addTags. The helper may be null, as the annotation allows.
     */
    public RubysItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> provider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, @Nullable ExistingFileHelper existingFileHelper) {
        // The literal string is given to the superclass as this provider's mod id. Changing it
        // changes which namespace the superclass associates with this provider.
        super(output, provider, blockTags, "ru3yy", existingFileHelper);
    }

    /**
     * The superclass calls this once per run, with the resolved lookup. Within the method, the
     * order of the tag calls has no effect on what each tag contains. Calling tag twice with the
     * same key returns the same builder, so the second call adds to the first list instead of
     * replacing it. None of these builders sets replace, so entries written for vanilla or
     * convention tags are merged with other packs' entries when the game loads them.
     */
    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // PERSISTENT holds only unfired enameled items, 53 in total. That is 24 armor pieces
        // (copper, chain, iron, gold, diamond and netherite, four slots each), 4 horse armors
        // (copper, iron, gold and diamond) and 25 tools (five materials with sword, pickaxe, axe,
        // shovel and hoe). None of the FIRED_ variants is listed, so any check on this tag tells
        // the two stages apart.
        tag(RubysTags.Items.PERSISTENT)
                .add(ENAMELED_COPPER_HELMET.get())
                .add(ENAMELED_COPPER_CHESTPLATE.get())
                .add(ENAMELED_COPPER_LEGGINGS.get())
                .add(ENAMELED_COPPER_BOOTS.get())
                .add(ENAMELED_CHAIN_HELMET.get())
                .add(ENAMELED_CHAIN_CHESTPLATE.get())
                .add(ENAMELED_CHAIN_LEGGINGS.get())
                .add(ENAMELED_CHAIN_BOOTS.get())
                .add(ENAMELED_IRON_HELMET.get())
                .add(ENAMELED_IRON_CHESTPLATE.get())
                .add(ENAMELED_IRON_LEGGINGS.get())
                .add(ENAMELED_IRON_BOOTS.get())
                .add(ENAMELED_GOLD_HELMET.get())
                .add(ENAMELED_GOLD_CHESTPLATE.get())
                .add(ENAMELED_GOLD_LEGGINGS.get())
                .add(ENAMELED_GOLD_BOOTS.get())
                .add(ENAMELED_DIAMOND_HELMET.get())
                .add(ENAMELED_DIAMOND_CHESTPLATE.get())
                .add(ENAMELED_DIAMOND_LEGGINGS.get())
                .add(ENAMELED_DIAMOND_BOOTS.get())
                .add(ENAMELED_NETHERITE_HELMET.get())
                .add(ENAMELED_NETHERITE_CHESTPLATE.get())
                .add(ENAMELED_NETHERITE_LEGGINGS.get())
                .add(ENAMELED_NETHERITE_BOOTS.get())
                .add(ENAMELED_COPPER_HORSE_ARMOR.get())
                .add(ENAMELED_IRON_HORSE_ARMOR.get())
                .add(ENAMELED_GOLD_HORSE_ARMOR.get())
                .add(ENAMELED_DIAMOND_HORSE_ARMOR.get())
                .add(ENAMELED_COPPER_SWORD.get())
                .add(ENAMELED_COPPER_PICKAXE.get())
                .add(ENAMELED_COPPER_AXE.get())
                .add(ENAMELED_COPPER_SHOVEL.get())
                .add(ENAMELED_COPPER_HOE.get())
                .add(ENAMELED_IRON_SWORD.get())
                .add(ENAMELED_IRON_PICKAXE.get())
                .add(ENAMELED_IRON_AXE.get())
                .add(ENAMELED_IRON_SHOVEL.get())
                .add(ENAMELED_IRON_HOE.get())
                .add(ENAMELED_GOLD_SWORD.get())
                .add(ENAMELED_GOLD_PICKAXE.get())
                .add(ENAMELED_GOLD_AXE.get())
                .add(ENAMELED_GOLD_SHOVEL.get())
                .add(ENAMELED_GOLD_HOE.get())
                .add(ENAMELED_DIAMOND_SWORD.get())
                .add(ENAMELED_DIAMOND_PICKAXE.get())
                .add(ENAMELED_DIAMOND_AXE.get())
                .add(ENAMELED_DIAMOND_SHOVEL.get())
                .add(ENAMELED_DIAMOND_HOE.get())
                .add(ENAMELED_NETHERITE_SWORD.get())
                .add(ENAMELED_NETHERITE_PICKAXE.get())
                .add(ENAMELED_NETHERITE_AXE.get())
                .add(ENAMELED_NETHERITE_SHOVEL.get())
                .add(ENAMELED_NETHERITE_HOE.get());
        // The vanilla dyeable tag gets the vanilla elytra plus every enameled item in both its
        // unfired and fired form. That is 24 + 24 armor pieces, 4 + 4 horse armors and 25 + 25
        // tools, so 107 entries. Blank lines only separate each unfired group from its fired twin;
        // they have no effect on the output.
        tag(ItemTags.DYEABLE)
                .add(Items.ELYTRA)
                .add(ENAMELED_COPPER_HELMET.get())
                .add(ENAMELED_COPPER_CHESTPLATE.get())
                .add(ENAMELED_COPPER_LEGGINGS.get())
                .add(ENAMELED_COPPER_BOOTS.get())

                .add(FIRED_ENAMELED_COPPER_HELMET.get())
                .add(FIRED_ENAMELED_COPPER_CHESTPLATE.get())
                .add(FIRED_ENAMELED_COPPER_LEGGINGS.get())
                .add(FIRED_ENAMELED_COPPER_BOOTS.get())

                .add(ENAMELED_CHAIN_HELMET.get())
                .add(ENAMELED_CHAIN_CHESTPLATE.get())
                .add(ENAMELED_CHAIN_LEGGINGS.get())
                .add(ENAMELED_CHAIN_BOOTS.get())

                .add(FIRED_ENAMELED_CHAIN_HELMET.get())
                .add(FIRED_ENAMELED_CHAIN_CHESTPLATE.get())
                .add(FIRED_ENAMELED_CHAIN_LEGGINGS.get())
                .add(FIRED_ENAMELED_CHAIN_BOOTS.get())

                .add(ENAMELED_IRON_HELMET.get())
                .add(ENAMELED_IRON_CHESTPLATE.get())
                .add(ENAMELED_IRON_LEGGINGS.get())
                .add(ENAMELED_IRON_BOOTS.get())

                .add(FIRED_ENAMELED_IRON_HELMET.get())
                .add(FIRED_ENAMELED_IRON_CHESTPLATE.get())
                .add(FIRED_ENAMELED_IRON_LEGGINGS.get())
                .add(FIRED_ENAMELED_IRON_BOOTS.get())

                .add(ENAMELED_GOLD_HELMET.get())
                .add(ENAMELED_GOLD_CHESTPLATE.get())
                .add(ENAMELED_GOLD_LEGGINGS.get())
                .add(ENAMELED_GOLD_BOOTS.get())

                .add(FIRED_ENAMELED_GOLD_HELMET.get())
                .add(FIRED_ENAMELED_GOLD_CHESTPLATE.get())
                .add(FIRED_ENAMELED_GOLD_LEGGINGS.get())
                .add(FIRED_ENAMELED_GOLD_BOOTS.get())

                .add(ENAMELED_DIAMOND_HELMET.get())
                .add(ENAMELED_DIAMOND_CHESTPLATE.get())
                .add(ENAMELED_DIAMOND_LEGGINGS.get())
                .add(ENAMELED_DIAMOND_BOOTS.get())

                .add(FIRED_ENAMELED_DIAMOND_HELMET.get())
                .add(FIRED_ENAMELED_DIAMOND_CHESTPLATE.get())
                .add(FIRED_ENAMELED_DIAMOND_LEGGINGS.get())
                .add(FIRED_ENAMELED_DIAMOND_BOOTS.get())

                .add(ENAMELED_NETHERITE_HELMET.get())
                .add(ENAMELED_NETHERITE_CHESTPLATE.get())
                .add(ENAMELED_NETHERITE_LEGGINGS.get())
                .add(ENAMELED_NETHERITE_BOOTS.get())

                .add(FIRED_ENAMELED_NETHERITE_HELMET.get())
                .add(FIRED_ENAMELED_NETHERITE_CHESTPLATE.get())
                .add(FIRED_ENAMELED_NETHERITE_LEGGINGS.get())
                .add(FIRED_ENAMELED_NETHERITE_BOOTS.get())

                .add(ENAMELED_COPPER_HORSE_ARMOR.get())
                .add(FIRED_ENAMELED_COPPER_HORSE_ARMOR.get())

                .add(ENAMELED_IRON_HORSE_ARMOR.get())
                .add(FIRED_ENAMELED_IRON_HORSE_ARMOR.get())

                .add(ENAMELED_GOLD_HORSE_ARMOR.get())
                .add(FIRED_ENAMELED_GOLD_HORSE_ARMOR.get())

                .add(ENAMELED_DIAMOND_HORSE_ARMOR.get())
                .add(FIRED_ENAMELED_DIAMOND_HORSE_ARMOR.get())

                .add(ENAMELED_COPPER_SWORD.get())
                .add(ENAMELED_COPPER_PICKAXE.get())
                .add(ENAMELED_COPPER_AXE.get())
                .add(ENAMELED_COPPER_SHOVEL.get())
                .add(ENAMELED_COPPER_HOE.get())

                .add(FIRED_ENAMELED_COPPER_SWORD.get())
                .add(FIRED_ENAMELED_COPPER_PICKAXE.get())
                .add(FIRED_ENAMELED_COPPER_AXE.get())
                .add(FIRED_ENAMELED_COPPER_SHOVEL.get())
                .add(FIRED_ENAMELED_COPPER_HOE.get())

                .add(ENAMELED_IRON_SWORD.get())
                .add(ENAMELED_IRON_PICKAXE.get())
                .add(ENAMELED_IRON_AXE.get())
                .add(ENAMELED_IRON_SHOVEL.get())
                .add(ENAMELED_IRON_HOE.get())

                .add(FIRED_ENAMELED_IRON_SWORD.get())
                .add(FIRED_ENAMELED_IRON_PICKAXE.get())
                .add(FIRED_ENAMELED_IRON_AXE.get())
                .add(FIRED_ENAMELED_IRON_SHOVEL.get())
                .add(FIRED_ENAMELED_IRON_HOE.get())

                .add(ENAMELED_GOLD_SWORD.get())
                .add(ENAMELED_GOLD_PICKAXE.get())
                .add(ENAMELED_GOLD_AXE.get())
                .add(ENAMELED_GOLD_SHOVEL.get())
                .add(ENAMELED_GOLD_HOE.get())

                .add(FIRED_ENAMELED_GOLD_SWORD.get())
                .add(FIRED_ENAMELED_GOLD_PICKAXE.get())
                .add(FIRED_ENAMELED_GOLD_AXE.get())
                .add(FIRED_ENAMELED_GOLD_SHOVEL.get())
                .add(FIRED_ENAMELED_GOLD_HOE.get())

                .add(ENAMELED_DIAMOND_SWORD.get())
                .add(ENAMELED_DIAMOND_PICKAXE.get())
                .add(ENAMELED_DIAMOND_AXE.get())
                .add(ENAMELED_DIAMOND_SHOVEL.get())
                .add(ENAMELED_DIAMOND_HOE.get())

                .add(FIRED_ENAMELED_DIAMOND_SWORD.get())
                .add(FIRED_ENAMELED_DIAMOND_PICKAXE.get())
                .add(FIRED_ENAMELED_DIAMOND_AXE.get())
                .add(FIRED_ENAMELED_DIAMOND_SHOVEL.get())
                .add(FIRED_ENAMELED_DIAMOND_HOE.get())

                .add(ENAMELED_NETHERITE_SWORD.get())
                .add(ENAMELED_NETHERITE_PICKAXE.get())
                .add(ENAMELED_NETHERITE_AXE.get())
                .add(ENAMELED_NETHERITE_SHOVEL.get())
                .add(ENAMELED_NETHERITE_HOE.get())

                .add(FIRED_ENAMELED_NETHERITE_SWORD.get())
                .add(FIRED_ENAMELED_NETHERITE_PICKAXE.get())
                .add(FIRED_ENAMELED_NETHERITE_AXE.get())
                .add(FIRED_ENAMELED_NETHERITE_SHOVEL.get())
                .add(FIRED_ENAMELED_NETHERITE_HOE.get());
        // NOT_DYEABLE lists the 53 fired variants, mirroring the PERSISTENT list one for one: 24
        // armor pieces, 4 horse armors and 25 tools. Each of these items is also added to DYEABLE
        // above, so a fired item carries both tags at once. Code that reads the two tags sees both
        // memberships.
        tag(RubysTags.Items.NOT_DYEABLE)
                .add(FIRED_ENAMELED_COPPER_HELMET.get())
                .add(FIRED_ENAMELED_COPPER_CHESTPLATE.get())
                .add(FIRED_ENAMELED_COPPER_LEGGINGS.get())
                .add(FIRED_ENAMELED_COPPER_BOOTS.get())
                .add(FIRED_ENAMELED_CHAIN_HELMET.get())
                .add(FIRED_ENAMELED_CHAIN_CHESTPLATE.get())
                .add(FIRED_ENAMELED_CHAIN_LEGGINGS.get())
                .add(FIRED_ENAMELED_CHAIN_BOOTS.get())
                .add(FIRED_ENAMELED_IRON_HELMET.get())
                .add(FIRED_ENAMELED_IRON_CHESTPLATE.get())
                .add(FIRED_ENAMELED_IRON_LEGGINGS.get())
                .add(FIRED_ENAMELED_IRON_BOOTS.get())
                .add(FIRED_ENAMELED_GOLD_HELMET.get())
                .add(FIRED_ENAMELED_GOLD_CHESTPLATE.get())
                .add(FIRED_ENAMELED_GOLD_LEGGINGS.get())
                .add(FIRED_ENAMELED_GOLD_BOOTS.get())
                .add(FIRED_ENAMELED_DIAMOND_HELMET.get())
                .add(FIRED_ENAMELED_DIAMOND_CHESTPLATE.get())
                .add(FIRED_ENAMELED_DIAMOND_LEGGINGS.get())
                .add(FIRED_ENAMELED_DIAMOND_BOOTS.get())
                .add(FIRED_ENAMELED_NETHERITE_HELMET.get())
                .add(FIRED_ENAMELED_NETHERITE_CHESTPLATE.get())
                .add(FIRED_ENAMELED_NETHERITE_LEGGINGS.get())
                .add(FIRED_ENAMELED_NETHERITE_BOOTS.get())
                .add(FIRED_ENAMELED_COPPER_HORSE_ARMOR.get())
                .add(FIRED_ENAMELED_IRON_HORSE_ARMOR.get())
                .add(FIRED_ENAMELED_GOLD_HORSE_ARMOR.get())
                .add(FIRED_ENAMELED_DIAMOND_HORSE_ARMOR.get())
                .add(FIRED_ENAMELED_COPPER_SWORD.get())
                .add(FIRED_ENAMELED_COPPER_PICKAXE.get())
                .add(FIRED_ENAMELED_COPPER_AXE.get())
                .add(FIRED_ENAMELED_COPPER_SHOVEL.get())
                .add(FIRED_ENAMELED_COPPER_HOE.get())
                .add(FIRED_ENAMELED_IRON_SWORD.get())
                .add(FIRED_ENAMELED_IRON_PICKAXE.get())
                .add(FIRED_ENAMELED_IRON_AXE.get())
                .add(FIRED_ENAMELED_IRON_SHOVEL.get())
                .add(FIRED_ENAMELED_IRON_HOE.get())
                .add(FIRED_ENAMELED_GOLD_SWORD.get())
                .add(FIRED_ENAMELED_GOLD_PICKAXE.get())
                .add(FIRED_ENAMELED_GOLD_AXE.get())
                .add(FIRED_ENAMELED_GOLD_SHOVEL.get())
                .add(FIRED_ENAMELED_GOLD_HOE.get())
                .add(FIRED_ENAMELED_DIAMOND_SWORD.get())
                .add(FIRED_ENAMELED_DIAMOND_PICKAXE.get())
                .add(FIRED_ENAMELED_DIAMOND_AXE.get())
                .add(FIRED_ENAMELED_DIAMOND_SHOVEL.get())
                .add(FIRED_ENAMELED_DIAMOND_HOE.get())
                .add(FIRED_ENAMELED_NETHERITE_SWORD.get())
                .add(FIRED_ENAMELED_NETHERITE_PICKAXE.get())
                .add(FIRED_ENAMELED_NETHERITE_AXE.get())
                .add(FIRED_ENAMELED_NETHERITE_SHOVEL.get())
                .add(FIRED_ENAMELED_NETHERITE_HOE.get());
        // ENAMEL_ITEMS contains only tools: 25 unfired and 25 fired, for 50 entries, grouped by
        // material with each unfired block followed by its fired block. Armor and horse armor are
        // kept out of this tag and go into ENAMEL_ARMOR below.
        tag(RubysTags.Items.ENAMEL_ITEMS)
                .add(ENAMELED_COPPER_SWORD.get())
                .add(ENAMELED_COPPER_PICKAXE.get())
                .add(ENAMELED_COPPER_AXE.get())
                .add(ENAMELED_COPPER_SHOVEL.get())
                .add(ENAMELED_COPPER_HOE.get())

                .add(FIRED_ENAMELED_COPPER_SWORD.get())
                .add(FIRED_ENAMELED_COPPER_PICKAXE.get())
                .add(FIRED_ENAMELED_COPPER_AXE.get())
                .add(FIRED_ENAMELED_COPPER_SHOVEL.get())
                .add(FIRED_ENAMELED_COPPER_HOE.get())

                .add(ENAMELED_IRON_SWORD.get())
                .add(ENAMELED_IRON_PICKAXE.get())
                .add(ENAMELED_IRON_AXE.get())
                .add(ENAMELED_IRON_SHOVEL.get())
                .add(ENAMELED_IRON_HOE.get())

                .add(FIRED_ENAMELED_IRON_SWORD.get())
                .add(FIRED_ENAMELED_IRON_PICKAXE.get())
                .add(FIRED_ENAMELED_IRON_AXE.get())
                .add(FIRED_ENAMELED_IRON_SHOVEL.get())
                .add(FIRED_ENAMELED_IRON_HOE.get())

                .add(ENAMELED_GOLD_SWORD.get())
                .add(ENAMELED_GOLD_PICKAXE.get())
                .add(ENAMELED_GOLD_AXE.get())
                .add(ENAMELED_GOLD_SHOVEL.get())
                .add(ENAMELED_GOLD_HOE.get())

                .add(FIRED_ENAMELED_GOLD_SWORD.get())
                .add(FIRED_ENAMELED_GOLD_PICKAXE.get())
                .add(FIRED_ENAMELED_GOLD_AXE.get())
                .add(FIRED_ENAMELED_GOLD_SHOVEL.get())
                .add(FIRED_ENAMELED_GOLD_HOE.get())

                .add(ENAMELED_DIAMOND_SWORD.get())
                .add(ENAMELED_DIAMOND_PICKAXE.get())
                .add(ENAMELED_DIAMOND_AXE.get())
                .add(ENAMELED_DIAMOND_SHOVEL.get())
                .add(ENAMELED_DIAMOND_HOE.get())

                .add(FIRED_ENAMELED_DIAMOND_SWORD.get())
                .add(FIRED_ENAMELED_DIAMOND_PICKAXE.get())
                .add(FIRED_ENAMELED_DIAMOND_AXE.get())
                .add(FIRED_ENAMELED_DIAMOND_SHOVEL.get())
                .add(FIRED_ENAMELED_DIAMOND_HOE.get())

                .add(ENAMELED_NETHERITE_SWORD.get())
                .add(ENAMELED_NETHERITE_PICKAXE.get())
                .add(ENAMELED_NETHERITE_AXE.get())
                .add(ENAMELED_NETHERITE_SHOVEL.get())
                .add(ENAMELED_NETHERITE_HOE.get())

                .add(FIRED_ENAMELED_NETHERITE_SWORD.get())
                .add(FIRED_ENAMELED_NETHERITE_PICKAXE.get())
                .add(FIRED_ENAMELED_NETHERITE_AXE.get())
                .add(FIRED_ENAMELED_NETHERITE_SHOVEL.get())
                .add(FIRED_ENAMELED_NETHERITE_HOE.get());
        // ENAMEL_ARMOR pairs every enameled armor piece with its fired form. Six materials times
        // four slots gives 24 pieces, doubled to 48, and the four horse armors doubled give 8
        // more, so 56 entries. Chain appears here but not in the tool tags, because the tool
        // families above have no chain material.
        tag(RubysTags.Items.ENAMEL_ARMOR)
                .add(ENAMELED_COPPER_HELMET.get())
                .add(ENAMELED_COPPER_CHESTPLATE.get())
                .add(ENAMELED_COPPER_LEGGINGS.get())
                .add(ENAMELED_COPPER_BOOTS.get())

                .add(FIRED_ENAMELED_COPPER_HELMET.get())
                .add(FIRED_ENAMELED_COPPER_CHESTPLATE.get())
                .add(FIRED_ENAMELED_COPPER_LEGGINGS.get())
                .add(FIRED_ENAMELED_COPPER_BOOTS.get())

                .add(ENAMELED_CHAIN_HELMET.get())
                .add(ENAMELED_CHAIN_CHESTPLATE.get())
                .add(ENAMELED_CHAIN_LEGGINGS.get())
                .add(ENAMELED_CHAIN_BOOTS.get())

                .add(FIRED_ENAMELED_CHAIN_HELMET.get())
                .add(FIRED_ENAMELED_CHAIN_CHESTPLATE.get())
                .add(FIRED_ENAMELED_CHAIN_LEGGINGS.get())
                .add(FIRED_ENAMELED_CHAIN_BOOTS.get())

                .add(ENAMELED_IRON_HELMET.get())
                .add(ENAMELED_IRON_CHESTPLATE.get())
                .add(ENAMELED_IRON_LEGGINGS.get())
                .add(ENAMELED_IRON_BOOTS.get())

                .add(FIRED_ENAMELED_IRON_HELMET.get())
                .add(FIRED_ENAMELED_IRON_CHESTPLATE.get())
                .add(FIRED_ENAMELED_IRON_LEGGINGS.get())
                .add(FIRED_ENAMELED_IRON_BOOTS.get())

                .add(ENAMELED_GOLD_HELMET.get())
                .add(ENAMELED_GOLD_CHESTPLATE.get())
                .add(ENAMELED_GOLD_LEGGINGS.get())
                .add(ENAMELED_GOLD_BOOTS.get())

                .add(FIRED_ENAMELED_GOLD_HELMET.get())
                .add(FIRED_ENAMELED_GOLD_CHESTPLATE.get())
                .add(FIRED_ENAMELED_GOLD_LEGGINGS.get())
                .add(FIRED_ENAMELED_GOLD_BOOTS.get())

                .add(ENAMELED_DIAMOND_HELMET.get())
                .add(ENAMELED_DIAMOND_CHESTPLATE.get())
                .add(ENAMELED_DIAMOND_LEGGINGS.get())
                .add(ENAMELED_DIAMOND_BOOTS.get())

                .add(FIRED_ENAMELED_DIAMOND_HELMET.get())
                .add(FIRED_ENAMELED_DIAMOND_CHESTPLATE.get())
                .add(FIRED_ENAMELED_DIAMOND_LEGGINGS.get())
                .add(FIRED_ENAMELED_DIAMOND_BOOTS.get())

                .add(ENAMELED_NETHERITE_HELMET.get())
                .add(ENAMELED_NETHERITE_CHESTPLATE.get())
                .add(ENAMELED_NETHERITE_LEGGINGS.get())
                .add(ENAMELED_NETHERITE_BOOTS.get())

                .add(FIRED_ENAMELED_NETHERITE_HELMET.get())
                .add(FIRED_ENAMELED_NETHERITE_CHESTPLATE.get())
                .add(FIRED_ENAMELED_NETHERITE_LEGGINGS.get())
                .add(FIRED_ENAMELED_NETHERITE_BOOTS.get())

                .add(ENAMELED_COPPER_HORSE_ARMOR.get())
                .add(FIRED_ENAMELED_COPPER_HORSE_ARMOR.get())

                .add(ENAMELED_IRON_HORSE_ARMOR.get())
                .add(FIRED_ENAMELED_IRON_HORSE_ARMOR.get())

                .add(ENAMELED_GOLD_HORSE_ARMOR.get())
                .add(FIRED_ENAMELED_GOLD_HORSE_ARMOR.get())

                .add(ENAMELED_DIAMOND_HORSE_ARMOR.get())
                .add(FIRED_ENAMELED_DIAMOND_HORSE_ARMOR.get());
        // The mod's LEATHER_ARMOR tag is built from five vanilla items: the four leather armor
        // pieces and leather horse armor. All are referenced directly from Items, so no registry
        // holder lookup is needed.
        tag(RubysTags.Items.LEATHER_ARMOR)
                .add(Items.LEATHER_HELMET)
                .add(Items.LEATHER_CHESTPLATE)
                .add(Items.LEATHER_LEGGINGS)
                .add(Items.LEATHER_BOOTS)
                .add(Items.LEATHER_HORSE_ARMOR);
        // HEAD_ARMOR is the vanilla helmet-slot tag. It gets 12 enameled helmets (six materials,
        // unfired and fired) plus the plain COPPER_HELMET, for 13 entries. Horse armor is
        // deliberately absent from all four slot tags.
        tag(ItemTags.HEAD_ARMOR)
                .add(ENAMELED_COPPER_HELMET.get())
                .add(FIRED_ENAMELED_COPPER_HELMET.get())
                .add(ENAMELED_CHAIN_HELMET.get())
                .add(FIRED_ENAMELED_CHAIN_HELMET.get())
                .add(ENAMELED_IRON_HELMET.get())
                .add(FIRED_ENAMELED_IRON_HELMET.get())
                .add(ENAMELED_GOLD_HELMET.get())
                .add(FIRED_ENAMELED_GOLD_HELMET.get())
                .add(ENAMELED_DIAMOND_HELMET.get())
                .add(FIRED_ENAMELED_DIAMOND_HELMET.get())
                .add(ENAMELED_NETHERITE_HELMET.get())
                .add(FIRED_ENAMELED_NETHERITE_HELMET.get())
                .add(COPPER_HELMET.get());
        // CHEST_ARMOR follows the same layout as the helmet block: six materials, each unfired
        // then fired, and the plain copper piece last, for 13 entries. Adding a new armor material
        // means adding it to all four slot tags as well as ENAMEL_ARMOR.
        tag(ItemTags.CHEST_ARMOR)
                .add(ENAMELED_COPPER_CHESTPLATE.get())
                .add(FIRED_ENAMELED_COPPER_CHESTPLATE.get())
                .add(ENAMELED_CHAIN_CHESTPLATE.get())
                .add(FIRED_ENAMELED_CHAIN_CHESTPLATE.get())
                .add(ENAMELED_IRON_CHESTPLATE.get())
                .add(FIRED_ENAMELED_IRON_CHESTPLATE.get())
                .add(ENAMELED_GOLD_CHESTPLATE.get())
                .add(FIRED_ENAMELED_GOLD_CHESTPLATE.get())
                .add(ENAMELED_DIAMOND_CHESTPLATE.get())
                .add(FIRED_ENAMELED_DIAMOND_CHESTPLATE.get())
                .add(ENAMELED_NETHERITE_CHESTPLATE.get())
                .add(FIRED_ENAMELED_NETHERITE_CHESTPLATE.get())
                .add(COPPER_CHESTPLATE.get());
        // LEG_ARMOR has the same 13-entry pattern for leggings: 12 enameled entries across six
        // materials and two firing states, plus COPPER_LEGGINGS.
        tag(ItemTags.LEG_ARMOR)
                .add(ENAMELED_COPPER_LEGGINGS.get())
                .add(FIRED_ENAMELED_COPPER_LEGGINGS.get())
                .add(ENAMELED_CHAIN_LEGGINGS.get())
                .add(FIRED_ENAMELED_CHAIN_LEGGINGS.get())
                .add(ENAMELED_IRON_LEGGINGS.get())
                .add(FIRED_ENAMELED_IRON_LEGGINGS.get())
                .add(ENAMELED_GOLD_LEGGINGS.get())
                .add(FIRED_ENAMELED_GOLD_LEGGINGS.get())
                .add(ENAMELED_DIAMOND_LEGGINGS.get())
                .add(FIRED_ENAMELED_DIAMOND_LEGGINGS.get())
                .add(ENAMELED_NETHERITE_LEGGINGS.get())
                .add(FIRED_ENAMELED_NETHERITE_LEGGINGS.get())
                .add(COPPER_LEGGINGS.get());
        // FOOT_ARMOR completes the four slot tags with the matching 13 boots entries. Keeping the
        // four lists parallel means each enameled armor item lands in exactly one vanilla slot
        // tag.
        tag(ItemTags.FOOT_ARMOR)
                .add(ENAMELED_COPPER_BOOTS.get())
                .add(FIRED_ENAMELED_COPPER_BOOTS.get())
                .add(ENAMELED_CHAIN_BOOTS.get())
                .add(FIRED_ENAMELED_CHAIN_BOOTS.get())
                .add(ENAMELED_IRON_BOOTS.get())
                .add(FIRED_ENAMELED_IRON_BOOTS.get())
                .add(ENAMELED_GOLD_BOOTS.get())
                .add(FIRED_ENAMELED_GOLD_BOOTS.get())
                .add(ENAMELED_DIAMOND_BOOTS.get())
                .add(FIRED_ENAMELED_DIAMOND_BOOTS.get())
                .add(ENAMELED_NETHERITE_BOOTS.get())
                .add(FIRED_ENAMELED_NETHERITE_BOOTS.get())
                .add(COPPER_BOOTS.get());
        // The vanilla swords tag gets 11 entries: the plain COPPER_SWORD, then five unfired
        // enameled swords (copper, iron, gold, diamond, netherite), then their five fired forms.
        // Game logic that checks this tag treats these items like vanilla swords. The pickaxe,
        // axe, shovel and hoe blocks below use the same order.
        tag(ItemTags.SWORDS)
                .add(COPPER_SWORD.get())
                .add(ENAMELED_COPPER_SWORD.get())
                .add(ENAMELED_IRON_SWORD.get())
                .add(ENAMELED_GOLD_SWORD.get())
                .add(ENAMELED_DIAMOND_SWORD.get())
                .add(ENAMELED_NETHERITE_SWORD.get())
                .add(FIRED_ENAMELED_COPPER_SWORD.get())
                .add(FIRED_ENAMELED_IRON_SWORD.get())
                .add(FIRED_ENAMELED_GOLD_SWORD.get())
                .add(FIRED_ENAMELED_DIAMOND_SWORD.get())
                .add(FIRED_ENAMELED_NETHERITE_SWORD.get());
        // PICKAXES gets the plain copper pickaxe plus ten enameled pickaxes, five unfired and five
        // fired. This same set of 11 is repeated for CLUSTER_MAX_HARVESTABLES further down.
        tag(ItemTags.PICKAXES)
                .add(COPPER_PICKAXE.get())
                .add(ENAMELED_COPPER_PICKAXE.get())
                .add(ENAMELED_IRON_PICKAXE.get())
                .add(ENAMELED_GOLD_PICKAXE.get())
                .add(ENAMELED_DIAMOND_PICKAXE.get())
                .add(ENAMELED_NETHERITE_PICKAXE.get())
                .add(FIRED_ENAMELED_COPPER_PICKAXE.get())
                .add(FIRED_ENAMELED_IRON_PICKAXE.get())
                .add(FIRED_ENAMELED_GOLD_PICKAXE.get())
                .add(FIRED_ENAMELED_DIAMOND_PICKAXE.get())
                .add(FIRED_ENAMELED_NETHERITE_PICKAXE.get());
        // AXES gets 11 entries in the same order: the plain copper axe, then the five unfired
        // enameled axes, then the five fired ones.
        tag(ItemTags.AXES)
                .add(COPPER_AXE.get())
                .add(ENAMELED_COPPER_AXE.get())
                .add(ENAMELED_IRON_AXE.get())
                .add(ENAMELED_GOLD_AXE.get())
                .add(ENAMELED_DIAMOND_AXE.get())
                .add(ENAMELED_NETHERITE_AXE.get())
                .add(FIRED_ENAMELED_COPPER_AXE.get())
                .add(FIRED_ENAMELED_IRON_AXE.get())
                .add(FIRED_ENAMELED_GOLD_AXE.get())
                .add(FIRED_ENAMELED_DIAMOND_AXE.get())
                .add(FIRED_ENAMELED_NETHERITE_AXE.get());
        // SHOVELS gets the same 11-entry layout: the plain copper shovel, five unfired enameled
        // shovels and five fired ones.
        tag(ItemTags.SHOVELS)
                .add(COPPER_SHOVEL.get())
                .add(ENAMELED_COPPER_SHOVEL.get())
                .add(ENAMELED_IRON_SHOVEL.get())
                .add(ENAMELED_GOLD_SHOVEL.get())
                .add(ENAMELED_DIAMOND_SHOVEL.get())
                .add(ENAMELED_NETHERITE_SHOVEL.get())
                .add(FIRED_ENAMELED_COPPER_SHOVEL.get())
                .add(FIRED_ENAMELED_IRON_SHOVEL.get())
                .add(FIRED_ENAMELED_GOLD_SHOVEL.get())
                .add(FIRED_ENAMELED_DIAMOND_SHOVEL.get())
                .add(FIRED_ENAMELED_NETHERITE_SHOVEL.get());
        // HOES completes the five vanilla tool tags with 11 hoes. A new tool material has to be
        // added to each of these five blocks and to ENAMEL_ITEMS to stay consistent.
        tag(ItemTags.HOES)
                .add(COPPER_HOE.get())
                .add(ENAMELED_COPPER_HOE.get())
                .add(ENAMELED_IRON_HOE.get())
                .add(ENAMELED_GOLD_HOE.get())
                .add(ENAMELED_DIAMOND_HOE.get())
                .add(ENAMELED_NETHERITE_HOE.get())
                .add(FIRED_ENAMELED_COPPER_HOE.get())
                .add(FIRED_ENAMELED_IRON_HOE.get())
                .add(FIRED_ENAMELED_GOLD_HOE.get())
                .add(FIRED_ENAMELED_DIAMOND_HOE.get())
                .add(FIRED_ENAMELED_NETHERITE_HOE.get());
        // PIGLIN_LOVED takes the gold items only: 4 armor pieces and 5 tools, unfired and then
        // fired, for 18 entries. Neither gold horse armor variant is included, so those two are
        // left out of this tag.
        tag(ItemTags.PIGLIN_LOVED)
                .add(ENAMELED_GOLD_HELMET.get())
                .add(ENAMELED_GOLD_CHESTPLATE.get())
                .add(ENAMELED_GOLD_LEGGINGS.get())
                .add(ENAMELED_GOLD_BOOTS.get())
                .add(ENAMELED_GOLD_SWORD.get())
                .add(ENAMELED_GOLD_PICKAXE.get())
                .add(ENAMELED_GOLD_AXE.get())
                .add(ENAMELED_GOLD_SHOVEL.get())
                .add(ENAMELED_GOLD_HOE.get())

                .add(FIRED_ENAMELED_GOLD_HELMET.get())
                .add(FIRED_ENAMELED_GOLD_CHESTPLATE.get())
                .add(FIRED_ENAMELED_GOLD_LEGGINGS.get())
                .add(FIRED_ENAMELED_GOLD_BOOTS.get())
                .add(FIRED_ENAMELED_GOLD_SWORD.get())
                .add(FIRED_ENAMELED_GOLD_PICKAXE.get())
                .add(FIRED_ENAMELED_GOLD_AXE.get())
                .add(FIRED_ENAMELED_GOLD_SHOVEL.get())
                .add(FIRED_ENAMELED_GOLD_HOE.get());
        // The vanilla tag checked when an amethyst cluster is mined for its full drop gets exactly
        // the same 11 pickaxes as PICKAXES. Without these entries, mining a cluster with these
        // pickaxes would not give the full yield.
        tag(ItemTags.CLUSTER_MAX_HARVESTABLES)
                .add(COPPER_PICKAXE.get())
                .add(ENAMELED_COPPER_PICKAXE.get())
                .add(ENAMELED_IRON_PICKAXE.get())
                .add(ENAMELED_GOLD_PICKAXE.get())
                .add(ENAMELED_DIAMOND_PICKAXE.get())
                .add(ENAMELED_NETHERITE_PICKAXE.get())

                .add(FIRED_ENAMELED_COPPER_PICKAXE.get())
                .add(FIRED_ENAMELED_IRON_PICKAXE.get())
                .add(FIRED_ENAMELED_GOLD_PICKAXE.get())
                .add(FIRED_ENAMELED_DIAMOND_PICKAXE.get())
                .add(FIRED_ENAMELED_NETHERITE_PICKAXE.get());
        // The common wooden-chest tag gets ARTISTS_CHEST and ten wood-named chests, 11 entries in
        // all. Mods that accept any wooden chest through this convention tag will then accept
        // these items too.
        tag(Tags.Items.CHESTS_WOODEN)
                .add(ARTISTS_CHEST.get())
                .add(CHEST_CHERRY.get())
                .add(CHEST_OAK.get())
                .add(CHEST_DARK_OAK.get())
                .add(CHEST_ACACIA.get())
                .add(CHEST_JUNGLE.get())
                .add(CHEST_BIRCH.get())
                .add(CHEST_MANGROVE.get())
                .add(CHEST_WARPED.get())
                .add(CHEST_CRIMSON.get())
                .add(CHEST_SPRUCE.get());
        // The convention raw-meat tag gets two mod items. The matching cooked entries go into the
        // separate cooked-meat tag next.
        tag(Tags.Items.FOODS_RAW_MEAT)
                .add(RAW_SQUID_MEAT.get())
                .add(RAW_HORSE_MEAT.get());
        // The convention cooked-meat tag gets the cooked counterparts of the two raw meats above.
        tag(Tags.Items.FOODS_COOKED_MEAT)
                .add(COOKED_SQUID_MEAT.get())
                .add(COOKED_HORSE_MEAT.get());
        // The vanilla MEAT tag takes all four meats, raw and cooked. Each meat therefore sits in
        // both this tag and one of the two convention tags above.
        tag(ItemTags.MEAT)
                .add(RAW_SQUID_MEAT.get())
                .add(COOKED_SQUID_MEAT.get())
                .add(RAW_HORSE_MEAT.get())
                .add(COOKED_HORSE_MEAT.get());
        // The mod's SHEARS tag starts from the single vanilla shears item. Because the builder
        // only adds, other packs can append more items to this tag.
        tag(RubysTags.Items.SHEARS).add(Items.SHEARS);
        // CYCLE_TOOLS has one entry, the PRUNER item. Any other tool meant to count here must be
        // added to this builder.
        tag(RubysTags.Items.CYCLE_TOOLS).add(PRUNER.get());
        // FLOWERING_GROUP holds only references to four other tags, not items. References are
        // resolved by name when tags load, so the group picks up whatever the leaves, logs,
        // saplings and vines tags contain, even though those builders are filled further down.
        // Each referenced tag must exist at load time, and all four are defined in this method.
        tag(RubysTags.Items.FLOWERING_GROUP).addTag(RubysTags.Items.FLOWERING_LEAVES).addTag(RubysTags.Items.FLOWERING_LOGS).addTag(RubysTags.Items.FLOWERING_SAPLINGS).addTag(RubysTags.Items.FLOWERING_VINES);
        // FLOWERING_LEAVES lists 16 colours of oak leaves, then the same 16 colours of spruce
        // leaves, for 32 entries. The colour order matches the sapling list below, which keeps the
        // two lists easy to compare.
        tag(RubysTags.Items.FLOWERING_LEAVES)
                .add(PURPLE_FLOWERING_OAK_LEAVES.get())
                .add(BLUE_FLOWERING_OAK_LEAVES.get())
                .add(PINK_FLOWERING_OAK_LEAVES.get())
                .add(RED_FLOWERING_OAK_LEAVES.get())
                .add(YELLOW_FLOWERING_OAK_LEAVES.get())
                .add(GREEN_FLOWERING_OAK_LEAVES.get())
                .add(LIME_FLOWERING_OAK_LEAVES.get())
                .add(LIGHT_BLUE_FLOWERING_OAK_LEAVES.get())
                .add(ORANGE_FLOWERING_OAK_LEAVES.get())
                .add(MAGENTA_FLOWERING_OAK_LEAVES.get())
                .add(CYAN_FLOWERING_OAK_LEAVES.get())
                .add(BROWN_FLOWERING_OAK_LEAVES.get())
                .add(GREY_FLOWERING_OAK_LEAVES.get())
                .add(LIGHT_GREY_FLOWERING_OAK_LEAVES.get())
                .add(BLACK_FLOWERING_OAK_LEAVES.get())
                .add(WHITE_FLOWERING_OAK_LEAVES.get())
                .add(PURPLE_FLOWERING_SPRUCE_LEAVES.get())
                .add(BLUE_FLOWERING_SPRUCE_LEAVES.get())
                .add(PINK_FLOWERING_SPRUCE_LEAVES.get())
                .add(RED_FLOWERING_SPRUCE_LEAVES.get())
                .add(YELLOW_FLOWERING_SPRUCE_LEAVES.get())
                .add(GREEN_FLOWERING_SPRUCE_LEAVES.get())
                .add(LIME_FLOWERING_SPRUCE_LEAVES.get())
                .add(LIGHT_BLUE_FLOWERING_SPRUCE_LEAVES.get())
                .add(ORANGE_FLOWERING_SPRUCE_LEAVES.get())
                .add(MAGENTA_FLOWERING_SPRUCE_LEAVES.get())
                .add(CYAN_FLOWERING_SPRUCE_LEAVES.get())
                .add(BROWN_FLOWERING_SPRUCE_LEAVES.get())
                .add(GREY_FLOWERING_SPRUCE_LEAVES.get())
                .add(LIGHT_GREY_FLOWERING_SPRUCE_LEAVES.get())
                .add(BLACK_FLOWERING_SPRUCE_LEAVES.get())
                .add(WHITE_FLOWERING_SPRUCE_LEAVES.get());
        // FLOWERING_LOGS is itself split by wood type: it only references the oak and spruce log
        // tags. Code can then target one wood family or both through the parent tag.
        tag(RubysTags.Items.FLOWERING_LOGS).addTag(RubysTags.Items.FLOWERING_OAK_LOGS).addTag(RubysTags.Items.FLOWERING_SPRUCE_LOGS);
        // FLOWERING_OAK_LOGS lists one log per colour, 16 in all, in the same colour order as the
        // leaves.
        tag(RubysTags.Items.FLOWERING_OAK_LOGS)
                .add(PURPLE_FLOWERING_OAK_LOG.get())
                .add(BLUE_FLOWERING_OAK_LOG.get())
                .add(PINK_FLOWERING_OAK_LOG.get())
                .add(RED_FLOWERING_OAK_LOG.get())
                .add(YELLOW_FLOWERING_OAK_LOG.get())
                .add(GREEN_FLOWERING_OAK_LOG.get())
                .add(LIME_FLOWERING_OAK_LOG.get())
                .add(LIGHT_BLUE_FLOWERING_OAK_LOG.get())
                .add(ORANGE_FLOWERING_OAK_LOG.get())
                .add(MAGENTA_FLOWERING_OAK_LOG.get())
                .add(CYAN_FLOWERING_OAK_LOG.get())
                .add(BROWN_FLOWERING_OAK_LOG.get())
                .add(GREY_FLOWERING_OAK_LOG.get())
                .add(LIGHT_GREY_FLOWERING_OAK_LOG.get())
                .add(BLACK_FLOWERING_OAK_LOG.get())
                .add(WHITE_FLOWERING_OAK_LOG.get());
        // FLOWERING_SPRUCE_LOGS mirrors the oak log tag with 16 spruce logs. Together with the oak
        // tag, this gives FLOWERING_LOGS 32 logs through its two references.
        tag(RubysTags.Items.FLOWERING_SPRUCE_LOGS)
                .add(PURPLE_FLOWERING_SPRUCE_LOG.get())
                .add(BLUE_FLOWERING_SPRUCE_LOG.get())
                .add(PINK_FLOWERING_SPRUCE_LOG.get())
                .add(RED_FLOWERING_SPRUCE_LOG.get())
                .add(YELLOW_FLOWERING_SPRUCE_LOG.get())
                .add(GREEN_FLOWERING_SPRUCE_LOG.get())
                .add(LIME_FLOWERING_SPRUCE_LOG.get())
                .add(LIGHT_BLUE_FLOWERING_SPRUCE_LOG.get())
                .add(ORANGE_FLOWERING_SPRUCE_LOG.get())
                .add(MAGENTA_FLOWERING_SPRUCE_LOG.get())
                .add(CYAN_FLOWERING_SPRUCE_LOG.get())
                .add(BROWN_FLOWERING_SPRUCE_LOG.get())
                .add(GREY_FLOWERING_SPRUCE_LOG.get())
                .add(LIGHT_GREY_FLOWERING_SPRUCE_LOG.get())
                .add(BLACK_FLOWERING_SPRUCE_LOG.get())
                .add(WHITE_FLOWERING_SPRUCE_LOG.get());
        // FLOWERING_SAPLINGS is a single flat tag of 32 saplings, 16 oak followed by 16 spruce.
        // Unlike logs, saplings are not split into per-wood sub-tags.
        tag(RubysTags.Items.FLOWERING_SAPLINGS)
                .add(PURPLE_FLOWERING_OAK_SAPLING.get())
                .add(BLUE_FLOWERING_OAK_SAPLING.get())
                .add(PINK_FLOWERING_OAK_SAPLING.get())
                .add(RED_FLOWERING_OAK_SAPLING.get())
                .add(YELLOW_FLOWERING_OAK_SAPLING.get())
                .add(GREEN_FLOWERING_OAK_SAPLING.get())
                .add(LIME_FLOWERING_OAK_SAPLING.get())
                .add(LIGHT_BLUE_FLOWERING_OAK_SAPLING.get())
                .add(ORANGE_FLOWERING_OAK_SAPLING.get())
                .add(MAGENTA_FLOWERING_OAK_SAPLING.get())
                .add(CYAN_FLOWERING_OAK_SAPLING.get())
                .add(BROWN_FLOWERING_OAK_SAPLING.get())
                .add(GREY_FLOWERING_OAK_SAPLING.get())
                .add(LIGHT_GREY_FLOWERING_OAK_SAPLING.get())
                .add(BLACK_FLOWERING_OAK_SAPLING.get())
                .add(WHITE_FLOWERING_OAK_SAPLING.get())
                .add(PURPLE_FLOWERING_SPRUCE_SAPLING.get())
                .add(BLUE_FLOWERING_SPRUCE_SAPLING.get())
                .add(PINK_FLOWERING_SPRUCE_SAPLING.get())
                .add(RED_FLOWERING_SPRUCE_SAPLING.get())
                .add(YELLOW_FLOWERING_SPRUCE_SAPLING.get())
                .add(GREEN_FLOWERING_SPRUCE_SAPLING.get())
                .add(LIME_FLOWERING_SPRUCE_SAPLING.get())
                .add(LIGHT_BLUE_FLOWERING_SPRUCE_SAPLING.get())
                .add(ORANGE_FLOWERING_SPRUCE_SAPLING.get())
                .add(MAGENTA_FLOWERING_SPRUCE_SAPLING.get())
                .add(CYAN_FLOWERING_SPRUCE_SAPLING.get())
                .add(BROWN_FLOWERING_SPRUCE_SAPLING.get())
                .add(GREY_FLOWERING_SPRUCE_SAPLING.get())
                .add(LIGHT_GREY_FLOWERING_SPRUCE_SAPLING.get())
                .add(BLACK_FLOWERING_SPRUCE_SAPLING.get())
                .add(WHITE_FLOWERING_SPRUCE_SAPLING.get());
        // FLOWERING_VINES lists 16 colours with no wood split, starting with blue rather than
        // purple. Order only affects the order of entries in the written file, not membership.
        tag(RubysTags.Items.FLOWERING_VINES)
                .add(BLUE_FLOWERING_VINES.get())
                .add(PURPLE_FLOWERING_VINES.get())
                .add(PINK_FLOWERING_VINES.get())
                .add(RED_FLOWERING_VINES.get())
                .add(YELLOW_FLOWERING_VINES.get())
                .add(GREEN_FLOWERING_VINES.get())
                .add(LIME_FLOWERING_VINES.get())
                .add(LIGHT_BLUE_FLOWERING_VINES.get())
                .add(ORANGE_FLOWERING_VINES.get())
                .add(MAGENTA_FLOWERING_VINES.get())
                .add(CYAN_FLOWERING_VINES.get())
                .add(BROWN_FLOWERING_VINES.get())
                .add(GREY_FLOWERING_VINES.get())
                .add(LIGHT_GREY_FLOWERING_VINES.get())
                .add(BLACK_FLOWERING_VINES.get())
                .add(WHITE_FLOWERING_VINES.get());
        // BUNNY_FOOD combines a reference to the vanilla rabbit food tag with the mod item of the
        // same name. Every item rabbits eat is therefore included, plus the mod's own food item.
        tag(RubysTags.Items.BUNNY_FOOD)
                .addTag(ItemTags.RABBIT_FOOD)
                .add(BUNNY_FOOD.get());
        // The vanilla WOOL tag gets a stair and a slab for each of 16 colours, 32 entries in
        // pairs. Anything that treats wool by tag also applies to these shaped pieces.
        tag(ItemTags.WOOL)
                .add(WHITE_WOOL_STAIRS.get())
                .add(WHITE_WOOL_SLABS.get())
                .add(LIGHT_GREY_WOOL_STAIRS.get())
                .add(LIGHT_GREY_WOOL_SLABS.get())
                .add(GREY_WOOL_STAIRS.get())
                .add(GREY_WOOL_SLABS.get())
                .add(BLACK_WOOL_STAIRS.get())
                .add(BLACK_WOOL_SLABS.get())
                .add(BROWN_WOOL_STAIRS.get())
                .add(BROWN_WOOL_SLABS.get())
                .add(RED_WOOL_STAIRS.get())
                .add(RED_WOOL_SLABS.get())
                .add(ORANGE_WOOL_STAIRS.get())
                .add(ORANGE_WOOL_SLABS.get())
                .add(YELLOW_WOOL_STAIRS.get())
                .add(YELLOW_WOOL_SLABS.get())
                .add(LIME_WOOL_STAIRS.get())
                .add(LIME_WOOL_SLABS.get())
                .add(GREEN_WOOL_STAIRS.get())
                .add(GREEN_WOOL_SLABS.get())
                .add(CYAN_WOOL_STAIRS.get())
                .add(CYAN_WOOL_SLABS.get())
                .add(LIGHT_BLUE_WOOL_STAIRS.get())
                .add(LIGHT_BLUE_WOOL_SLABS.get())
                .add(BLUE_WOOL_STAIRS.get())
                .add(BLUE_WOOL_SLABS.get())
                .add(PURPLE_WOOL_STAIRS.get())
                .add(PURPLE_WOOL_SLABS.get())
                .add(MAGENTA_WOOL_STAIRS.get())
                .add(MAGENTA_WOOL_SLABS.get())
                .add(PINK_WOOL_STAIRS.get())
                .add(PINK_WOOL_SLABS.get());
        // The convention glazed-terracotta tag gets the two rainbow terracotta items, the plain
        // one and the STATIC one.
        tag(Tags.Items.GLAZED_TERRACOTTAS)
                .add(RAINBOW_GLAZED_TERRACOTTA.get())
                .add(RAINBOW_GLAZED_TERRACOTTA_STATIC.get());
        // WILDFLOWERS lists 15 colour variants, each named with a second colour of white. The two
        // lines that follow reuse this tag by reference, so adding an item here also adds it to
        // both of those tags.
        tag(RubysTags.Items.WILDFLOWERS)
                .add(PURPLE_WHITE_WILDFLOWERS.get())
                .add(BLUE_WHITE_WILDFLOWERS.get())
                .add(RED_WHITE_WILDFLOWERS.get())
                .add(YELLOW_WHITE_WILDFLOWERS.get())
                .add(GREEN_WHITE_WILDFLOWERS.get())
                .add(LIME_WHITE_WILDFLOWERS.get())
                .add(LIGHT_BLUE_WHITE_WILDFLOWERS.get())
                .add(ORANGE_WHITE_WILDFLOWERS.get())
                .add(MAGENTA_WHITE_WILDFLOWERS.get())
                .add(WHITE_WHITE_WILDFLOWERS.get())
                .add(BLACK_WHITE_WILDFLOWERS.get())
                .add(BROWN_WHITE_WILDFLOWERS.get())
                .add(GREY_WHITE_WILDFLOWERS.get())
                .add(LIGHT_GREY_WHITE_WILDFLOWERS.get())
                .add(CYAN_WHITE_WILDFLOWERS.get());
        // The convention animal-food tag takes the whole WILDFLOWERS tag by reference rather than
        // copying its 15 items.
        tag(Tags.Items.ANIMAL_FOODS).addTag(RubysTags.Items.WILDFLOWERS);
        // The vanilla bee food tag also references WILDFLOWERS, so bees accept every listed
        // wildflower variant as food.
        tag(ItemTags.BEE_FOOD).addTag(RubysTags.Items.WILDFLOWERS);
        // The vanilla STONE_BRICKS tag gets three artist stone brick variants: plain, cracked and
        // chiselled. Recipes or checks that use the tag then accept them alongside vanilla stone
        // bricks.
        tag(ItemTags.STONE_BRICKS)
                .add(ARTISTS_STONE_BRICKS.get())
                .add(ARTISTS_CRACKED_STONE_BRICKS.get())
                .add(ARTISTS_CHISELED_STONE_BRICKS.get());
        // The vanilla PLANKS tag gets ARTISTS_PLANKS, so any recipe or check that takes planks by
        // tag also accepts this item.
        tag(ItemTags.PLANKS)
                .add(ARTISTS_PLANKS.get());
    }
}
