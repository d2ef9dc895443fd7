/*
 * Adds one firing recipe and one painters bench recipe to the client's recipe manager, then posts
 * RecipesUpdatedEvent so the JEI host loads the mod's plugin. It reads back the host's
 * registrations: the two categories in order, each holding exactly the manager's recipes of its
 * type and its catalyst items, and the slot layouts each category builds. The add helper parses
 * recipe JSON through the serializer's codec and registers the result, and ids maps stacks to
 * registry names for compact comparison.
 */
package ruby.fluffy.helpme.jei;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import host.JeiHost;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.load.PluginRegistrations;
import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.neoforge.client.event.RecipesUpdatedEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.Test;

import ruby.fluffy.helpme.TestGame;
import ruby.fluffy.helpme.registries.RubysRecipes;

/** J34: JEI (the host) starts the mod's @JeiPlugin when the client gets its recipes; both categories, their recipes, catalysts and slots. */
class JeiClientTest {
    /**
     * The categories are used raw so setRecipe can take a RecipeHolder<?> without a cast to each
     * category's own recipe type, which is why the unchecked and rawtypes warnings are suppressed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    void pluginShowsFiringAndBenchRecipesWithCatalysts() {
        TestGame.client();
        RecipeManager recipes = Minecraft.getInstance().level.getRecipeManager();
        RecipeHolder<?> firing = add(recipes, "ru3yy:jei_firing", RubysRecipes.FIRING_SERIALIZER.get(),
                "{\"ingredient\":{\"item\":\"minecraft:diamond\"},\"result\":{\"id\":\"minecraft:emerald\"},\"cookingtime\":10}");
        RecipeHolder<?> bench = add(recipes, "ru3yy:jei_bench", RubysRecipes.PAINTERS_BENCH_SERIALIZER.get(),
                "{\"type\":\"ru3yy:painters_bench\",\"ingredient\":{\"item\":\"minecraft:pink_wool\"},\"overlay_textures\":[\"minecraft:block/pink_wool\"],\"item\":{\"tint_all_quads\":true}}");
        // The event is posted only after both recipes are added, so the plugin sees them.
        NeoForge.EVENT_BUS.post(new RecipesUpdatedEvent(recipes));

        PluginRegistrations jei = JeiHost.registrations;
        // Category order is fixed with firing first, so index 0 below is firing and index 1 is the
        // bench.
        assertEquals(List.of("ru3yy:firing", "ru3yy:painters_bench"), jei.categories.stream().map(c -> c.getRecipeType().getUid().toString()).toList());
        IRecipeCategory firingCategory = jei.categories.get(0), benchCategory = jei.categories.get(1);
        // The recipe lists must equal the manager's full lists for each type, not merely contain
        // the added recipe.
        assertEquals(recipes.getAllRecipesFor(RubysRecipes.FIRING.get()), jei.recipes.get(firingCategory.getRecipeType()));
        assertEquals(recipes.getAllRecipesFor(RubysRecipes.PAINTERS_BENCH.get()), jei.recipes.get(benchCategory.getRecipeType()));
        assertEquals(List.of("ru3yy:kiln_brick", "ru3yy:kiln_mud_brick"), ids(jei.catalysts.get(firingCategory.getRecipeType())));
        assertEquals(List.of("ru3yy:painters_bench"), ids(jei.catalysts.get(benchCategory.getRecipeType())));

        // A fresh Layout for each category keeps the slots of the two setRecipe calls apart.
        var layout = new PluginRegistrations.Layout();
        firingCategory.setRecipe(layout, firing, IFocusGroup.EMPTY);
        // Firing lays out one input and one output: diamond in, emerald out, as in its JSON.
        assertEquals(List.of(RecipeIngredientRole.INPUT, RecipeIngredientRole.OUTPUT), layout.slots.stream().map(s -> s.role).toList());
        assertEquals(Items.DIAMOND, layout.slots.get(0).stacks.get(0).getItem());
        assertEquals(Items.EMERALD, layout.slots.get(1).stacks.get(0).getItem());

        layout = new PluginRegistrations.Layout();
        benchCategory.setRecipe(layout, bench, IFocusGroup.EMPTY);
        // The bench lays out four inputs and one output at index 4; only slots 0, 1 and 4 are
        // inspected.
        assertEquals(List.of(RecipeIngredientRole.INPUT, RecipeIngredientRole.INPUT, RecipeIngredientRole.INPUT, RecipeIngredientRole.INPUT,
                RecipeIngredientRole.OUTPUT), layout.slots.stream().map(s -> s.role).toList());
        List<ItemStack> blocks = layout.slots.get(0).stacks, dyes = layout.slots.get(1).stacks, outputs = layout.slots.get(4).stacks;
        // There is one output per dye item in the registry. The slot lists line up by index, so
        // entry i of blocks, dyes and outputs belong together.
        assertEquals(BuiltInRegistries.ITEM.stream().filter(i -> i instanceof DyeItem).count(), outputs.size());
        for (int i = 0; i < outputs.size(); i++) {
            assertEquals(Items.PINK_WOOL, blocks.get(i).getItem());
            // & 0xFFFFFF masks the top byte off the dye's diffuse colour, so only the RGB part is
            // compared with the output's dyed colour.
            assertEquals(((DyeItem) dyes.get(i).getItem()).getDyeColor().getTextureDiffuseColor() & 0xFFFFFF, outputs.get(i).get(DataComponents.DYED_COLOR).rgb());
        }
    }

    private static RecipeHolder<?> add(RecipeManager recipes, String id, RecipeSerializer<?> serializer, String json) {
        // codec().codec() turns the serializer's map codec into a plain codec; getOrThrow fails
        // the test on JSON it cannot parse.
        RecipeHolder<?> holder = new RecipeHolder<>(ResourceLocation.parse(id), serializer.codec().codec().parse(JsonOps.INSTANCE, JsonParser.parseString(json)).getOrThrow());
        recipes.add(holder);
        return holder;
    }

    private static List<String> ids(List<ItemStack> stacks) {
        // Maps each stack to its item's registry id, keeping list order.
        return stacks.stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).toString()).toList();
    }
}
