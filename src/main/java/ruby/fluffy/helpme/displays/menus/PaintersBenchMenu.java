/*
 * Runs the painter's bench screen: one input slot for the item to recolour, three dye slots, then
 * the player's 27 inventory and 9 hotbar slots, for 40 menu slots in that order. The server
 * constructor wraps the block entity directly and streams its blended dye colour to the client
 * through two 16-bit data slots. The client constructor uses a plain 4-slot container and a
 * 2-value data holder that sync fills in. getBlendedColor reads the colour on the client for
 * display, while confirmDye and clearDye change the item and the block entity on the server and
 * then broadcast the result.
 */
package ruby.fluffy.helpme.displays.menus;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;

import ruby.fluffy.helpme.blocks.entities.PaintersBenchBlockEntity;
import ruby.fluffy.helpme.dye.DyeValue;
import ruby.fluffy.helpme.recipes.PaintersBenchInput;
import ruby.fluffy.helpme.registries.RubysMenus;
import ruby.fluffy.helpme.registries.RubysRecipes;

public class PaintersBenchMenu extends AbstractContainerMenu {

    // Slot indices
    public static final int MENU_SLOT_BLOCK = 0;
    public static final int MENU_SLOT_DYE0 = 1;
    public static final int MENU_SLOT_DYE1 = 2;
    public static final int MENU_SLOT_DYE2 = 3;

    // Slot positions
    public static int SLOT_BLOCK_X = 43;
    public static int SLOT_BLOCK_Y = 17 ;
    public static int SLOT_DYE_X = 25;
    public static int SLOT_DYE_Y = 49;
    /**
     * Each dye slot sits one 18-pixel step right of the previous one, so the dye slots land at x
     * 25, 43 and 61.
     */
    public static int SLOT_DYE_SPACING = 18;

    public static int PLAYER_INV_X = 8;
    public static int PLAYER_INV_Y = 84;
    /**
     * The 3x9 grid starts at y 84 and ends with its last row at y 120. The hotbar row sits below
     * it at y 142.
     */
    public static int PLAYER_HOTBAR_Y = 142;

    @Nullable
    private final PaintersBenchBlockEntity blockEntity;
    /**
     * On the server this is the same object as blockEntity. On the client it is a detached 4-slot
     * container that only slot sync fills.
     */
    private final Container container;

    // Two-int synced data slots for the blended color (high 16 bits, low 16 bits).
    private final ContainerData colorData;

    /** Server-side constructor. */
    public PaintersBenchMenu(int id, Inventory playerInv, PaintersBenchBlockEntity blockEntity) {
        super(RubysMenus.PAINTERS_BENCH_MENU.get(), id);
        this.blockEntity = blockEntity;
        this.container = blockEntity;
        // The value is computed live: each sync poll recomputes the blend from the block entity's
        // current dye slots, so the client sees changes without this menu storing anything.
        this.colorData = new ContainerData() {
            @Override
            public int get(int index) {
                int color = DyeValue.resolve(blockEntity.computeBlendedColor());
                // Data slots are sent as 16-bit values, so the 32-bit colour is split in two. For
                // example, 0x00AB12CD becomes 0x00AB at index 0 and 0x12CD at index 1.
                return index == 0 ? (color >> 16) & 0xFFFF : color & 0xFFFF;
            }
            @Override
            public void set(int index, int value) {}
            @Override
            public int getCount() { return 2; }
        };
        addDataSlots(colorData);
        // Bench slots are added first so they take menu indices 0-3, which the slot constants and
        // quickMoveStack rely on. Player slots follow at 4-39.
        addBenchSlots(blockEntity, true, blockEntity);
        addPlayerSlots(playerInv);
    }

    /** Client-side constructor. */
    public PaintersBenchMenu(int id, Inventory playerInv) {
        super(RubysMenus.PAINTERS_BENCH_MENU.get(), id);
        this.blockEntity = null;
        this.container = new SimpleContainer(4);
        // Both values start at 0 until the first sync arrives, so getBlendedColor returns 0 rather
        // than NONE before then.
        this.colorData = new SimpleContainerData(2);
        addDataSlots(colorData);
        addBenchSlots(container, false, null);
        addPlayerSlots(playerInv);
    }

    private void addBenchSlots(Container container, boolean isServer, @Nullable PaintersBenchBlockEntity blockEntity) {
        // Block slot
        this.addSlot(new Slot(container, MENU_SLOT_BLOCK, SLOT_BLOCK_X, SLOT_BLOCK_Y) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                // The client, and any case without a server level, accepts anything in the input
                // slot. Only the server refuses items that match no painter's bench recipe.
                if (!isServer || blockEntity == null || !(blockEntity.getLevel() instanceof ServerLevel sl)) return true;
                var holder = sl.getServer().getRecipeManager()
                        .getRecipeFor(RubysRecipes.PAINTERS_BENCH.get(), new PaintersBenchInput(stack), sl);
                return holder.isPresent();
            }
        });
        // Dye slots
        for (int i = 0; i < 3; i++) {
            int dyeSlot = MENU_SLOT_DYE0 + i;
            this.addSlot(new Slot(container, dyeSlot, SLOT_DYE_X + i * SLOT_DYE_SPACING, SLOT_DYE_Y) {
                @Override
                public boolean mayPlace(ItemStack stack) {
                    // A stack counts as dye if it is a DyeItem or DyeColor.getColor finds a colour
                    // for it. quickMoveStack uses the same test to route items into these slots.
                    return stack.getItem() instanceof DyeItem || DyeColor.getColor(stack) != null;
                }
            });
        }
    }

    private void addPlayerSlots(Inventory playerInv) {
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                this.addSlot(new Slot(playerInv, col + row * 9 + 9,
                        PLAYER_INV_X + col * 18, PLAYER_INV_Y + row * 18));
        // The hotbar uses inventory indices 0-8.
        for (int col = 0; col < 9; col++)
            this.addSlot(new Slot(playerInv, col, PLAYER_INV_X + col * 18, PLAYER_HOTBAR_Y));
    }

    /** Client-side: read the server-resolved blended color from synced data (0xFFFF/0xFFFF sentinel = no dye). */
    public int getBlendedColor() {
        // Masking undoes sign extension of the synced short on the client, so 0xFFFF reads back as
        // 65535 rather than -1 and the sentinel check below can match.
        int high = colorData.get(0) & 0xFFFF;
        int low  = colorData.get(1) & 0xFFFF;
        if (high == 0xFFFF && low == 0xFFFF) return DyeValue.NONE; // no dye
        return (high << 16) | low;
    }

    /**
     * Server-side: apply the blended dye color (averaged with any existing color) to the item in
     * slot 0, consume one dye from each dye slot, then broadcast the changes.
     */
    public void confirmDye(Player player) {
        // Client-side instances have no block entity, so calls there do nothing.
        if (blockEntity == null) return;
        ItemStack blockStack = blockEntity.getItem(MENU_SLOT_BLOCK);
        if (blockStack.isEmpty()) return;

        if (!(player.level() instanceof ServerLevel sl)) return;

        // Only proceed if the block has a valid recipe.
        var recipeHolder = sl.getServer().getRecipeManager()
                .getRecipeFor(RubysRecipes.PAINTERS_BENCH.get(), new PaintersBenchInput(blockStack), sl);
        if (recipeHolder.isEmpty()) return;

        // The blend is read before the dyes are consumed below. Consuming them first would change
        // or empty the dye slots the blend is computed from.
        int newColor = blockEntity.computeBlendedColor();
        // NONE means the dye slots give no colour.
        if (newColor == DyeValue.NONE) return;
        // A rainbow result skips the averaging and replaces whatever colour the item had. A
        // rainbow existing colour is also never averaged.
        if (!DyeValue.isRainbow(newColor)) {
            // Average with the existing color on the block, if it is dyed and not rainbow
            int existing = DyeValue.fromStack(blockStack);
            if (existing != DyeValue.NONE && !DyeValue.isRainbow(existing)) {
                int storedRgb = DyeValue.rgb(existing);
                int storedRed = (storedRgb >> 16) & 0xFF;
                int storedGreen = (storedRgb >> 8) & 0xFF;
                int storedBlue = (storedRgb) & 0xFF;
                int newRed = (newColor >> 16) & 0xFF;
                int newGreen = (newColor >> 8) & 0xFF;
                int newBlue = (newColor) & 0xFF;
                // Each channel is the floored mean of the old and new values. For example, stored
                // red 200 and new red 101 give (200+101)/2 = 150.
                newColor = DyeValue.pack((((storedRed + newRed) / 2) << 16) | (((storedGreen + newGreen) / 2) << 8) | (((storedBlue + newBlue) / 2)), false);
            }
        }
        // Apply blended color to the block item (clears existing dye values first).
        ItemStack result = blockStack.copy();
        DyeValue.clearOnStack(result);
        DyeValue.applyToStack(result, newColor);
        blockEntity.setItem(MENU_SLOT_BLOCK, result);

        // Persist the placed color on the block entity.
        blockEntity.setPlacedColor(newColor);

        // Consume one dye from each occupied slot.
        for (int i = MENU_SLOT_DYE0; i <= MENU_SLOT_DYE2; i++) {
            ItemStack dye = blockEntity.getItem(i);
            if (!dye.isEmpty()) {
                // Each occupied dye slot loses exactly one item. A slot that reaches zero is reset
                // to EMPTY.
                dye.shrink(1);
                blockEntity.setItem(i, dye.isEmpty() ? ItemStack.EMPTY : dye);
            }
        }

        // Sends the changed slots to the watching client.
        broadcastChanges();
    }

    /** Server-side: remove the dye from the block item and clear the placed color. */
    public void clearDye() {
        if (blockEntity == null) return;
        ItemStack blockStack = blockEntity.getItem(MENU_SLOT_BLOCK);
        if (blockStack.isEmpty()) return;

        ItemStack result = blockStack.copy();
        DyeValue.clearOnStack(result);
        blockEntity.setItem(MENU_SLOT_BLOCK, result);
        // Both the item's dye and the block entity's placed colour are cleared, keeping the two in
        // step the way confirmDye sets both.
        blockEntity.clearPlacedColor();

        broadcastChanges();
    }

    @Override
    public boolean stillValid(Player player) {
        // Client menus have no block entity and always report valid. The server defers to the
        // block entity's own check.
        return blockEntity == null || blockEntity.stillValid(player);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = this.slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;

        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();

        // Indices 0-3 are bench slots, which move out to player slots 4-39, filling from the end
        // first because the reverse flag is true.
        if (index < 4) {
            if (!this.moveItemStackTo(stack, 4, 40, true)) return ItemStack.EMPTY;
        } else if (stack.getItem() instanceof DyeItem || DyeColor.getColor(stack) != null) {
            if (!this.moveItemStackTo(stack, 1, 4, false)) return ItemStack.EMPTY;
        } else {
            if (!this.moveItemStackTo(stack, 0, 1, false)) return ItemStack.EMPTY;
        }

        if (stack.isEmpty()) slot.set(ItemStack.EMPTY);
        else slot.setChanged();
        // Returning EMPTY when nothing moved ends the container's repeated shift-click loop for
        // this slot.
        if (stack.getCount() == original.getCount()) return ItemStack.EMPTY;
        slot.onTake(player, stack);
        return original;
    }
}
