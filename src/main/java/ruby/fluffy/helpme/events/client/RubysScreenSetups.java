/*
 * Registers client screens for three menu types; each factory receives the menu, player inventory
 * and title and passes them unchanged to the screen constructor.
 */
package ruby.fluffy.helpme.events.client;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

import ruby.fluffy.helpme.displays.screens.KilnScreen;
import ruby.fluffy.helpme.displays.screens.PaintersBenchScreen;
import ruby.fluffy.helpme.displays.screens.RubysFurnaceScreen;
import ruby.fluffy.helpme.registries.RubysMenus;

@OnlyIn(Dist.CLIENT)
public class RubysScreenSetups {
    /**
     * Binds each menu type to the screen the client opens for it.
     */
    @SubscribeEvent
    public static void registerScreenSetup(RegisterMenuScreensEvent event) {
        // The menu types are resolved with get() when the event fires, so they must be registered
        // by then.
        event.register(
            RubysMenus.KILN_MENU.get(),
            (menu, inventory, title) -> new KilnScreen(menu, inventory, title));
        event.register(
            RubysMenus.PAINTERS_BENCH_MENU.get(),
            (menu, inventory, title) -> new PaintersBenchScreen(menu, inventory, title));
        event.register(
            RubysMenus.FURNACE_MENU.get(),
            (menu, inventory, title) -> new RubysFurnaceScreen(menu, inventory, title));
    }
}
