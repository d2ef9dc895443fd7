/*
 * Adds an overworld TerraBlender region with weight 2 during common setup.
 */
package ruby.fluffy.helpme.events.both;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import ruby.fluffy.helpme.RubyAdditions;
import ruby.fluffy.helpme.worldgen.regions.RubysOverworldRegion;

import terrablender.api.Regions;

/**
 * FMLCommonSetupEvent fires on the mod event bus, so the subscriber must be on that bus to receive
 * it.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class RubysRegionSetup {
    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        // Puts the flower valley biomes into the overworld through TerraBlender.
        event.enqueueWork(() -> Regions.register(new RubysOverworldRegion(RubyAdditions.id("overworld"), 2)));
    }
}
