// Stand-in for Minecraft's RecipeProvider (not the real class): writes data/<ns>/recipe/*.json and their unlock
// advancements under data/<ns>/advancement/recipes/...
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private static final ResourceLocation ROOT_RECIPE_ADVANCEMENT = ResourceLocation.withDefaultNamespace("recipes/root");

    protected final PackOutput.PathProvider recipePathProvider;
    protected final PackOutput.PathProvider advancementPathProvider;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.recipePathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
        this.advancementPathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
        this.registries = registries;
    }

    protected abstract void buildRecipes(RecipeOutput output);

    /** Fails on a second recipe with an id already written in this run. */
    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        return registries.thenCompose(provider -> {
            Set<ResourceLocation> seen = new HashSet<>();
            List<CompletableFuture<?>> futures = new ArrayList<>();
            buildRecipes(new RecipeOutput() {
                @Override
                public Advancement.Builder advancement() {
                    return Advancement.Builder.advancement().parent(ROOT_RECIPE_ADVANCEMENT);
                }

                @Override
                public void accept(ResourceLocation id, JsonObject recipe, AdvancementHolder advancement) {
                    if (!seen.add(id)) throw new IllegalStateException("Duplicate recipe " + id);
                    // The recipe reaches this stub as finished JSON and is written exactly as
                    // given. Minecraft's provider receives a Recipe object and writes it through
                    // the recipe codec.
                    futures.add(DataProvider.saveStable(cache, recipe, recipePathProvider.json(id)));
                    if (advancement != null) {
                        futures.add(DataProvider.saveStable(cache, advancement.value().toJson(), advancementPathProvider.json(advancement.id())));
                    }
                }
            });
            return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String getName() {
        return "Recipes";
    }

    protected static Criterion<InventoryChangeTrigger.TriggerInstance> inventoryTrigger(ItemPredicate.Builder... items) {
        return InventoryChangeTrigger.TriggerInstance.hasItems(items);
    }

    protected static Criterion<InventoryChangeTrigger.TriggerInstance> has(ItemLike item) {
        return inventoryTrigger(ItemPredicate.Builder.item().of(item));
    }

    protected static Criterion<InventoryChangeTrigger.TriggerInstance> has(TagKey<Item> tag) {
        return inventoryTrigger(ItemPredicate.Builder.item().of(tag));
    }

    protected static String getHasName(ItemLike item) {
        return "has_" + getItemName(item);
    }

    protected static String getItemName(ItemLike item) {
        return BuiltInRegistries.ITEM.getKey(item.asItem()).getPath();
    }

    /** Nine unpacked make one packed (3x3), and one packed gives nine unpacked back. */
    protected static void nineBlockStorageRecipes(RecipeOutput output, RecipeCategory unpackedCategory, ItemLike unpacked,
                                                  RecipeCategory packedCategory, ItemLike packed, String packedName, String packedGroup,
                                                  String unpackedName, String unpackedGroup) {
        ShapelessRecipeBuilder.shapeless(unpackedCategory, unpacked, 9)
                .requires(packed)
                .group(unpackedGroup)
                .unlockedBy(getHasName(packed), has(packed))
                .save(output, ResourceLocation.parse(unpackedName));
        ShapedRecipeBuilder.shaped(packedCategory, packed)
                .define('#', unpacked)
                .pattern("###")
                .pattern("###")
                .pattern("###")
                .group(packedGroup)
                .unlockedBy(getHasName(unpacked), has(unpacked))
                .save(output, ResourceLocation.parse(packedName));
    }

    /** The unlock advancement: has_the_recipe or any of the criteria, rewarding the recipe. */
    static AdvancementHolder unlockAdvancement(RecipeOutput output, ResourceLocation id, RecipeCategory category,
                                               Map<String, Criterion<?>> criteria) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        Advancement.Builder advancement = output.advancement()
                .addCriterion("has_the_recipe", RecipeUnlockedTrigger.unlocked(id))
                .rewards(AdvancementRewards.Builder.recipe(id))
                .requirements(AdvancementRequirements.Strategy.OR);
        criteria.forEach(advancement::addCriterion);
        return advancement.build(id.withPrefix("recipes/" + category.getFolderName() + "/"));
    }

    /** {"count": n, "id": item}. */
    static JsonObject resultJson(ItemLike result, int count) {
        JsonObject json = new JsonObject();
        // This stub writes any count, including zero or a negative number. Minecraft's item stack
        // codec accepts only counts from 1 to 99.
        json.addProperty("count", count);
        json.addProperty("id", BuiltInRegistries.ITEM.getKey(result.asItem()).toString());
        return json;
    }
}
