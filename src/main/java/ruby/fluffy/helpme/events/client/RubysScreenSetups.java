package ruby.fluffy.helpme.events.client;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

import ruby.fluffy.helpme.displays.menus.KilnMenu;
import ruby.fluffy.helpme.displays.menus.PaintersBenchMenu;
import ruby.fluffy.helpme.displays.menus.RubysFurnaceMenu;
import ruby.fluffy.helpme.displays.screens.KilnScreen;
import ruby.fluffy.helpme.displays.screens.PaintersBenchScreen;
import ruby.fluffy.helpme.displays.screens.RubysFurnaceScreen;
import ruby.fluffy.helpme.registries.RubysMenus;

@OnlyIn(Dist.CLIENT)
public class RubysScreenSetups {
    /**
     * Binds each menu type to the screen the client opens for it. Each cast assumes the menu type
     * creates that menu class; a mismatch throws ClassCastException when the screen opens.
     */
    @SubscribeEvent
    public static void registerScreenSetup(RegisterMenuScreensEvent event) {
        event.register(
            RubysMenus.KILN_MENU.get(),
            (menu, inventory, title) -> new KilnScreen((KilnMenu) menu, inventory, title));
        event.register(
            RubysMenus.PAINTERS_BENCH_MENU.get(),
            (menu, inventory, title) -> new PaintersBenchScreen((PaintersBenchMenu) menu, inventory, title));
        event.register(
            RubysMenus.FURNACE_MENU.get(),
            (menu, inventory, title) -> new RubysFurnaceScreen((RubysFurnaceMenu) menu, inventory, title));
    }
}
