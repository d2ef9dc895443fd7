/*
 * Shows painter's bench recipes in JEI as a fixed 122 by 44 panel: one block slot, three dye slots
 * below it and an output slot to the right. For each block the recipe's ingredient accepts,
 * setRecipe pairs that block with each dye item found by allDyes(). It also adds the matching dyed
 * copy built by dyed(), so the three kinds of slot cycle through matching combinations together.
 */
package ruby.fluffy.helpme.compat.jei;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FastColor;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.item.crafting.RecipeHolder;

import ruby.fluffy.helpme.recipes.PaintersBenchRecipe;
import ruby.fluffy.helpme.registries.RubysBlocks;

public class PaintersBenchRecipeCategory implements IRecipeCategory<RecipeHolder<PaintersBenchRecipe>> {
    public static final RecipeType<RecipeHolder<PaintersBenchRecipe>> RECIPE_TYPE =
            RecipeType.create("ru3yy", "painters_bench", RecipeHolder.class);

    /**
     * The dye slots start at x 16, y 23 and step 18 pixels, so the three sit at x 16, 34 and 52.
     */
    private static final int WIDTH = 122;
    private static final int HEIGHT = 44;
    private static final int DYE_SLOT_COUNT = 3;
    private static final int DYE_X = 16;
    private static final int DYE_Y = 23;
    private static final int DYE_SPACING = 18;

    private final IDrawable icon;
    private final IDrawable slot;

    public PaintersBenchRecipeCategory(IGuiHelper guiHelper) {
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(RubysBlocks.PAINTERS_BENCH.get()));
        this.slot = guiHelper.getSlotDrawable();
    }

    @Override
    public RecipeType<RecipeHolder<PaintersBenchRecipe>> getRecipeType() {
        return RECIPE_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.translatable("jei.ru3yy.painters_bench");
    }

    @Override
    public int getWidth() {
        return WIDTH;
    }

    @Override
    public int getHeight() {
        return HEIGHT;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<PaintersBenchRecipe> holder, IFocusGroup focuses) {
        PaintersBenchRecipe r = holder.value();

        // One entry per (accepted block, dye) pair so the three slots cycle in step
        List<ItemStack> blockInputs = new ArrayList<>();
        List<ItemStack> dyeInputs = new ArrayList<>();
        List<ItemStack> outputs = new ArrayList<>();
        // Each list ends up with (accepted items × dye items) entries, and index i of all three
        // forms one combination. For example, 2 accepted blocks and 16 dyes give 32 entries in
        // each list.
        for (ItemStack accepted : r.ingredient().getItems()) {
            for (DyeItem dyeItem : allDyes()) {
                // The block is copied into the list so it does not hold the same stack object the
                // ingredient returned.
                blockInputs.add(accepted.copy());
                dyeInputs.add(new ItemStack(dyeItem));
                outputs.add(dyed(accepted, dyeItem.getDyeColor()));
            }
        }

        // The background offset of -1, -1 centres the 18-pixel slot frame on the 16-pixel item.
        builder.addSlot(RecipeIngredientRole.INPUT, 34, 1)
                .addItemStacks(blockInputs)
                .setBackground(slot, -1, -1);

        // All three dye slots get the same dyeInputs list, so at every step they show the same
        // dye. The tooltip is the only hint about what the slots accept.
        for (int i = 0; i < DYE_SLOT_COUNT; i++) {
            builder.addSlot(RecipeIngredientRole.INPUT, DYE_X + i * DYE_SPACING, DYE_Y)
                    .addItemStacks(dyeInputs)
                    .setBackground(slot, -1, -1)
                    .addRichTooltipCallback((view, tooltip) ->
                            tooltip.add(Component.translatable("jei.ru3yy.painters_bench.dye_slots")));
        }

        builder.addSlot(RecipeIngredientRole.OUTPUT, 98, 12)
                .addItemStacks(outputs)
                .setBackground(slot, -1, -1);
    }

    /**
     * Repacks the dye's ARGB diffuse colour as 0xRRGGBB, dropping alpha. For example, ARGB
     * 0xFFB02E26 becomes 0xB02E26. That value is set as the dyed-colour component on a copy, and
     * true is the show-in-tooltip flag.
     */
    private static ItemStack dyed(ItemStack base, DyeColor color) {
        ItemStack out = base.copy();
        int packed = color.getTextureDiffuseColor();
        int rgb = (FastColor.ARGB32.red(packed) << 16)
                | (FastColor.ARGB32.green(packed) << 8)
                | FastColor.ARGB32.blue(packed);
        out.set(DataComponents.DYED_COLOR, new DyedItemColor(rgb, true));
        return out;
    }

    /**
     * Walks the whole item registry and keeps every DyeItem in registry order. The 16 is only an
     * initial capacity, so any number of dye items is returned.
     */
    private static List<DyeItem> allDyes() {
        List<DyeItem> dyes = new ArrayList<>(16);
        BuiltInRegistries.ITEM.forEach(item -> {
            if (item instanceof DyeItem dye) {
                dyes.add(dye);
            }
        });
        return dyes;
    }
}
