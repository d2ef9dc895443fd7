/*
 * Makes a dye that gives sheep, wolves, cats, bunnies and signs a cycling rainbow look instead of
 * one fixed color. A shared static tick counter, advanced by tickGlobal, feeds getDyeColor, which
 * reports the plain dye color nearest to the cycle at that moment. Dyeing an entity attaches a
 * RainbowTracker on the server and syncs it to clients by packet. Dyeing a sign sets a persistent
 * flag and sends a sign sync packet to everyone in that dimension, and markStackRainbow tags an
 * item stack with the rainbow component.
 */
package ruby.fluffy.helpme.items;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.neoforged.neoforge.network.PacketDistributor;

import ruby.fluffy.helpme.entities.BunnyEntity;
import ruby.fluffy.helpme.registries.RubysAttachmentTypes;
import ruby.fluffy.helpme.utilites.components.RainbowComponent;
import ruby.fluffy.helpme.utilites.network.RainbowSignSyncPacket;
import ruby.fluffy.helpme.utilites.network.RainbowSyncPacket;
import ruby.fluffy.helpme.utilites.trackers.RainbowTracker;

public class RainbowDyeItem extends DyeItem {

    /** Shared tick counter driving the rainbow color cycle. */
    private static final AtomicInteger globalTick = new AtomicInteger(0);

    public RainbowDyeItem(Properties properties) {
        // White is only the fixed base color handed to DyeItem; the getDyeColor override decides
        // what callers see.
        super(DyeColor.WHITE, properties);
    }

    // -------------------------------------------------------------------------
    // DyeItem override — returns the dye color nearest to the current position
    // in the rainbow cycle, based on the shared tick counter.
    // -------------------------------------------------------------------------

    @Override
    public DyeColor getDyeColor() {
        // A new tracker is built on each call from the current counter value, so the answer
        // changes as tickGlobal advances.
        return new RainbowTracker(true, globalTick.get()).nearestDyeColor();
    }

    /** Advances the shared counter by one tick. */
    public static void tickGlobal() {
        globalTick.incrementAndGet();
    }

    // -------------------------------------------------------------------------
    // Entity dyeing — sheep, wolves, cats, bunnies
    // -------------------------------------------------------------------------

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        // Only these four kinds accept the dye; anything else returns PASS so other interactions
        // can run.
        boolean eligible = target instanceof Sheep
                || target instanceof Wolf
                || target instanceof Cat
                || target instanceof BunnyEntity;

        if (!eligible) return InteractionResult.PASS;
        // A tamed cat or wolf takes it from its owner only, in the mobInteract mixins.
        if ((target instanceof Cat || target instanceof Wolf) && ((TamableAnimal) target).isTame()) return InteractionResult.PASS;

        // Played before the side check, so both the client and the server run it.
        target.level().playSound(player, target, SoundEvents.DYE_USE, SoundSource.PLAYERS, 1.0F, 1.0F);

        if (!player.level().isClientSide) {
            // The tracker starts at tick 0 for the dyed target and is stored as a data attachment
            // on the server only.
            target.setData(RubysAttachmentTypes.RAINBOW_TRACKER, new RainbowTracker(true, 0));
            // Players tracking the target get the sync packet, and the user also receives one
            // directly.
            PacketDistributor.sendToPlayersTrackingEntity(
                    target,
                    new RainbowSyncPacket(target.getId(), true));
            if (player instanceof ServerPlayer serverPlayer) {
                PacketDistributor.sendToPlayer(serverPlayer,
                        new RainbowSyncPacket(target.getId(), true));
            }
            // The dye is used up on the server only; the client's result comes from sidedSuccess.
            stack.shrink(1);
        }

        // sidedSuccess gives SUCCESS on the client and CONSUME on the server.
        return InteractionResult.sidedSuccess(player.level().isClientSide);
    }

    // -------------------------------------------------------------------------
    // Sign dyeing
    // -------------------------------------------------------------------------

    public boolean tryApplyToSign(Level level, SignBlockEntity sign,
                                  boolean isFront, Player player) {
        // The flag, the save and the broadcast happen only on the server; the client only hears
        // the sound below.
        if (!level.isClientSide) {
            // The flag lives in the sign's persistent data, so it is saved with the block entity;
            // setChanged marks it dirty and sendBlockUpdated pushes the change to clients.
            sign.getPersistentData().putBoolean("RainbowDyed", true);
            sign.setChanged();
            level.sendBlockUpdated(sign.getBlockPos(), sign.getBlockState(), sign.getBlockState(), Block.UPDATE_ALL);

            ServerLevel serverLevel = (ServerLevel) level;
            // Every player in the same dimension as the sign gets the sync packet, whether or not
            // they are near it.
            serverLevel.getServer().getPlayerList().getPlayers().forEach(p -> {
                if (p.level().dimension().equals(serverLevel.dimension())) {
                    PacketDistributor.sendToPlayer(p,
                            new RainbowSignSyncPacket(sign.getBlockPos(), true));
                }
            });
        }

        level.playSound(null, sign.getBlockPos(), SoundEvents.DYE_USE, SoundSource.BLOCKS, 1.0F, 1.0F);
        // Always reports the sign as dyed; nothing here checks whether it was already rainbow.
        return true;
    }

    // -------------------------------------------------------------------------
    // Item stack marking
    // -------------------------------------------------------------------------

    public static void markStackRainbow(ItemStack stack) {
        // Empty stacks are left untouched, so no component is added to air.
        if (stack.isEmpty()) return;
        stack.set(RainbowComponent.TYPE, new RainbowComponent(true));

        // Dyeable items without a color get red as their starting color.
        if (!stack.has(DataComponents.DYED_COLOR)) {
            // The second argument false keeps the color line out of the tooltip; a stack that
            // already has a color keeps it.
            stack.set(DataComponents.DYED_COLOR, new DyedItemColor(0x00FF0000, false));
        }
    }
}
