package ruby.fluffy.helpme.recipes.builders;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

import ruby.fluffy.helpme.recipes.PaintersBenchRecipe;

/**
 * DataGen builder for {@link PaintersBenchRecipe}. Texture setters append to the existing lists.
 */
public class PaintersBenchRecipeBuilder implements RecipeBuilder {
    private final Ingredient ingredient;

    private final List<ResourceLocation> tintedTextures = new ArrayList<>();
    private final List<ResourceLocation> biomeTintedTextures = new ArrayList<>();
    private boolean tintAllQuads = false;

    // Optional item-model override; the block tint above is used unless one of these is set.
    private final List<ResourceLocation> itemTintedTextures = new ArrayList<>();
    private final List<ResourceLocation> itemBiomeTintedTextures = new ArrayList<>();
    private boolean itemTintAllQuads = false;
    private boolean hasItemOverride = false;

    private final List<ResourceLocation> blockEntityTextures = new ArrayList<>();
    private final List<ResourceLocation> blockEntityExcludedTextures = new ArrayList<>();
    private boolean blockEntityTint = false;

    private PaintersBenchRecipe.LeavesTint leavesTint = PaintersBenchRecipe.LeavesTint.NONE;

    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

    private PaintersBenchRecipeBuilder(Ingredient ingredient) {
        this.ingredient = ingredient;
    }

    /** Recipe for whatever matches the given ingredient. */
    public static PaintersBenchRecipeBuilder bench(Ingredient ingredient) {
        return new PaintersBenchRecipeBuilder(ingredient);
    }

    /** Same as {@link #bench(Ingredient)} but for a single item. */
    public static PaintersBenchRecipeBuilder bench(ItemLike item) {
        return new PaintersBenchRecipeBuilder(Ingredient.of(item));
    }

    /** Constant-tint the given textures on the block model. */
    public PaintersBenchRecipeBuilder tintedTextures(ResourceLocation... textures) {
        // Appends, so repeated calls add up and duplicates stay in the list.
        this.tintedTextures.addAll(Arrays.asList(textures));
        return this;
    }

    /** Biome-tint the given textures on the block model. */
    public PaintersBenchRecipeBuilder biomeTintedTextures(ResourceLocation... textures) {
        this.biomeTintedTextures.addAll(Arrays.asList(textures));
        return this;
    }

    /** Tint every quad of the block model. */
    public PaintersBenchRecipeBuilder tintAllQuads() {
        this.tintAllQuads = true;
        return this;
    }

    /** Item-model override: constant-tint the given textures. */
    public PaintersBenchRecipeBuilder itemTintedTextures(ResourceLocation... textures) {
        this.itemTintedTextures.addAll(Arrays.asList(textures));
        // Any item setter turns on the override, even when called with no textures, and save()
        // then checks that the override tints something.
        this.hasItemOverride = true;
        return this;
    }

    /** Item-model override: biome-tint the given textures. */
    public PaintersBenchRecipeBuilder itemBiomeTintedTextures(ResourceLocation... textures) {
        this.itemBiomeTintedTextures.addAll(Arrays.asList(textures));
        this.hasItemOverride = true;
        return this;
    }

    /** Item-model override: tint every quad of the item model. */
    public PaintersBenchRecipeBuilder itemTintAllQuads() {
        this.itemTintAllQuads = true;
        this.hasItemOverride = true;
        return this;
    }

    /** Sets the leaves tint mode. */
    public PaintersBenchRecipeBuilder leavesTint(PaintersBenchRecipe.LeavesTint tint) {
        this.leavesTint = tint;
        return this;
    }

    /** Enable tinting of block-entity textures. */
    public PaintersBenchRecipeBuilder blockEntityTint() {
        this.blockEntityTint = true;
        return this;
    }

    /** Explicit block-entity textures to tint. Implies {@link #blockEntityTint()}. */
    public PaintersBenchRecipeBuilder blockEntityTextures(ResourceLocation... textures) {
        this.blockEntityTextures.addAll(Arrays.asList(textures));
        this.blockEntityTint = true;
        return this;
    }

    /** Block-entity textures excluded from tinting. Implies {@link #blockEntityTint()}. */
    public PaintersBenchRecipeBuilder blockEntityExcludedTextures(ResourceLocation... textures) {
        this.blockEntityExcludedTextures.addAll(Arrays.asList(textures));
        this.blockEntityTint = true;
        return this;
    }

    @Override
    public PaintersBenchRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        // Criteria are kept in insertion order, and a repeated name replaces the earlier
        // criterion.
        this.criteria.put(name, criterion);
        return this;
    }

    @Override
    public PaintersBenchRecipeBuilder group(@Nullable String groupName) {
        return this;
    }

    public Item getResult() {
        // This recipe has no fixed result item.
        return Items.AIR;
    }

    /**
     * Checks everything before writing: there must be at least one unlock criterion, a block rule
     * that tints something or block-entity textures to tint, and an item override that tints
     * something if one was requested. Any failure throws IllegalStateException and nothing is
     * passed to the output.
     */
    public void save(RecipeOutput output, ResourceLocation id) {
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining painters_bench recipe " + id);
        }
        PaintersBenchRecipe.TintRule blockRule =
                new PaintersBenchRecipe.TintRule(tintedTextures, biomeTintedTextures, tintAllQuads);
        // Block-entity textures alone pass this check, so a recipe may tint only those and leave
        // the block rule empty. The recipe stores only the texture lists, so blockEntityTint()
        // without textures tints nothing and does not pass.
        if (blockRule.tintsNothing() && blockEntityTextures.isEmpty()) {
            throw new IllegalStateException("Painter's bench recipe " + id
                    + " would tint nothing: call tintAllQuads(), tintedTextures(...) or blockEntityTextures(...)");
        }
        // The item rule exists only if an item setter was called, even one called with no
        // textures. Otherwise the recipe carries Optional.empty() and the block tint is used for
        // the item.
        Optional<PaintersBenchRecipe.TintRule> itemRule = hasItemOverride
                ? Optional.of(new PaintersBenchRecipe.TintRule(itemTintedTextures, itemBiomeTintedTextures,
                        itemTintAllQuads))
                : Optional.empty();
        // A requested item override must itself tint something; it is rejected here rather than
        // dropped.
        if (itemRule.isPresent() && itemRule.get().tintsNothing()) {
            throw new IllegalStateException("Painter's bench recipe " + id
                    + " has an item override that tints nothing");
        }
        // With OR requirements, the recipe unlocks when the player already has it or when any one
        // of the added criteria is met.
        Advancement.Builder advancement = output.advancement()
                .addCriterion("has_the_recipe", RecipeUnlockedTrigger.unlocked(id))
                .rewards(AdvancementRewards.Builder.recipe(id))
                .requirements(AdvancementRequirements.Strategy.OR);
        criteria.forEach(advancement::addCriterion);

        // The advancement id puts a prefix on the recipe path, e.g. mymod:red_wool becomes
        // mymod:recipes/painters_bench/red_wool.
        output.accept(
                id,
                new PaintersBenchRecipe(ingredient, blockRule, itemRule, leavesTint, blockEntityTextures,
                        blockEntityExcludedTextures),
                advancement.build(id.withPrefix("recipes/painters_bench/"))
        );
    }
}
