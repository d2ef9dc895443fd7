/*
 * Collects the unlock criteria and an optional group. save checks that at least one criterion is
 * present, builds the unlock advancement, makes the recipe through the given factory and passes
 * both to the recipe output. The builder keeps no serializer.
 */
package ruby.fluffy.helpme.recipes.builders;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

/**
 * DataGen builder for kiln (firing) recipes, with the furnace recipe's shape. The factory makes the
 * recipe, and the recipe's own serializer writes it.
 */
public class FiringRecipeBuilder implements RecipeBuilder {
    /**
     * The category is used only to pick the folder in the advancement's path.
     */
    private final RecipeCategory category;
    private final Item result;
    private final Ingredient ingredient;
    private final float experience;
    private final int cookingTime;
    private final AbstractCookingRecipe.Factory<?> factory;
    /**
     * A LinkedHashMap adds the criteria to the advancement in the order they were given. Reusing a
     * name replaces the earlier criterion under that name.
     */
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
    /**
     * A null group is written as an empty string when the recipe is saved.
     */
    @Nullable
    private String group;

    private FiringRecipeBuilder(RecipeCategory category, Item result, Ingredient ingredient, float experience, int cookingTime,
                                AbstractCookingRecipe.Factory<?> factory) {
        this.category = category;
        this.result = result;
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingTime = cookingTime;
        this.factory = factory;
    }

    /** Same arguments as the vanilla cooking builder; the serializer is the recipe's own, so it is not kept. */
    public static <T extends AbstractCookingRecipe> FiringRecipeBuilder firing(Ingredient ingredient, RecipeCategory category, ItemLike result,
                                                                               float experience, int cookingTime, RecipeSerializer<T> serializer,
                                                                               AbstractCookingRecipe.Factory<T> factory) {
        // The serializer argument is dropped, and the result is reduced to its item, so the recipe
        // always yields one of it.
        return new FiringRecipeBuilder(category, result.asItem(), ingredient, experience, cookingTime, factory);
    }

    @Override
    public FiringRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        this.criteria.put(name, criterion);
        return this;
    }

    @Override
    public FiringRecipeBuilder group(@Nullable String groupName) {
        this.group = groupName;
        return this;
    }

    @Override
    public Item getResult() {
        return result;
    }

    /** Fails with IllegalStateException when no unlock criterion was given. */
    @Override
    public void save(RecipeOutput output, ResourceLocation id) {
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
        // With the OR strategy, meeting any one criterion, or already having the recipe, grants
        // the advancement, which rewards the recipe.
        Advancement.Builder advancement = output.advancement()
                .addCriterion("has_the_recipe", RecipeUnlockedTrigger.unlocked(id))
                .rewards(AdvancementRewards.Builder.recipe(id))
                .requirements(AdvancementRequirements.Strategy.OR);
        criteria.forEach(advancement::addCriterion);
        // The book category is always MISC, whatever category was given.
        AbstractCookingRecipe recipe = factory.create(group == null ? "" : group, CookingBookCategory.MISC, ingredient,
                new ItemStack(result), experience, cookingTime);
        // For a recipe id mod:foo in the MISC category, whose folder name is "misc", the
        // advancement id becomes mod:recipes/misc/foo.
        output.accept(id, recipe, advancement.build(id.withPrefix("recipes/" + category.getFolderName() + "/")));
    }
}
