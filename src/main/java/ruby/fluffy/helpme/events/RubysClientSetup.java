/*
 * Wires client-only event handlers onto two buses: the mod's own bus handed to init, and
 * NeoForge's game event bus. init registers everything on the mod bus first, then on the game bus.
 * register(Class) subscribes a class's static @SubscribeEvent methods, while addListener binds a
 * single method reference whose event type comes from its parameter. Backpack compatibility
 * handlers go onto both buses only when GouldenBackpackCompat.isLoaded() reports true.
 * PaintersBenchDyeClient appears on both buses: two listeners on the mod bus and the whole class
 * on the game bus.
 */
package ruby.fluffy.helpme.events;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;

import ruby.fluffy.helpme.client.renderers.RainbowCauldronOverlayRenderer;
import ruby.fluffy.helpme.compat.goulden.GouldenBackpackClientCompat;
import ruby.fluffy.helpme.compat.goulden.GouldenBackpackCompat;
import ruby.fluffy.helpme.dye.client.PaintersBenchDyeClient;
import ruby.fluffy.helpme.dye.client.RainbowBlockAnimator;
import ruby.fluffy.helpme.events.client.CatlishLanguagePack;
import ruby.fluffy.helpme.events.client.RainbowClientEvents;
import ruby.fluffy.helpme.events.client.RubysClient;
import ruby.fluffy.helpme.events.client.RubysClientExtensionsRegistration;
import ruby.fluffy.helpme.events.client.RubysColorHandlers;
import ruby.fluffy.helpme.events.client.RubysControlRemapEventHandler;
import ruby.fluffy.helpme.events.client.RubysEnumParamsRegistry;
import ruby.fluffy.helpme.events.client.RubysRenderingCrap;
import ruby.fluffy.helpme.events.client.RubysResourcepackCreator;
import ruby.fluffy.helpme.events.client.RubysScreenSetups;
import ruby.fluffy.helpme.utilites.kiss.KissClientEvents;
import ruby.fluffy.helpme.utilites.kiss.KissKeyHandler;

/**
 * Marked client-only, so it should only be reached from client-side setup code.
 */
@OnlyIn(Dist.CLIENT)
public final class RubysClientSetup {
    /**
     * Holds only static methods and is never instantiated.
     */
    private RubysClientSetup() {}
    /**
     * Single entry point; it takes the mod bus because that bus is not globally reachable the way
     * NeoForge.EVENT_BUS is.
     */
    public static void init(IEventBus modBus) {
        registerModBus(modBus);
        registerGameBus();
    }
    /**
     * The mod bus carries setup and registration events, so handlers that must exist before the
     * world loads go here.
     */
    private static void registerModBus(IEventBus modBus) {
        modBus.register(RubysColorHandlers.class);
        modBus.register(RubysClient.class);
        modBus.register(RubysRenderingCrap.class);
        modBus.register(RubysScreenSetups.class);
        modBus.register(KissKeyHandler.class);
        modBus.register(RubysEnumParamsRegistry.class);
        // Each addListener call subscribes one static method, so every resource pack hook from
        // RubysResourcepackCreator is listed on its own.
        modBus.addListener(PaintersBenchDyeClient::onModifyBakingResult);
        modBus.addListener(PaintersBenchDyeClient::onRegisterReloadListeners);
        modBus.addListener(RubysClientExtensionsRegistration::onRegisterClientExtensions);
        modBus.addListener(CatlishLanguagePack::createDaThing);
        modBus.addListener(RubysResourcepackCreator::cinnamorollCompat);
        modBus.addListener(RubysResourcepackCreator::festiveMashup);
        modBus.addListener(RubysResourcepackCreator::forceValentinesDay);
        modBus.addListener(RubysResourcepackCreator::myBabysPack);
        modBus.addListener(RubysResourcepackCreator::bushyLeaves);

        // The compat class is touched only after the load check, so its mod-bus handlers are
        // subscribed only when the other mod is present.
        if (GouldenBackpackCompat.isLoaded()) {
            modBus.register(GouldenBackpackClientCompat.ModEvents.class);
        }
    }
    /**
     * The game bus carries in-world events and needs no bus argument because NeoForge.EVENT_BUS is
     * global.
     */
    private static void registerGameBus() {
        NeoForge.EVENT_BUS.register(RainbowClientEvents.class);
        NeoForge.EVENT_BUS.register(RubysControlRemapEventHandler.class);
        NeoForge.EVENT_BUS.register(KissClientEvents.class);
        NeoForge.EVENT_BUS.register(RainbowCauldronOverlayRenderer.class);
        NeoForge.EVENT_BUS.register(PaintersBenchDyeClient.class);
        NeoForge.EVENT_BUS.register(RainbowBlockAnimator.class);
        // Same check as on the mod bus, so both halves of the backpack compat register together or
        // not at all.
        if (GouldenBackpackCompat.isLoaded()) {
            NeoForge.EVENT_BUS.register(GouldenBackpackClientCompat.class);
        }
    }
}
