/*
 * Registers, during common setup, a water cauldron interaction for the rainbow shulker box that
 * washes it into a plain vanilla shulker box. enqueueWork defers the map insertion to the main
 * thread rather than the parallel setup threads. The handler checks the fill level, then the side,
 * and only the server swaps the item, drains water, awards the stat and optionally logs.
 */
package ruby.fluffy.helpme.events.both;

import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.stats.Stats;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import ruby.fluffy.helpme.RubyAdditions;
import ruby.fluffy.helpme.registries.RubysItems;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class RubysCauldronInteractions {
    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> CauldronInteraction.WATER.map().put(RubysItems.RAINBOW_SHULKER_BOX.get(),
                (state, level, pos, player, hand, stack) -> {
                    // With no water layers the use falls through to the cauldron's default block
                    // interaction.
                    if (state.getValue(LayeredCauldronBlock.LEVEL) == 0) {
                        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
                    } else if (level.isClientSide) {
                        return ItemInteractionResult.SUCCESS;
                    } else {
                        ItemStack vanillaShulker = new ItemStack(Items.SHULKER_BOX);
                        // The held stack's data components are copied onto the new box, so its
                        // stored data moves with it.
                        vanillaShulker.applyComponents(stack.getComponents());
                        player.setItemInHand(hand, vanillaShulker);
                        // Drains one layer, for example from level 3 to 2.
                        LayeredCauldronBlock.lowerFillLevel(state, level, pos);
                        player.awardStat(Stats.CLEAN_SHULKER_BOX);
                        // The isLoaded check keeps the config value from being read before the
                        // client config exists.
                        if (RubyAdditions.CLIENT_CONFIG_SPEC.isLoaded() && RubyAdditions.CLIENT_CONFIG.tooMuchInfo.get()) RubyAdditions.LOGGER.info("Washy washy!");
                        return ItemInteractionResult.SUCCESS;
                    }
                }));
    }
}
