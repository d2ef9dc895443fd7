// Stand-in for FML's FMLClientSetupEvent (not the real class): the client setup step of a client run.
package net.neoforged.fml.event.lifecycle;

public class FMLClientSetupEvent extends FMLCommonSetupEvent {
}
