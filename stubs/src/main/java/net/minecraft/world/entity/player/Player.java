// Stand-in for Minecraft's Player (not the real class): inventory, abilities, and the messages it was shown (recorded).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.OptionalInt;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final String name;
    /** Action-bar and chat messages shown to this player, in order (the stand-in has no screen). */
    public final List<Component> clientMessages = new ArrayList<>();
    public final List<Component> systemMessages = new ArrayList<>();
    public final Map<ResourceLocation, Integer> stats = new HashMap<>();
    /** The menu this player has open, or null. */
    public AbstractContainerMenu containerMenu;
    private int containerCounter;

    protected Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }

    public Inventory getInventory() { return inventory; }

    public Abilities getAbilities() { return abilities; }

    public boolean isCreative() { return abilities.instabuild; }

    public boolean isSpectator() { return false; }

    @Override
    public Component getName() { return Component.literal(name); }

    /** Opens the provider's menu for this player; empty when it makes none. */
    public OptionalInt openMenu(MenuProvider provider) {
        if (provider == null) return OptionalInt.empty();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(containerCounter, inventory, this);
        if (menu == null) return OptionalInt.empty();
        containerMenu = menu;
        return OptionalInt.of(containerCounter);
    }

    @Override
    public SoundSource getSoundSource() { return SoundSource.PLAYERS; }

    /** Counts each custom statistic awarded (the stand-in keeps no other statistics). */
    public void awardStat(ResourceLocation stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public void displayClientMessage(Component message, boolean actionBar) {
        clientMessages.add(message);
    }

    public void sendSystemMessage(Component message) {
        systemMessages.add(message);
    }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.getSelected();
            case OFFHAND -> inventory.offhand.get(0);
            case BODY -> ItemStack.EMPTY;
            default -> inventory.armor.get(slot.getIndex());
        };
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.items.set(inventory.selected, stack);
            case OFFHAND -> inventory.offhand.set(0, stack);
            case BODY -> { }
            default -> inventory.armor.set(slot.getIndex(), stack);
        }
    }

    /** A player's tick sits between PlayerTickEvent.Pre and Post. (added by crates) */
    @Override
    public void tick() {
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this));
        super.tick();
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }

    /** Right-click on an entity: the event first, then the entity's own reaction, then the held item's. (added by crates) */
    public InteractionResult interactOn(Entity target, InteractionHand hand) {
        PlayerInteractEvent.EntityInteract event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, target));
        if (event.isCanceled()) return event.getCancellationResult();
        InteractionResult result = target.interact(this, hand);
        if (result.consumesAction()) return result;
        ItemStack stack = getItemInHand(hand);
        if (!stack.isEmpty() && target instanceof LivingEntity living) return stack.getItem().interactLivingEntity(stack, this, living, hand);
        return InteractionResult.PASS;
    }
}
