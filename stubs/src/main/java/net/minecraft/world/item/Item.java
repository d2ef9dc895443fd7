// Stand-in for Minecraft's Item (not the real class): an item kind with its properties and the use hooks the game calls.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

public class Item implements ItemLike {
    private final DataComponentMap components;
    private final int maxStackSize;
    private final int maxDamage;
    private final Rarity rarity;
    private final FoodProperties food;
    private final Item craftingRemainingItem;
    private final boolean fireResistant;
    private String descriptionId;

    public Item(Properties properties) {
        // Only values passed to component() reach this map. Stack size, damage, rarity, food and
        // fire resistance stay in fields, while Minecraft's Properties store them as components
        // alongside its common defaults.
        Map<DataComponentType<?>, Object> defaults = Map.copyOf(properties.components);
        this.components = new DataComponentMap() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> T get(DataComponentType<? extends T> type) { return (T) defaults.get(type); }

            @Override
            public Set<DataComponentType<?>> keySet() { return defaults.keySet(); }
        };
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.rarity = properties.rarity;
        this.food = properties.food;
        this.craftingRemainingItem = properties.craftingRemainingItem;
        this.fireResistant = properties.fireResistant;
    }

    @Override
    public Item asItem() { return this; }

    /** The item's default components, the base of every stack's component map. */
    public DataComponentMap components() { return components; }

    public int getDefaultMaxStackSize() { return maxStackSize; }

    public int getMaxDamage() { return maxDamage; }

    public Rarity getRarity() { return rarity; }

    public FoodProperties getFoodProperties() { return food; }

    public boolean isFireResistant() { return fireResistant; }

    public ItemStack getDefaultInstance() { return new ItemStack(this); }

    /** "item.namespace.path" from the registry name. */
    public String getDescriptionId() {
        if (descriptionId == null) {
            ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
            descriptionId = id == null ? "item.unregistered" : "item." + id.getNamespace() + "." + id.getPath().replace('/', '.');
        }
        return descriptionId;
    }

    public String getDescriptionId(ItemStack stack) { return getDescriptionId(); }

    public Component getDescription() { return Component.translatable(getDescriptionId()); }

    public Component getName(ItemStack stack) { return Component.translatable(getDescriptionId(stack)); }

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.pass(player.getItemInHand(hand));
    }

    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {}

    /**
     * Always false here. Minecraft's Item glints for an enchanted stack, and its ItemStack.hasFoil
     * first checks the glint-override component.
     */
    public boolean isFoil(ItemStack stack) { return false; }

    /** Whether a block broken with this item drops its loot when the block asks for the correct tool. */
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) { return false; }

    /** NeoForge: whether crafting leaves something behind in the grid. */
    public boolean hasCraftingRemainingItem(ItemStack stack) { return craftingRemainingItem != null; }

    public ItemStack getCraftingRemainingItem(ItemStack stack) {
        return craftingRemainingItem == null ? ItemStack.EMPTY : new ItemStack(craftingRemainingItem);
    }

    /** NeoForge: hands the item's client render hooks to the consumer. */
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {}

    @Override
    public String toString() {
        // Gives the full id with its namespace, or Object's default when unregistered, while
        // Minecraft's Item.toString gives only the path; ItemStack.toString prints this.
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        return id == null ? super.toString() : id.toString();
    }

    /** What the tooltip code is given about the world it draws in. */
    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};

        static TooltipContext of(Level level) {
            return new TooltipContext() {
                @Override
                public Level level() { return level; }
            };
        }

        default Level level() { return null; }
    }

    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
        private int maxStackSize = 64;
        private int maxDamage;
        private Rarity rarity = Rarity.COMMON;
        private FoodProperties food;
        private Item craftingRemainingItem;
        private boolean fireResistant;

        public Properties stacksTo(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        /** A damageable item stacks to one. */
        public Properties durability(int maxDamage) {
            // A later stacksTo() above one silently wins here, while Minecraft throws when a
            // damageable item is made stackable.
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        public Properties food(FoodProperties food) {
            this.food = food;
            return this;
        }

        public Properties craftRemainder(Item item) {
            this.craftingRemainingItem = item;
            return this;
        }

        public Properties rarity(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Properties fireResistant() {
            this.fireResistant = true;
            return this;
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }
}
