// Stand-in for Minecraft's LoomMenu (not the real class): banner, dye and pattern slots; picking a pattern puts the patterned banner in the result slot.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.BannerPatternItem;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

/**
 * Unlike Minecraft, this stub does not give the banner, dye and pattern back to the player when
 * the menu closes, and it keeps the selected pattern in a plain field rather than a synced data
 * slot.
 */
public class LoomMenu extends AbstractContainerMenu {
    private static final TagKey<BannerPattern> NO_ITEM_REQUIRED = TagKey.create(Registries.BANNER_PATTERN, ResourceLocation.withDefaultNamespace("no_item_required"));

    private final Level level;
    private final Container inputContainer = new SimpleContainer(3) {
        @Override
        public void setChanged() {
            super.setChanged();
            slotsChanged();
        }
    };
    private final Container outputContainer = new SimpleContainer(1);
    private final Slot bannerSlot;
    private final Slot dyeSlot;
    private final Slot patternSlot;
    private final Slot resultSlot;
    private List<Holder<BannerPattern>> selectablePatterns = List.of();
    private int selectedPattern = -1;

    public LoomMenu(int containerId, Inventory playerInventory) {
        super(MenuType.LOOM, containerId);
        this.level = playerInventory.player.level();
        this.bannerSlot = addSlot(new Slot(inputContainer, 0, 13, 26) {
            @Override
            public boolean mayPlace(ItemStack stack) { return stack.getItem() instanceof BannerItem; }
        });
        this.dyeSlot = addSlot(new Slot(inputContainer, 1, 33, 26) {
            @Override
            public boolean mayPlace(ItemStack stack) { return stack.getItem() instanceof DyeItem; }
        });
        this.patternSlot = addSlot(new Slot(inputContainer, 2, 23, 45) {
            @Override
            public boolean mayPlace(ItemStack stack) { return stack.getItem() instanceof BannerPatternItem; }
        });
        this.resultSlot = addSlot(new Slot(outputContainer, 0, 143, 57) {
            @Override
            public boolean mayPlace(ItemStack stack) { return false; }

            /** Taking the result uses up one banner and one dye. */
            @Override
            public void onTake(Player player, ItemStack stack) {
                bannerSlot.remove(1);
                if (!bannerSlot.hasItem() || !dyeSlot.hasItem()) selectedPattern = -1;
                dyeSlot.remove(1);
                super.onTake(player, stack);
            }
        });
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                addSlot(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
        for (int col = 0; col < 9; col++)
            addSlot(new Slot(playerInventory, col, 8 + col * 18, 142));
    }

    public Slot getBannerSlot() { return bannerSlot; }

    public Slot getDyeSlot() { return dyeSlot; }

    public Slot getPatternSlot() { return patternSlot; }

    public Slot getResultSlot() { return resultSlot; }

    public List<Holder<BannerPattern>> getSelectablePatterns() { return selectablePatterns; }

    public int getSelectedBannerPatternIndex() { return selectedPattern; }

    /**
     * This stub always returns true, unlike Minecraft, which closes the menu once the player is
     * too far from the loom block or the block is gone.
     */
    @Override
    public boolean stillValid(Player player) { return true; }

    /** The screen's pattern buttons: id is the index in the selectable patterns. */
    @Override
    public boolean clickMenuButton(Player player, int id) {
        if (id < 0 || id >= selectablePatterns.size()) return false;
        selectedPattern = id;
        setupResultSlot(selectablePatterns.get(id));
        return true;
    }

    /** Recomputes the selectable patterns (those of the pattern item's tag, or the item-free ones) and the result. */
    private void slotsChanged() {
        // Unlike Minecraft, which offers no result once the banner already has six pattern layers,
        // this stub puts no limit on the layer count.
        if (!bannerSlot.hasItem() || !dyeSlot.hasItem()) {
            selectablePatterns = List.of();
            selectedPattern = -1;
            resultSlot.set(ItemStack.EMPTY);
            return;
        }
        TagKey<BannerPattern> tag = patternSlot.getItem().getItem() instanceof BannerPatternItem item ? item.getBannerPattern() : NO_ITEM_REQUIRED;
        Registry<BannerPattern> registry = level.registryAccess().registryOrThrow(Registries.BANNER_PATTERN);
        List<Holder<BannerPattern>> patterns = new ArrayList<>();
        for (ResourceLocation id : registry.keySet()) if (tag.contains(id)) registry.getHolder(id).ifPresent(patterns::add);
        selectablePatterns = patterns;
        if (selectedPattern >= 0 && selectedPattern < patterns.size()) setupResultSlot(patterns.get(selectedPattern));
        else {
            selectedPattern = -1;
            resultSlot.set(ItemStack.EMPTY);
        }
    }

    /** The banner with one more layer: the pattern in the dye's colour. */
    private void setupResultSlot(Holder<BannerPattern> pattern) {
        ItemStack banner = bannerSlot.getItem();
        ItemStack dye = dyeSlot.getItem();
        ItemStack result = ItemStack.EMPTY;
        if (!banner.isEmpty() && dye.getItem() instanceof DyeItem dyeItem) {
            result = banner.copyWithCount(1);
            BannerPatternLayers.Builder layers = new BannerPatternLayers.Builder();
            for (BannerPatternLayers.Layer layer : result.getOrDefault(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY).layers()) {
                layers.add(layer.pattern(), layer.color());
            }
            layers.add(pattern, dyeItem.getDyeColor());
            result.set(DataComponents.BANNER_PATTERNS, layers.build());
        }
        if (!ItemStack.matches(result, resultSlot.getItem())) resultSlot.set(result);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        if (index == resultSlot.index) {
            if (!moveItemStackTo(stack, 4, 40, true)) return ItemStack.EMPTY;
        } else if (index < 4) {
            if (!moveItemStackTo(stack, 4, 40, false)) return ItemStack.EMPTY;
        } else if (stack.getItem() instanceof BannerItem) {
            if (!moveItemStackTo(stack, 0, 1, false)) return ItemStack.EMPTY;
        } else if (stack.getItem() instanceof DyeItem) {
            if (!moveItemStackTo(stack, 1, 2, false)) return ItemStack.EMPTY;
        } else if (stack.getItem() instanceof BannerPatternItem) {
            if (!moveItemStackTo(stack, 2, 3, false)) return ItemStack.EMPTY;
        } else {
            // Unlike Minecraft, which moves other items between the main inventory and the hotbar
            // here, this stub leaves them where they are.
            return ItemStack.EMPTY;
        }
        if (stack.isEmpty()) slot.setByPlayer(ItemStack.EMPTY);
        else slot.setChanged();
        if (stack.getCount() == original.getCount()) return ItemStack.EMPTY;
        slot.onTake(player, stack);
        return original;
    }
}
