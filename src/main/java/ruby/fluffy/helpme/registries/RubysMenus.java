/*
 * Registers three menu types in a deferred register under ru3yy. Each holder wraps a factory taken
 * from a menu class's constructor, and each type is tied to the vanilla feature flag set.
 */
package ruby.fluffy.helpme.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import ruby.fluffy.helpme.displays.menus.KilnMenu;
import ruby.fluffy.helpme.displays.menus.PaintersBenchMenu;
import ruby.fluffy.helpme.displays.menus.RubysFurnaceMenu;

/**
 * Each menu type builds the client-side menu through its (id, inventory) constructor. The server
 * side builds its menus itself, with the real containers.
 */
public class RubysMenus {
	/**
	 * The holders below resolve only after this register is attached to the mod event bus.
	 */
	public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "ru3yy");

	public static final DeferredHolder<MenuType<?>, MenuType<PaintersBenchMenu>> PAINTERS_BENCH_MENU = MENUS.register("painters_bench",
			() -> new MenuType<>(PaintersBenchMenu::new, FeatureFlags.VANILLA_SET));

	public static final DeferredHolder<MenuType<?>, MenuType<KilnMenu>> KILN_MENU = MENUS.register("kiln",
			() -> new MenuType<>(KilnMenu::new, FeatureFlags.VANILLA_SET));

	/**
	 * The path "furnace" gives ru3yy:furnace, which differs from the vanilla furnace menu only by
	 * namespace.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<RubysFurnaceMenu>> FURNACE_MENU = MENUS.register("furnace",
			() -> new MenuType<>(RubysFurnaceMenu::new, FeatureFlags.VANILLA_SET));
}
