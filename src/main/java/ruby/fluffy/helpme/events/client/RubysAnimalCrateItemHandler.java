/*
 * Handles crate-item behaviour on the game event bus, registered by @EventBusSubscriber.
 * onEntityInteract lets an empty RubysBaseCrateItem take a target accepted by isAprilFoolsTarget,
 * only while RubysBaseCrateItem.isAprilFools() holds, and hands resolving and capturing to the
 * crate item. After each player tick on the server, cratePlayerTickCheck keeps a Slowness effect
 * topped up while a filled crate is carried, using the strength chosen by
 * getRequiredSlownessAmplifier.
 */
package ruby.fluffy.helpme.events.client;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import org.slf4j.Logger;

import ruby.fluffy.helpme.RubyAdditions;
import ruby.fluffy.helpme.items.AnimalCrateItem;
import ruby.fluffy.helpme.items.WaterAnimalCrateItem;
import ruby.fluffy.helpme.items.bases.RubysBaseCrateItem;
import ruby.fluffy.helpme.registries.RubysItems;

@EventBusSubscriber()
public class RubysAnimalCrateItemHandler {
    private static final Logger LOGGER = LogUtils.getLogger();

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (!RubysBaseCrateItem.isAprilFools()) return;

        ItemStack stack = event.getItemStack();
        if (!(stack.getItem() instanceof RubysBaseCrateItem crateItem)) return;
        if (RubysBaseCrateItem.hasAnimal(stack)) return;

        Entity target = event.getTarget();
        if (!crateItem.isAprilFoolsTarget(target)) return;

        // The event is cancelled on both sides before the side check, so the normal entity
        // interaction is suppressed on the client too, while only the server goes on to capture.
        event.setCanceled(true);

        if (event.getLevel().isClientSide() || !(event.getLevel() instanceof ServerLevel serverLevel)) return;

        LivingEntity resolved = crateItem.resolveAprilFoolsEntity(target);
        // If no entity can be resolved, nothing is captured, but the interaction stays cancelled.
        if (resolved == null) return;

        crateItem.captureAprilFoolsEntity(stack, event.getEntity(), resolved, serverLevel);
    }

    @SubscribeEvent
    public static void cratePlayerTickCheck(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        if (player.level().isClientSide()) return;

        int slownessAmplifier = getRequiredSlownessAmplifier(player);

        if (slownessAmplifier < 0) return;

        MobEffectInstance existing = player.getEffect(MobEffects.MOVEMENT_SLOWDOWN);
        // The effect is reapplied when there is none, when it is weaker than required, or when 20
        // ticks or fewer remain; e.g. a plain filled crate adds a 60-tick level-0 effect, which is
        // refreshed once it drops to 20.
        if (existing == null || existing.getAmplifier() < slownessAmplifier || existing.getDuration() <= 20) {
            // Duration is 3 seconds and it just constantly gets re-applied :3
            // Will expire quickly if the player stops carrying the crate
            player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, slownessAmplifier, false, true));

            // The config value is read only after its spec has loaded.
            if (RubyAdditions.CLIENT_CONFIG_SPEC.isLoaded() && RubyAdditions.CLIENT_CONFIG.tooMuchInfo.get()) {
                LOGGER.info("Annnnd you're slow!");
            }
        }
    }

    /**
     * Returns -1 when no filled crate is carried, 0 for any filled crate, and 4 as soon as an
     * ender dragon or elder guardian crate is found, even if other crates came earlier. Only main
     * inventory and offhand stacks are checked.
     */
    private static int getRequiredSlownessAmplifier(Player player) {
        boolean hasFilledCrate = false;

        // Builds a fresh combined list each time it is iterated, so the loop sees the inventory as
        // it is on this tick.
        Iterable<ItemStack> allStacks = () -> {
            ArrayList<ItemStack> combined = new ArrayList<>();
            combined.addAll(player.getInventory().items);
            combined.addAll(player.getInventory().offhand);
            return combined.iterator();
        };

        for (ItemStack stack : allStacks) {
            if ((stack.is(RubysItems.ANIMAL_CRATE.get()) || stack.is(RubysItems.WATER_ANIMAL_CRATE.get())) && RubysBaseCrateItem.hasAnimal(stack)) {
                if (AnimalCrateItem.isEnderDragon(stack)) return 4;
                if (WaterAnimalCrateItem.isElderGuardian(stack)) return 4;
                hasFilledCrate = true;
            }
        }

        return hasFilledCrate ? 0 : -1;
    }
}
