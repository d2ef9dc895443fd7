// Stand-in for Minecraft's AbstractFurnaceMenu (not the real class): ingredient, fuel and result slots plus the furnace's four progress values.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;

/**
 * Unlike Minecraft, whose furnace menu extends the recipe book menu and fills the recipe book from
 * the slots, this stub extends the plain container menu and has no recipe book placement.
 */
public abstract class AbstractFurnaceMenu extends AbstractContainerMenu {
    public static final int INGREDIENT_SLOT = 0;
    public static final int FUEL_SLOT = 1;
    public static final int RESULT_SLOT = 2;
    private static final int INV_START = 3;
    private static final int INV_END = 39;

    private final Container container;
    private final ContainerData data;
    protected final Level level;
    private final RecipeType<? extends AbstractCookingRecipe> recipeType;
    private final RecipeBookType recipeBookType;

    protected AbstractFurnaceMenu(MenuType<?> menuType, RecipeType<? extends AbstractCookingRecipe> recipeType, RecipeBookType recipeBookType,
                                  int containerId, Inventory playerInventory) {
        this(menuType, recipeType, recipeBookType, containerId, playerInventory, new SimpleContainer(3), new SimpleContainerData(4));
    }

    protected AbstractFurnaceMenu(MenuType<?> menuType, RecipeType<? extends AbstractCookingRecipe> recipeType, RecipeBookType recipeBookType,
                                  int containerId, Inventory playerInventory, Container container, ContainerData data) {
        super(menuType, containerId);
        if (container.getContainerSize() < 3) throw new IllegalArgumentException("Container size " + container.getContainerSize() + " is smaller than expected 3");
        if (data.getCount() < 4) throw new IllegalArgumentException("Container data count " + data.getCount() + " is smaller than expected 4");
        this.recipeType = recipeType;
        this.recipeBookType = recipeBookType;
        this.container = container;
        this.data = data;
        this.level = playerInventory.player.level();
        addSlot(new Slot(container, INGREDIENT_SLOT, 56, 17));
        addSlot(new FuelSlot(this, container, FUEL_SLOT, 56, 53));
        addSlot(new FurnaceResultSlot(playerInventory.player, container, RESULT_SLOT, 116, 35));
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                addSlot(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
        for (int col = 0; col < 9; col++)
            addSlot(new Slot(playerInventory, col, 8 + col * 18, 142));
        addDataSlots(data);
    }

    public RecipeBookType getRecipeBookType() { return recipeBookType; }

    @Override
    public boolean stillValid(Player player) {
        return container.stillValid(player);
    }

    /** Result to the inventory; inventory stacks to the ingredient slot if smeltable, to fuel if fuel, else between inventory and hotbar. */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        if (index == RESULT_SLOT) {
            // Unlike Minecraft, which calls slot.onQuickCraft after this move so the result slot
            // can count the shift-clicked output, this stub skips that call.
            if (!moveItemStackTo(stack, INV_START, INV_END, true)) return ItemStack.EMPTY;
        } else if (index != INGREDIENT_SLOT && index != FUEL_SLOT) {
            if (canSmelt(stack)) {
                if (!moveItemStackTo(stack, INGREDIENT_SLOT, INGREDIENT_SLOT + 1, false)) return ItemStack.EMPTY;
            } else if (isFuel(stack)) {
                if (!moveItemStackTo(stack, FUEL_SLOT, FUEL_SLOT + 1, false)) return ItemStack.EMPTY;
            } else if (index < INV_END - 9) {
                if (!moveItemStackTo(stack, INV_END - 9, INV_END, false)) return ItemStack.EMPTY;
            } else if (!moveItemStackTo(stack, INV_START, INV_END - 9, false)) {
                return ItemStack.EMPTY;
            }
        } else if (!moveItemStackTo(stack, INV_START, INV_END, false)) {
            return ItemStack.EMPTY;
        }
        if (stack.isEmpty()) slot.setByPlayer(ItemStack.EMPTY);
        else slot.setChanged();
        if (stack.getCount() == original.getCount()) return ItemStack.EMPTY;
        slot.onTake(player, stack);
        return original;
    }

    protected boolean canSmelt(ItemStack stack) {
        return level.getRecipeManager().getRecipeFor(recipeType, new SingleRecipeInput(stack), level).isPresent();
    }

    protected boolean isFuel(ItemStack stack) {
        return AbstractFurnaceBlockEntity.isFuel(stack);
    }

    /** Cooking progress as a fraction of the recipe's time. */
    public float getBurnProgress() {
        int progress = data.get(2);
        int total = data.get(3);
        return total != 0 && progress != 0 ? Math.min(1.0F, (float) progress / total) : 0.0F;
    }

    /** Remaining fuel as a fraction of the current fuel's burn time. */
    public float getLitProgress() {
        int duration = data.get(1);
        if (duration == 0) duration = 200;
        return Math.min(1.0F, (float) data.get(0) / duration);
    }

    public boolean isLit() {
        return data.get(0) > 0;
    }
}
