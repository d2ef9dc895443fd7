/*
 * Wraps vanilla and mod recipe builders so that datagen subclasses can emit whole recipe families
 * with one call each, every helper handing its RecipeOutput on to a builder's save. Most recipe
 * IDs are built by id, which fixes the ru3yy namespace, from path, which cuts an item or tag key
 * down to its path, so IDs read like "<result>_from_<input>". Unlock criteria come from the
 * inherited has helpers and are added per material or ingredient. Some families share one setup:
 * paintersBench(item) seeds a builder that the other painter's bench helpers extend, and the
 * firing overloads all end in FiringRecipeBuilder with the firing serializer. The class holds no
 * state, so helpers can be called in any order, but two calls that derive the same ID produce
 * colliding recipes.
 */
package ruby.fluffy.helpme.datagen.helpers;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.data.recipes.SmithingTransformRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

import ruby.fluffy.helpme.RubyAdditions;
import ruby.fluffy.helpme.recipes.FiringRecipe;
import ruby.fluffy.helpme.recipes.PaintersBenchRecipe;
import ruby.fluffy.helpme.recipes.builders.FiringRecipeBuilder;
import ruby.fluffy.helpme.recipes.builders.PaintersBenchRecipeBuilder;
import ruby.fluffy.helpme.recipes.builders.UndyeingRecipeBuilder;
import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.registries.RubysItems;
import ruby.fluffy.helpme.registries.RubysRecipes;

/**
 * Shared utility methods for all Ruby's Additions datagen recipe providers.
 *
 * <p>Vanilla builders are wrapped so recipes are saved under the mod namespace with
 * IDs derived from item paths. Custom builders (firing, undyeing, painter's bench)
 * get thin wrappers, and chains cover patterns repeated across block families.
 */
public abstract class RubysRecipeHelpers extends RecipeProvider {

	public RubysRecipeHelpers(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
		super(output, registries);
	}

	// ===== Equipment Sets =====

	protected void armorSet(RecipeOutput out, ItemLike material,
	                         ItemLike helmet, ItemLike chestplate, ItemLike leggings, ItemLike boots) {
		// One criterion object is built once and shared by all four armor recipes, each
		// registering it under the same name "has_material".
		Criterion<InventoryChangeTrigger.TriggerInstance> criterion = has(material);
		// Material counts per piece: helmet 5, chestplate 8, leggings 7, boots 4; the all-space
		// rows keep the helmet and boots patterns three rows tall, blank at the bottom for the
		// helmet and at the top for the boots.
		ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, helmet)
				.pattern("XXX").pattern("X X").pattern("   ")
				.define('X', material).unlockedBy("has_material", criterion)
				.save(out, id(path(helmet)));
		ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, chestplate)
				.pattern("X X").pattern("XXX").pattern("XXX")
				.define('X', material).unlockedBy("has_material", criterion)
				.save(out, id(path(chestplate)));
		ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, leggings)
				.pattern("XXX").pattern("X X").pattern("X X")
				.define('X', material).unlockedBy("has_material", criterion)
				.save(out, id(path(leggings)));
		ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, boots)
				.pattern("   ").pattern("X X").pattern("X X")
				.define('X', material).unlockedBy("has_material", criterion)
				.save(out, id(path(boots)));
	}

	protected void toolSet(RecipeOutput out, ItemLike material,
	                        ItemLike sword, ItemLike axe, ItemLike pickaxe, ItemLike shovel, ItemLike hoe) {
		// Sword and axe go into COMBAT and pickaxe, shovel and hoe into TOOLS; material counts are
		// sword 2, axe 3, pickaxe 3, shovel 1, hoe 2, and every tool takes two sticks except the
		// sword, which takes one.
		Criterion<InventoryChangeTrigger.TriggerInstance> criterion = has(material);
		ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, sword)
				.pattern("X").pattern("X").pattern("S")
				.define('X', material).define('S', Items.STICK)
				.unlockedBy("has_material", criterion).save(out, id(path(sword)));
		ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, axe)
				.pattern("XX").pattern("XS").pattern(" S")
				.define('X', material).define('S', Items.STICK)
				.unlockedBy("has_material", criterion).save(out, id(path(axe)));
		ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, pickaxe)
				.pattern("XXX").pattern(" S ").pattern(" S ")
				.define('X', material).define('S', Items.STICK)
				.unlockedBy("has_material", criterion).save(out, id(path(pickaxe)));
		ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, shovel)
				.pattern("X").pattern("S").pattern("S")
				.define('X', material).define('S', Items.STICK)
				.unlockedBy("has_material", criterion).save(out, id(path(shovel)));
		ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, hoe)
				.pattern("XX").pattern(" S").pattern(" S")
				.define('X', material).define('S', Items.STICK)
				.unlockedBy("has_material", criterion).save(out, id(path(hoe)));
	}

	protected void horseArmor(RecipeOutput out, ItemLike material, ItemLike result) {
		// Six material in the outer columns flank a single leather in the centre, giving one
		// result saved under the result's own path.
		ShapedRecipeBuilder.shaped(RecipeCategory.MISC, result)
				.pattern("X X").pattern("XLX").pattern("X X")
				.define('X', material).define('L', Items.LEATHER)
				.unlockedBy("has_material", has(material))
				.save(out, id(path(result)));
	}

	// ===== Shaped Recipe Shorthands =====

	protected void stairs(RecipeOutput out, ItemLike material, ItemLike result) {
		// Six material in a staircase shape give four stairs; the ID is the stair's own path, so
		// only one stairs recipe per result can come from this helper.
		ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, result, 4)
				.pattern("W  ").pattern("WW ").pattern("WWW")
				.define('W', material).unlockedBy("has_material", has(material))
				.save(out, id(path(result)));
	}

	/**
	 * Chest from eight planks surrounding a saw.
	 */
	protected void chest(RecipeOutput out, ItemLike planks, ItemLike result) {
		// Defaults to one chest and an ID equal to the result's path, so only one plank chest per
		// result can come from this overload; the five-argument form takes an explicit count and
		// ID.
		chest(out, planks, result, 1, id(path(result)));
	}

	/**
	 * The saw fills the centre slot, and the two unlockedBy calls add two criteria; vanilla recipe
	 * advancements grant the recipe once any one of them is met.
	 */
	protected void chest(RecipeOutput out, ItemLike planks, ItemLike result, int count, ResourceLocation recipeId) {
		ShapedRecipeBuilder.shaped(RecipeCategory.MISC, result, count)
				.pattern("WWW").pattern("WSW").pattern("WWW")
				.define('W', planks).define('S', RubysItems.SAW.get())
				.unlockedBy("has_material", has(planks))
				.unlockedBy("has_saw", has(RubysItems.SAW.get()))
				.save(out, recipeId);
	}

	/**
	 * Shaped chest recipe from eight logs surrounding a saw.
	 * Produces 4 chests.
	 */
	protected void chestFromLogs(RecipeOutput out, ItemLike log, ItemLike result) {
		// Eight logs and the saw give four chests; the "_from_<log path>" suffix keeps this ID
		// apart from the plank recipe for the same chest.
		ShapedRecipeBuilder.shaped(RecipeCategory.MISC, result, 4)
				.pattern("WWW").pattern("WSW").pattern("WWW")
				.define('W', log).define('S', RubysItems.SAW.get())
				.unlockedBy("has_log", has(log))
				.unlockedBy("has_saw", has(RubysItems.SAW.get()))
				.save(out, id(path(result) + "_from_" + path(log)));
	}

	/**
	 * Shaped chest recipe from eight logs of a tag in the vanilla chest pattern, without a saw.
	 * Produces 4 chests.
	 */
	protected void vanillaChestFromLogs(RecipeOutput out, TagKey<Item> log, ItemLike result) {
		// The centre slot stays empty and the ingredient is an item tag, so any item in it fits;
		// the ID suffix comes from the tag's path through the TagKey overload of path.
		ShapedRecipeBuilder.shaped(RecipeCategory.MISC, result, 4)
				.pattern("WWW").pattern("W W").pattern("WWW")
				.define('W', log).unlockedBy("has_log", has(log))
				.save(out, id(path(result) + "_from_" + path(log)));
	}

	/**
	 * Smelt any item of a tag to a result in a single recipe.
	 */
	protected static void oreSmeltingTag(RecipeOutput recipeOutput, TagKey<Item> ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime, String group) {
		// Unlike the other helpers here, the ID is getItemName(result) plus "_from_smelting" under
		// the default namespace, and the criterion is named after the result while testing for the
		// tag.
		SimpleCookingRecipeBuilder.smelting(Ingredient.of(ingredient), category, result, experience, cookingTime)
				.group(group).unlockedBy(getHasName(result), has(ingredient))
				.save(recipeOutput, ResourceLocation.withDefaultNamespace(getItemName(result) + "_from_smelting"));
	}

	// ===== Shapeless Recipe Shorthands =====

	protected void shapeless(RecipeOutput out, RecipeCategory category, ItemLike result, int count, ItemLike... ingredients) {
		// Convenience form whose ID is the result's path.
		shapeless(out, category, result, count, id(path(result)), ingredients);
	}

	protected void shapeless(RecipeOutput out, RecipeCategory category, ItemLike result, int count, ResourceLocation recipeId, ItemLike... ingredients) {
		var builder = ShapelessRecipeBuilder.shapeless(category, result, count);
		// Each ingredient both fills one slot and adds a has_<path> criterion; a repeated
		// ingredient reuses the same criterion name, and an empty array leaves the builder with no
		// criterion, which vanilla builders reject when saving.
		for (ItemLike item : ingredients) {
			builder.requires(item);
			builder.unlockedBy("has_" + path(item), has(item));
		}
		builder.save(out, recipeId);
	}

	/**
	 * Shapeless recipe with a tag ingredient first, followed by optional extra items.
	 */
	protected void shapelessWithTag(RecipeOutput out, RecipeCategory category, ItemLike result, int count,
	                                  ResourceLocation recipeId, TagKey<Item> tag, ItemLike... extras) {
		// The tag goes in first under the fixed criterion name "has_tag", then each extra adds its
		// own slot and has_<path> criterion.
		var builder = ShapelessRecipeBuilder.shapeless(category, result, count).requires(tag).unlockedBy("has_tag", has(tag));
		for (ItemLike extra : extras) {
			builder.requires(extra);
			builder.unlockedBy("has_" + path(extra), has(extra));
		}
		builder.save(out, recipeId);
	}

	/**
	 * Shapeless recipe with a repeated ingredient (e.g. 2× planks) plus extra items.
	 */
	protected void shapelessRepeated(RecipeOutput out, RecipeCategory category, ItemLike result, int resultCount,
	                                   ResourceLocation recipeId, ItemLike repeated, int times, ItemLike... extras) {
		var builder = ShapelessRecipeBuilder.shapeless(category, result, resultCount);
		// For example, times 2 with planks as the repeated item and one stick as an extra yields
		// three slots; times 0 adds no repeated slot yet still adds its criterion on the next
		// line.
		for (int i = 0; i < times; i++) builder.requires(repeated);
		// Added once after the loop, so the repeated item gets a single criterion however many
		// slots it fills.
		builder.unlockedBy("has_" + path(repeated), has(repeated));
		for (ItemLike ing : extras) {
			builder.requires(ing);
			builder.unlockedBy("has_" + path(ing), has(ing));
		}
		builder.save(out, recipeId);
	}

	// ===== Dyeing & Pigment Recipes =====

	protected void dyeBlock(RecipeOutput out, RecipeCategory category, ItemLike dye,
	                         ItemLike result, int resultCount, List<ItemLike> otherVariants, String group,
	                         ResourceLocation recipeId) {
		// Needs one dye plus any one item from otherVariants, since Ingredient.of over the array
		// matches each variant; only the dye counts as an unlock criterion.
		ShapelessRecipeBuilder.shapeless(category, result, resultCount)
				.requires(dye).requires(Ingredient.of(otherVariants.toArray(new ItemLike[0]))).group(group)
				.unlockedBy("has_" + path(dye), has(dye))
				.save(out, recipeId);
	}

	protected void dyeBlock(RecipeOutput out, RecipeCategory category, ItemLike dye,
	                         ItemLike result, int resultCount, List<ItemLike> otherVariants, String group) {
		// Derives "<result>_from_<dye>", so one result can be dyed by several dyes without ID
		// clashes.
		dyeBlock(out, category, dye, result, resultCount, otherVariants, group, id(path(result) + "_from_" + path(dye)));
	}

	/**
	 * Single-input form: one dye and one specific input, no variant list, with the caller choosing
	 * the ID.
	 */
	protected void dyeSingle(RecipeOutput out, RecipeCategory category, ItemLike dye, ItemLike input, ItemLike result, int resultCount, String group, ResourceLocation recipeId) {
		ShapelessRecipeBuilder.shapeless(category, result, resultCount).requires(dye).requires(input).group(group)
				.unlockedBy("has_" + path(dye), has(dye))
				.save(out, recipeId);
	}

	/**
	 * Pigment-dye any of a family of block variants into the result.
	 * Bakes the {@code <result>_from_pigment} suffix.
	 */
	protected void pigmentDyeBlock(RecipeOutput out, RecipeCategory category, ItemLike pigment, ItemLike result, int resultCount, List<ItemLike> otherVariants, String group) {
		// The suffix does not name the pigment, so each result gets at most one recipe through
		// this helper.
		dyeBlock(out, category, pigment, result, resultCount, otherVariants, group, id(path(result) + "_from_pigment"));
	}

	protected void pigmentDyeSingle(RecipeOutput out, RecipeCategory category, ItemLike pigment, ItemLike input, ItemLike result, int resultCount, String group) {
		// Writes the same "<result>_from_pigment" ID as pigmentDyeBlock, so a result should go
		// through only one of the two.
		dyeSingle(out, category, pigment, input, result, resultCount, group, id(path(result) + "_from_pigment"));
	}

	protected void pigmentDyeCandle(RecipeOutput out, ItemLike pigment, ItemLike result) {
		// One candle plus the pigment give one dyed candle in the "dyed_candle" group; unlike
		// pigmentDyeBlock the ID names the pigment.
		ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, result)
				.requires(Items.CANDLE).requires(pigment).group("dyed_candle")
				.unlockedBy("has_candle", has(Items.CANDLE))
				.unlockedBy("has_" + path(pigment), has(pigment))
				.save(out, id(path(result) + "_from_" + path(pigment)));
	}

	protected void pigmentDyeConversion(RecipeOutput out, ItemLike pigment, ItemLike dye) {
		// Forward direction: a water bucket plus eight pigment, nine ingredients that fill a 3x3
		// grid exactly, give one dye.
		var builder = ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, dye)
				.requires(Items.WATER_BUCKET).unlockedBy("has_water_bucket", has(Items.WATER_BUCKET))
				.unlockedBy("has_" + path(pigment), has(pigment));
		// Eight separate pigment slots; a higher count would push the recipe past the
		// nine-ingredient crafting limit.
		for (int i = 0; i < 8; i++) builder.requires(pigment);
		builder.save(out, id(path(pigment) + "_to_" + path(dye)));

		// Reverse direction: one dye with the mortar and pestle gives eight pigment, matching the
		// eight spent above, under a "make_" ID distinct from the forward one.
		ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, pigment, 8)
				.requires(dye).requires(RubysItems.MORTAR_AND_PESTLE.get())
				.unlockedBy("has_" + path(dye), has(dye))
				.unlockedBy("has_mortar_and_pestle", has(RubysItems.MORTAR_AND_PESTLE.get()))
				.save(out, id("make_" + path(pigment) + "_from_" + path(dye)));
	}

	// ===== Enamel & Firing =====

	protected void applyEnamel(RecipeOutput out, ItemLike base, ItemLike enameled, ItemLike enamel) {
		// Base plus enamel give the enameled item; the ID is keyed on the base, so one base can
		// take only one enamel through this helper.
		UndyeingRecipeBuilder.shapeless(RecipeCategory.MISC, enameled)
				.requires(base).requires(enamel)
				.unlockedBy("has_enamel", has(enamel))
				.unlockedBy("has_" + path(base), has(base))
				.save(out, id("apply_enamel_to_" + path(base)));
	}

	protected void remove(RecipeOutput out, ItemLike fired, ItemLike base, ResourceLocation recipeId) {
		// Fired item plus the scraper give back the base; the caller chooses the ID, and
		// removeEnamel is one fixed naming of it.
		UndyeingRecipeBuilder.shapeless(RecipeCategory.MISC, base)
				.requires(fired).requires(RubysItems.SCRAPER.get())
				.unlockedBy("has_scraper", has(RubysItems.SCRAPER.get()))
				.unlockedBy("has_" + path(fired), has(fired))
				.save(out, recipeId);
	}

	protected void removeEnamel(RecipeOutput out, ItemLike fired, ItemLike base) {
		// The ID "remove_enamel_on_<fired path>" is keyed on the fired item, so each fired variant
		// gets its own recipe back to its base.
		remove(out, fired, base, id("remove_enamel_on_" + path(fired)));
	}

	protected void fireEnamel(RecipeOutput out, ItemLike enameled, ItemLike fired) {
		// Uses fixed values of 0.35 experience and 100 time; unlike the general firing helpers,
		// the criterion tests for the enameled input rather than the result.
		FiringRecipeBuilder.firing(Ingredient.of(enameled), RecipeCategory.MISC, fired, 0.35f, 100,
						RubysRecipes.FIRING_SERIALIZER.get(), FiringRecipe::new)
				.unlockedBy("has_" + path(enameled), has(enameled))
				.save(out, id(path(fired) + "_from_firing"));
	}

	protected void enamelSmithingUpgrade(RecipeOutput out, ItemLike base, ItemLike result) {
		// Netherite template, the base and a netherite ingot give the result, saved as
		// "<base>_to_netherite"; the smithing builder adds criteria through unlocks rather than
		// unlockedBy.
		SmithingTransformRecipeBuilder.smithing(
						Ingredient.of(Items.NETHERITE_UPGRADE_SMITHING_TEMPLATE),
						Ingredient.of(base), Ingredient.of(Items.NETHERITE_INGOT),
						RecipeCategory.COMBAT, result.asItem())
				.unlocks("has_netherite_ingot", has(Items.NETHERITE_INGOT))
				.unlocks("has_" + path(base), has(base))
				.save(out, id(path(base) + "_to_netherite"));
	}

	// ===== Bulk Recipe Chains =====

	/**
	 * Saw stripping recipe: unstripped item + saw → stripped item.
	 */
	protected void sawStrip(RecipeOutput out, ItemLike input, ItemLike output, ItemLike saw) {
		// The saw is a parameter, so any saw item can serve; only the unstripped input counts as
		// an unlock criterion.
		ShapelessRecipeBuilder.shapeless(RecipeCategory.BUILDING_BLOCKS, output)
				.requires(saw).requires(input)
				.unlockedBy("has_" + path(input), has(input))
				.save(out, id("strip_" + path(input) + "_with_saw"));
	}

	/**
	 * Firing recipe from an ingredient to a result, saved as {@code <result>_from_firing}.
	 * Use {@link #firing(RecipeOutput, Ingredient, ItemLike, float, int, ResourceLocation)} for explicit IDs.
	 */
	protected void firing(RecipeOutput out, Ingredient ingredient, ItemLike result, float xp, int time) {
		// The criterion tests for the result, not the ingredient, so the recipe unlocks once the
		// player already holds the fired product.
		FiringRecipeBuilder.firing(ingredient, RecipeCategory.MISC, result, xp, time,
						RubysRecipes.FIRING_SERIALIZER.get(), FiringRecipe::new)
				.unlockedBy("has_" + path(result), has(result))
				.save(out, id(path(result) + "_from_firing"));
	}

	protected void firing(RecipeOutput out, ItemLike ingredient, ItemLike result, float xp, int time) {
		// The ItemLike and tag forms only wrap their input with Ingredient.of and defer to the
		// Ingredient form.
		firing(out, Ingredient.of(ingredient), result, xp, time);
	}

	protected void firingTag(RecipeOutput out, TagKey<Item> tag, ItemLike result, float xp, int time) {
		firing(out, Ingredient.of(tag), result, xp, time);
	}

	/**
	 * Firing recipe with an explicit save ID. Use when the same result is produced from multiple sources.
	 */
	protected void firing(RecipeOutput out, Ingredient ingredient, ItemLike result, float xp, int time, ResourceLocation id) {
		// Same builder call as the derived-ID form, differing only in the ID passed to save.
		FiringRecipeBuilder.firing(ingredient, RecipeCategory.MISC, result, xp, time,
						RubysRecipes.FIRING_SERIALIZER.get(), FiringRecipe::new)
				.unlockedBy("has_" + path(result), has(result))
				.save(out, id);
	}

	protected void firing(RecipeOutput out, ItemLike ingredient, ItemLike result, float xp, int time, ResourceLocation id) {
		firing(out, Ingredient.of(ingredient), result, xp, time, id);
	}

	protected void firingTag(RecipeOutput out, TagKey<Item> tag, ItemLike result, float xp, int time, ResourceLocation id) {
		firing(out, Ingredient.of(tag), result, xp, time, id);
	}

	/**
	 * Generates nine-to-one storage recipes (and the reverse) for a chain of increasing-size storage items.
	 *
	 * <p>Each consecutive pair in the list produces a 9-small = 1-large recipe and its reverse.
	 *
	 * <p>Recipe IDs follow the vanilla convention {@code <large>_from_<small>} / {@code <small>_from_<large>}.
	 */
	protected void compressionChain(RecipeOutput out, List<ItemLike> chain) {
		// Stops one short of the end so each index pairs with its successor: a chain of nugget,
		// ingot, block gives two pairs and four recipes, while a list of zero or one items gives
		// none.
		for (int i = 0; i < chain.size() - 1; i++) {
			ItemLike small = chain.get(i);
			ItemLike large = chain.get(i + 1);
			String smallPath = path(small);
			String largePath = path(large);
			// Arguments run unpacked item, packed item, packed recipe name
			// "ru3yy:<large>_from_<small>", then unpacked name; the nulls leave both recipes
			// without a group.
			nineBlockStorageRecipes(out, RecipeCategory.MISC, small, RecipeCategory.MISC, large,
					"ru3yy:" + largePath + "_from_" + smallPath, null,
					"ru3yy:" + smallPath + "_from_" + largePath, null);
		}
	}

	// ===== Painter's Bench Helpers =====

	protected PaintersBenchRecipeBuilder paintersBench(ItemLike item) {
		// Every painter's bench recipe unlocks once the player has the painter's bench block;
		// callers add texture settings and then save the builder themselves.
		return PaintersBenchRecipeBuilder.bench(item)
				.unlockedBy("has_painters_bench", has(RubysBlocks.PAINTERS_BENCH.get()));
	}

	/** Tint the given textures of a block model with the given leaves tint. */
	protected void paintersBench(RecipeOutput out, ItemLike item, PaintersBenchRecipe.LeavesTint tint, ResourceLocation... tintedTextures) {
		// The ID "painters_bench/<item path>" is shared by all the painter's bench helpers, so one
		// item can receive only one painter's bench recipe.
		paintersBench(item).tintedTextures(tintedTextures).leavesTint(tint)
				.save(out, id("painters_bench/" + path(item)));
	}

	/**
	 * Tint every quad on the model.
	 */
	protected void paintersBenchTintAll(RecipeOutput out, ItemLike item) {
		paintersBench(item).tintAllQuads().save(out, id("painters_bench/" + path(item)));
	}

	/** Paint the given block entity textures. */
	protected void paintersBenchBlockEntity(RecipeOutput out, ItemLike item, ResourceLocation... entityTextures) {
		paintersBench(item).blockEntityTextures(entityTextures).save(out, id("painters_bench/" + path(item)));
	}

	/** Flowering vines: per-vine overlay textures tinted, shared vine texture biome-tinted with foliage. */
	protected void paintersBenchFloweringVines(RecipeOutput out, ItemLike vines) {
		String name = path(vines);
		// The base overlay is used for both the block and the item, so its ID is built once.
		var baseOverlay = RubyAdditions.id("block/vines/" + name + "_overlay");
		// For a vine with path v the tinted block textures are block/vines/v_overlay,
		// block/vines/medium/v_overlay_medium and block/vines/light/v_overlay_light.
		paintersBench(vines)
				.tintedTextures(baseOverlay,
						RubyAdditions.id("block/vines/medium/" + name + "_overlay_medium"),
						RubyAdditions.id("block/vines/light/" + name + "_overlay_light"))
				.biomeTintedTextures(RubyAdditions.id("block/vines/flowering_vine"))
				.leavesTint(PaintersBenchRecipe.LeavesTint.FOLIAGE)
				.itemTintedTextures(baseOverlay)
				.itemBiomeTintedTextures(RubyAdditions.id("item/flowering_vine"))
				.save(out, id("painters_bench/" + name));
	}

	/** Wildflower blocks: per-flower texture tinted, vanilla stem biome-tinted with grass. */
	protected void paintersBenchWildflowers(RecipeOutput out, ItemLike wildflowers) {
		String name = path(wildflowers);
		// The stem texture is under the default namespace, while the flower's block and item
		// textures are under the mod's id, each built from the block's path.
		paintersBench(wildflowers)
				.tintedTextures(RubyAdditions.id("block/wildflowers/" + name))
				.biomeTintedTextures(ResourceLocation.withDefaultNamespace("block/pink_petals_stem"))
				.leavesTint(PaintersBenchRecipe.LeavesTint.GRASS)
				.itemTintedTextures(RubyAdditions.id("item/wildflowers/" + name))
				.save(out, id("painters_bench/" + name));
	}

	// ===== ID Helpers =====

	/**
	 * Builds a recipe resource location under the {@code ru3yy} namespace.
	 */
	protected static ResourceLocation id(String name) {
		// Most helpers build their IDs through this, and compressionChain writes the same
		// namespace as a string prefix, so those recipes share one namespace.
		return ResourceLocation.fromNamespaceAndPath("ru3yy", name);
	}

	/**
	 * Returns just the path portion of an item's registry ID.
	 */
	protected static String path(ItemLike item) {
		// The namespace is dropped, so items from two namespaces with the same path produce the
		// same derived ID.
		return BuiltInRegistries.ITEM.getKey(item.asItem()).getPath();
	}

	/**
	 * Returns just the path portion of an item tag's identifier.
	 * E.g., {@code path(ItemTags.LOGS)} returns {@code "logs"}.
	 */
	protected static String path(TagKey<Item> tag) {
		// Lets vanillaChestFromLogs derive its ID suffix from a tag; the tag's namespace is
		// dropped here as well.
		return tag.location().getPath();
	}
}
