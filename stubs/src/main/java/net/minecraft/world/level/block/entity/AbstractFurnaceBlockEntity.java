// Stand-in for Minecraft's AbstractFurnaceBlockEntity (not the real class): input, fuel and result slots; burns fuel and cooks by recipe time each tick.
package net.minecraft.world.level.block.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractFurnaceBlockEntity extends BaseContainerBlockEntity {
    protected static final int SLOT_INPUT = 0;
    protected static final int SLOT_FUEL = 1;
    protected static final int SLOT_RESULT = 2;
    public static final int BURN_TIME_STANDARD = 200;

    /** Burn times in ticks, by item id; looked up in the item registry when asked. */
    private static final Map<String, Integer> FUEL_BY_ID = Map.ofEntries(
            Map.entry("minecraft:lava_bucket", 20000), Map.entry("minecraft:coal_block", 16000),
            Map.entry("minecraft:blaze_rod", 2400), Map.entry("minecraft:coal", 1600), Map.entry("minecraft:charcoal", 1600),
            Map.entry("minecraft:oak_log", 300), Map.entry("minecraft:spruce_log", 300), Map.entry("minecraft:oak_planks", 300),
            Map.entry("minecraft:bookshelf", 300), Map.entry("minecraft:chest", 300), Map.entry("minecraft:stick", 100));

    protected NonNullList<ItemStack> items = NonNullList.withSize(3, ItemStack.EMPTY);
    int litTime;
    int litDuration;
    int cookingProgress;
    int cookingTotalTime;
    private final RecipeType<? extends AbstractCookingRecipe> recipeType;

    /** Burn time left, burn time of the current fuel, cook progress and cook total, for the menu. */
    protected final ContainerData dataAccess = new ContainerData() {
        @Override
        public int get(int index) {
            return switch (index) {
                case 0 -> litTime;
                case 1 -> litDuration;
                case 2 -> cookingProgress;
                case 3 -> cookingTotalTime;
                default -> 0;
            };
        }

        @Override
        public void set(int index, int value) {
            switch (index) {
                case 0 -> litTime = value;
                case 1 -> litDuration = value;
                case 2 -> cookingProgress = value;
                case 3 -> cookingTotalTime = value;
                default -> { }
            }
        }

        @Override
        public int getCount() {
            return 4;
        }
    };

    protected AbstractFurnaceBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, RecipeType<? extends AbstractCookingRecipe> recipeType) {
        super(type, pos, state);
        this.recipeType = recipeType;
    }

    /**
     * Only the eleven listed items burn in this stub, and only those found in the item registry.
     * In Minecraft many more items are fuel, such as all logs and planks by item tag.
     */
    public static Map<Item, Integer> getFuel() {
        Map<Item, Integer> fuel = new LinkedHashMap<>();
        FUEL_BY_ID.forEach((id, time) -> {
            Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
            if (item != null) fuel.put(item, time);
        });
        return fuel;
    }

    public static boolean isFuel(ItemStack stack) {
        return getFuel().containsKey(stack.getItem());
    }

    protected int getBurnDuration(ItemStack fuel) {
        return fuel.isEmpty() ? 0 : getFuel().getOrDefault(fuel.getItem(), 0);
    }

    private boolean isLit() {
        return litTime > 0;
    }

    @Override
    public int getContainerSize() {
        return items.size();
    }

    @Override
    protected NonNullList<ItemStack> getItems() {
        return items;
    }

    @Override
    protected void setItems(NonNullList<ItemStack> items) {
        this.items = items;
    }

    /** Putting a different input in restarts the cooking. */
    @Override
    public void setItem(int slot, ItemStack stack) {
        ItemStack old = items.get(slot);
        boolean same = !stack.isEmpty() && ItemStack.isSameItemSameComponents(old, stack);
        super.setItem(slot, stack);
        if (slot == SLOT_INPUT && !same && level != null) {
            cookingTotalTime = getTotalCookTime(level, this);
            cookingProgress = 0;
        }
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        items = NonNullList.withSize(getContainerSize(), ItemStack.EMPTY);
        ContainerHelper.loadAllItems(tag, items, registries);
        litTime = tag.getShort("BurnTime");
        cookingProgress = tag.getShort("CookTime");
        cookingTotalTime = tag.getShort("CookTimeTotal");
        litDuration = getBurnDuration(items.get(SLOT_FUEL));
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putShort("BurnTime", (short) litTime);
        tag.putShort("CookTime", (short) cookingProgress);
        tag.putShort("CookTimeTotal", (short) cookingTotalTime);
        // No used recipes are saved here, unlike Minecraft, which stores them under RecipesUsed so
        // it can pay out experience.
        ContainerHelper.saveAllItems(tag, items, registries);
    }

    private Optional<? extends RecipeHolder<? extends AbstractCookingRecipe>> findRecipe(Level level) {
        return level.getRecipeManager().getRecipeFor(recipeType, new SingleRecipeInput(items.get(SLOT_INPUT)), level);
    }

    private static int getTotalCookTime(Level level, AbstractFurnaceBlockEntity furnace) {
        return furnace.findRecipe(level).map(holder -> holder.value().getCookingTime()).orElse(BURN_TIME_STANDARD);
    }

    /** One tick: burn fuel while there is something to cook, advance the cook, and move the result out when done. */
    public static void serverTick(Level level, BlockPos pos, BlockState state, AbstractFurnaceBlockEntity furnace) {
        boolean wasLit = furnace.isLit();
        boolean changed = false;
        if (furnace.isLit()) furnace.litTime--;

        ItemStack input = furnace.items.get(SLOT_INPUT);
        ItemStack fuel = furnace.items.get(SLOT_FUEL);
        if (furnace.isLit() || (!fuel.isEmpty() && !input.isEmpty())) {
            Optional<? extends RecipeHolder<? extends AbstractCookingRecipe>> recipe = input.isEmpty() ? Optional.empty() : furnace.findRecipe(level);
            ItemStack result = recipe.map(holder -> holder.value().assemble(new SingleRecipeInput(input), level.registryAccess())).orElse(ItemStack.EMPTY);
            boolean canCook = !result.isEmpty() && furnace.canAccept(result);

            if (!furnace.isLit() && canCook) {
                furnace.litTime = furnace.getBurnDuration(fuel);
                furnace.litDuration = furnace.litTime;
                if (furnace.isLit()) {
                    changed = true;
                    if (fuel.hasCraftingRemainingItem()) {
                        furnace.items.set(SLOT_FUEL, fuel.getCraftingRemainingItem());
                    } else {
                        fuel.shrink(1);
                    }
                }
            }

            if (furnace.isLit() && canCook) {
                if (furnace.cookingTotalTime <= 0) furnace.cookingTotalTime = getTotalCookTime(level, furnace);
                furnace.cookingProgress++;
                if (furnace.cookingProgress >= furnace.cookingTotalTime) {
                    furnace.cookingProgress = 0;
                    furnace.cookingTotalTime = getTotalCookTime(level, furnace);
                    ItemStack out = furnace.items.get(SLOT_RESULT);
                    if (out.isEmpty()) {
                        furnace.items.set(SLOT_RESULT, result.copy());
                    } else {
                        out.grow(result.getCount());
                    }
                    // Finishing a cook here records no used recipe, so no experience builds up. A
                    // wet sponge cooked with a bucket as fuel also does not turn the bucket into a
                    // water bucket. Minecraft does both.
                    input.shrink(1);
                    changed = true;
                }
            } else {
                furnace.cookingProgress = 0;
            }
        } else if (furnace.cookingProgress > 0) {
            furnace.cookingProgress = Math.max(0, furnace.cookingProgress - 2);
        }

        if (wasLit != furnace.isLit()) {
            changed = true;
            if (state.hasProperty(AbstractFurnaceBlock.LIT)) {
                state = state.setValue(AbstractFurnaceBlock.LIT, furnace.isLit());
                level.setBlock(pos, state, 3);
            }
        }
        if (changed) furnace.setChanged();
    }

    private boolean canAccept(ItemStack result) {
        ItemStack out = items.get(SLOT_RESULT);
        if (out.isEmpty()) return true;
        if (!ItemStack.isSameItemSameComponents(out, result)) return false;
        return out.getCount() + result.getCount() <= Math.min(getMaxStackSize(), out.getMaxStackSize());
    }
}
