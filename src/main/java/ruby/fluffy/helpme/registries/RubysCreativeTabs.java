/*
 * Registers four creative tabs in the "ru3yy" namespace through a DeferredRegister, each built
 * lazily by tab() with its own item filter. When a tab's contents are built, tab() walks every
 * entry of RubysItems.ITEMS in registration order and adds the items its filter accepts.
 * isPlainItem is the complement of the other three filters, so every mod item reaches at least one
 * tab.
 */
package ruby.fluffy.helpme.registries;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import ruby.fluffy.helpme.items.DeepslateFurnaceMinecartItem;
import ruby.fluffy.helpme.items.bases.RubysBaseCrateItem;
import ruby.fluffy.helpme.items.bases.RubysBasePersistentItem;

/**
 * The mod's four creative tabs. Each takes the ru3yy items of its kind, in registration order;
 * the minecraft-namespace items go into the vanilla tabs (RubysMCCreativeTabEvent).
 */
public class RubysCreativeTabs {
	/**
	 * The same "ru3yy" string also appears in each tab's translation key, "itemgroup.ru3yy." plus
	 * the tab name.
	 */
	public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "ru3yy");

	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> BLOCKS = CREATIVE_MODE_TABS.register("blocks",
			() -> tab("blocks", RubysItems.PURPLE_FLOWERING_OAK_LEAVES, RubysCreativeTabs::isBlock));

	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ITEMS = CREATIVE_MODE_TABS.register("items",
			() -> tab("items", RubysItems.RAINBOW_DYE, RubysCreativeTabs::isPlainItem));

	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> COMBAT = CREATIVE_MODE_TABS.register("combat",
			() -> tab("combat", RubysItems.ENAMELED_DIAMOND_SWORD, RubysCreativeTabs::isCombat));

	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TOOLS = CREATIVE_MODE_TABS.register("tools",
			() -> tab("tools", RubysItems.PRUNER, RubysCreativeTabs::isTool));

	/**
	 * The icon supplier is only resolved inside the icon lambda, so the item holder is read later,
	 * not while the tab is declared.
	 */
	private static CreativeModeTab tab(String name, Supplier<? extends Item> icon, Predicate<Item> filter) {
		return CreativeModeTab.builder()
				.title(Component.translatable("itemgroup.ru3yy." + name))
				.icon(() -> new ItemStack(icon.get()))
				.displayItems((parameters, output) -> {
					// Re-run each time the tab's display items are generated, so items added to
					// RubysItems.ITEMS appear without changing this class.
					for (DeferredHolder<Item, ? extends Item> holder : RubysItems.ITEMS.getEntries()) {
						if (filter.test(holder.get())) {
							output.accept(holder.get());
						}
					}
				})
				.build();
	}

	private static boolean isBlock(Item item) {
		return item instanceof BlockItem;
	}

	private static boolean isCombat(Item item) {
		return item instanceof SwordItem || item instanceof ArmorItem;
	}

	private static boolean isTool(Item item) {
		// PRUNER is matched by identity, whatever its class, so it lands here and not in the items
		// tab.
		return item instanceof DiggerItem || item instanceof RubysBaseCrateItem || item instanceof RubysBasePersistentItem
				|| item instanceof DeepslateFurnaceMinecartItem || item == RubysItems.PRUNER.get();
	}

	/**
	 * An item matching none of the other filters lands here.
	 */
	private static boolean isPlainItem(Item item) {
		return !isBlock(item) && !isCombat(item) && !isTool(item);
	}
}
