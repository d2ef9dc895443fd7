// Stand-in for JEI's AbstractCookingCategory (not the real class): a furnace-style category (one input, one output, a cook time).
package mezz.jei.library.plugins.vanilla.cooking;

import java.util.List;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.Block;

/**
 * Has no draw override, so unlike JEI's cooking category it shows no flame, progress arrow,
 * experience or cook-time text.
 */
public abstract class AbstractCookingCategory<T extends AbstractCookingRecipe> implements IRecipeCategory<RecipeHolder<T>> {
    private final RecipeType<RecipeHolder<T>> recipeType;
    private final IDrawable icon;
    private final Component title;
    protected final int regularCookTime;

    public AbstractCookingCategory(IGuiHelper guiHelper, RecipeType<RecipeHolder<T>> recipeType, Block icon,
                                   String translationKey, int regularCookTime) {
        this.recipeType = recipeType;
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(icon));
        this.title = Component.translatable(translationKey);
        this.regularCookTime = regularCookTime;
    }

    @Override
    public RecipeType<RecipeHolder<T>> getRecipeType() {
        return recipeType;
    }

    @Override
    public Component getTitle() {
        return title;
    }

    @Override
    public int getWidth() {
        return 82;
    }

    @Override
    public int getHeight() {
        return 54;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<T> holder, IFocusGroup focuses) {
        T recipe = holder.value();
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 1).addItemStacks(List.of(recipe.getIngredient().getItems()));
        Minecraft mc = Minecraft.getInstance();
        builder.addSlot(RecipeIngredientRole.OUTPUT, 61, 19)
                .addItemStack(recipe.getResultItem(mc == null || mc.level == null ? null : mc.level.registryAccess()));
    }

    /** Cook time shown for a recipe: its own, or the category's regular time when it has none. */
    protected int getCookTime(RecipeHolder<T> holder) {
        int cookTime = holder.value().getCookingTime();
        return cookTime <= 0 ? regularCookTime : cookTime;
    }
}
