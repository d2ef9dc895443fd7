/*
 * Holds tag keys grouped by registry. Block and item tags use the ru3yy namespace through
 * RubyAdditions.id, and banner pattern tags use the minecraft namespace. A key only names a tag;
 * its members come from tag data files, so a key with no file is an empty tag.
 */
package ruby.fluffy.helpme.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BannerPattern;

import ruby.fluffy.helpme.RubyAdditions;

public class RubysTags {
	/**
	 * Block and item tags with the same path, such as flowering_group or wildflowers, are separate
	 * tags in separate registries and are filled separately.
	 */
	public static class Blocks {
		public static final TagKey<Block> FLOWERING_GROUP = tag("flowering_group");
		public static final TagKey<Block> FLOWERING_LEAVES = tag("flowering_leaves");
		public static final TagKey<Block> FLOWERING_LOGS = tag("flowering_logs");
		public static final TagKey<Block> FLOWERING_SAPLINGS = tag("flowering_saplings");
		public static final TagKey<Block> FLOWERING_POTTED_SAPLINGS = tag("flowering_potted_saplings");
		public static final TagKey<Block> FLOWERING_VINES = tag("flowering_vines");
		/**
		 * The path is incorrect_for_copper_tool, without a final s, so data files must use exactly
		 * that path.
		 */
		public static final TagKey<Block> INCORRECT_FOR_COPPER_TOOLS = tag("incorrect_for_copper_tool");
		public static final TagKey<Block> RUBYS_CHESTS = tag("rubys_chests");
		public static final TagKey<Block> WILDFLOWERS = tag("wildflowers");

		/**
		 * Each nested class has its own private tag(), so each one binds its own registry type.
		 */
		private static TagKey<Block> tag(String name) {
			return TagKey.create(Registries.BLOCK, RubyAdditions.id(name));
		}
	}

	public static class Items {
		public static final TagKey<Item> BUNNY_FOOD = tag("bunny_food");
		public static final TagKey<Item> CYCLE_TOOLS = tag("cycle_tools");
		public static final TagKey<Item> SHEARS = tag("shears");
		public static final TagKey<Item> ENAMEL_ARMOR = tag("enamel_armor");
		public static final TagKey<Item> ENAMEL_ITEMS = tag("enamel_items");
		public static final TagKey<Item> PERSISTENT = tag("persistent");
		public static final TagKey<Item> NOT_DYEABLE = tag("not_dyeable");
		public static final TagKey<Item> LEATHER_ARMOR = tag("leather_armor");
		public static final TagKey<Item> WILDFLOWERS = tag("wildflowers");
		public static final TagKey<Item> FLOWERING_GROUP = tag("flowering_group");
		public static final TagKey<Item> FLOWERING_LEAVES = tag("flowering_leaves");
		public static final TagKey<Item> FLOWERING_LOGS = tag("flowering_logs");
		/**
		 * Items get per-wood log tags for oak and spruce; the block side has only FLOWERING_LOGS.
		 */
		public static final TagKey<Item> FLOWERING_OAK_LOGS = tag("flowering_oak_logs");
		public static final TagKey<Item> FLOWERING_SPRUCE_LOGS = tag("flowering_spruce_logs");
		public static final TagKey<Item> FLOWERING_SAPLINGS = tag("flowering_saplings");
		public static final TagKey<Item> FLOWERING_VINES = tag("flowering_vines");

		private static TagKey<Item> tag(String name) {
			return TagKey.create(Registries.ITEM, RubyAdditions.id(name));
		}
	}

	/**
	 * Banner pattern item tags live in the minecraft namespace, where the banner tag provider
	 * writes them (pattern_item/<name>, like the vanilla pattern items).
	 */
	public static class Banners {
		public static final TagKey<BannerPattern> PATTERN_ITEM_FIELD_MASONED = tag("pattern_item/field_masoned");
		public static final TagKey<BannerPattern> PATTERN_ITEM_BORDURE_INDENTED = tag("pattern_item/bordure_indented");

		private static TagKey<BannerPattern> tag(String name) {
			// withDefaultNamespace turns "pattern_item/field_masoned" into
			// minecraft:pattern_item/field_masoned.
			return TagKey.create(Registries.BANNER_PATTERN, ResourceLocation.withDefaultNamespace(name));
		}
	}
}
