/*
 * Registers one client-side color handler that tints the mod's dyeable enameled armor, horse armor
 * and tools, plus the vanilla elytra, from each stack's dye component. registerItemColors fetches
 * the game's item color registry, attaches a single lambda to every listed item, and then
 * optionally logs. It reads live client state, deferred item holders and a client config value, so
 * it must run on the client after items are registered and after that config is readable.
 */
package ruby.fluffy.helpme.events.client;

import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.DyedItemColor;

import org.slf4j.Logger;

import ruby.fluffy.helpme.RubyAdditions;
import ruby.fluffy.helpme.registries.RubysItems;

/**
 * Holds only static members, so it is never instantiated, and the logger is the only state it
 * keeps between calls.
 */
public class RubysItemColors {
    /**
     * Class-keyed logger whose only use is the optional confirmation message at the end of
     * registration.
     */
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Every RubysItems entry below is resolved with get() at call time, and an unbound deferred
     * holder cannot return its item, so this must run after item registration. ItemColors keeps
     * one handler per item, so calling this again, or later registering another handler for a
     * listed item, replaces the earlier handler instead of combining with it. The list covers 107
     * items: the elytra, 48 armor pieces in six materials in both enameled and fired forms, 8
     * horse armors with no chain or netherite, and 50 tools with no chain. A new dyeable item gets
     * no tint from this handler until it is added here.
     */
    public static void registerItemColors() {
        // The lambda returns a packed color that the renderer multiplies into the layer's texture,
        // and -1 has all bits set, which is opaque white and leaves the texture unchanged. For
        // example, an enameled iron chestplate dyed 0x3355FF asks for tint index 0 and gets its
        // stored dye color, so its base layer is drawn blue, while any higher index returns -1 and
        // that layer keeps its own colors. An undyed stack gets -1 for every index.
        ItemColors colors = Minecraft.getInstance().getItemColors();

        // Only the base layer (tint index 0) is tinted, and only when the stack carries a dye color
        colors.register((itemStack, tintIndex) -> tintIndex > 0 ? -1 : (itemStack.has(DataComponents.DYED_COLOR) ? DyedItemColor.getOrDefault(itemStack, tintIndex) : -1),
                Items.ELYTRA,
                RubysItems.ENAMELED_COPPER_HELMET.get(),
                RubysItems.ENAMELED_COPPER_CHESTPLATE.get(),
                RubysItems.ENAMELED_COPPER_LEGGINGS.get(),
                RubysItems.ENAMELED_COPPER_BOOTS.get(),

                RubysItems.FIRED_ENAMELED_COPPER_HELMET.get(),
                RubysItems.FIRED_ENAMELED_COPPER_CHESTPLATE.get(),
                RubysItems.FIRED_ENAMELED_COPPER_LEGGINGS.get(),
                RubysItems.FIRED_ENAMELED_COPPER_BOOTS.get(),

                RubysItems.ENAMELED_CHAIN_HELMET.get(),
                RubysItems.ENAMELED_CHAIN_CHESTPLATE.get(),
                RubysItems.ENAMELED_CHAIN_LEGGINGS.get(),
                RubysItems.ENAMELED_CHAIN_BOOTS.get(),

                RubysItems.FIRED_ENAMELED_CHAIN_HELMET.get(),
                RubysItems.FIRED_ENAMELED_CHAIN_CHESTPLATE.get(),
                RubysItems.FIRED_ENAMELED_CHAIN_LEGGINGS.get(),
                RubysItems.FIRED_ENAMELED_CHAIN_BOOTS.get(),

                RubysItems.ENAMELED_IRON_HELMET.get(),
                RubysItems.ENAMELED_IRON_CHESTPLATE.get(),
                RubysItems.ENAMELED_IRON_LEGGINGS.get(),
                RubysItems.ENAMELED_IRON_BOOTS.get(),

                RubysItems.FIRED_ENAMELED_IRON_HELMET.get(),
                RubysItems.FIRED_ENAMELED_IRON_CHESTPLATE.get(),
                RubysItems.FIRED_ENAMELED_IRON_LEGGINGS.get(),
                RubysItems.FIRED_ENAMELED_IRON_BOOTS.get(),

                RubysItems.ENAMELED_GOLD_HELMET.get(),
                RubysItems.ENAMELED_GOLD_CHESTPLATE.get(),
                RubysItems.ENAMELED_GOLD_LEGGINGS.get(),
                RubysItems.ENAMELED_GOLD_BOOTS.get(),

                RubysItems.FIRED_ENAMELED_GOLD_HELMET.get(),
                RubysItems.FIRED_ENAMELED_GOLD_CHESTPLATE.get(),
                RubysItems.FIRED_ENAMELED_GOLD_LEGGINGS.get(),
                RubysItems.FIRED_ENAMELED_GOLD_BOOTS.get(),

                RubysItems.ENAMELED_DIAMOND_HELMET.get(),
                RubysItems.ENAMELED_DIAMOND_CHESTPLATE.get(),
                RubysItems.ENAMELED_DIAMOND_LEGGINGS.get(),
                RubysItems.ENAMELED_DIAMOND_BOOTS.get(),

                RubysItems.FIRED_ENAMELED_DIAMOND_HELMET.get(),
                RubysItems.FIRED_ENAMELED_DIAMOND_CHESTPLATE.get(),
                RubysItems.FIRED_ENAMELED_DIAMOND_LEGGINGS.get(),
                RubysItems.FIRED_ENAMELED_DIAMOND_BOOTS.get(),

                RubysItems.ENAMELED_NETHERITE_HELMET.get(),
                RubysItems.ENAMELED_NETHERITE_CHESTPLATE.get(),
                RubysItems.ENAMELED_NETHERITE_LEGGINGS.get(),
                RubysItems.ENAMELED_NETHERITE_BOOTS.get(),

                RubysItems.FIRED_ENAMELED_NETHERITE_HELMET.get(),
                RubysItems.FIRED_ENAMELED_NETHERITE_CHESTPLATE.get(),
                RubysItems.FIRED_ENAMELED_NETHERITE_LEGGINGS.get(),
                RubysItems.FIRED_ENAMELED_NETHERITE_BOOTS.get(),

                RubysItems.ENAMELED_COPPER_HORSE_ARMOR.get(),
                RubysItems.FIRED_ENAMELED_COPPER_HORSE_ARMOR.get(),
                RubysItems.ENAMELED_IRON_HORSE_ARMOR.get(),
                RubysItems.FIRED_ENAMELED_IRON_HORSE_ARMOR.get(),
                RubysItems.ENAMELED_GOLD_HORSE_ARMOR.get(),
                RubysItems.FIRED_ENAMELED_GOLD_HORSE_ARMOR.get(),
                RubysItems.ENAMELED_DIAMOND_HORSE_ARMOR.get(),
                RubysItems.FIRED_ENAMELED_DIAMOND_HORSE_ARMOR.get(),

                RubysItems.ENAMELED_COPPER_SWORD.get(),
                RubysItems.ENAMELED_IRON_SWORD.get(),
                RubysItems.ENAMELED_GOLD_SWORD.get(),
                RubysItems.ENAMELED_DIAMOND_SWORD.get(),
                RubysItems.ENAMELED_NETHERITE_SWORD.get(),

                RubysItems.FIRED_ENAMELED_COPPER_SWORD.get(),
                RubysItems.FIRED_ENAMELED_IRON_SWORD.get(),
                RubysItems.FIRED_ENAMELED_GOLD_SWORD.get(),
                RubysItems.FIRED_ENAMELED_DIAMOND_SWORD.get(),
                RubysItems.FIRED_ENAMELED_NETHERITE_SWORD.get(),

                RubysItems.ENAMELED_COPPER_PICKAXE.get(),
                RubysItems.ENAMELED_IRON_PICKAXE.get(),
                RubysItems.ENAMELED_GOLD_PICKAXE.get(),
                RubysItems.ENAMELED_DIAMOND_PICKAXE.get(),
                RubysItems.ENAMELED_NETHERITE_PICKAXE.get(),

                RubysItems.FIRED_ENAMELED_COPPER_PICKAXE.get(),
                RubysItems.FIRED_ENAMELED_IRON_PICKAXE.get(),
                RubysItems.FIRED_ENAMELED_GOLD_PICKAXE.get(),
                RubysItems.FIRED_ENAMELED_DIAMOND_PICKAXE.get(),
                RubysItems.FIRED_ENAMELED_NETHERITE_PICKAXE.get(),

                RubysItems.ENAMELED_COPPER_AXE.get(),
                RubysItems.ENAMELED_IRON_AXE.get(),
                RubysItems.ENAMELED_GOLD_AXE.get(),
                RubysItems.ENAMELED_DIAMOND_AXE.get(),
                RubysItems.ENAMELED_NETHERITE_AXE.get(),

                RubysItems.FIRED_ENAMELED_COPPER_AXE.get(),
                RubysItems.FIRED_ENAMELED_IRON_AXE.get(),
                RubysItems.FIRED_ENAMELED_GOLD_AXE.get(),
                RubysItems.FIRED_ENAMELED_DIAMOND_AXE.get(),
                RubysItems.FIRED_ENAMELED_NETHERITE_AXE.get(),

                RubysItems.ENAMELED_COPPER_SHOVEL.get(),
                RubysItems.ENAMELED_IRON_SHOVEL.get(),
                RubysItems.ENAMELED_GOLD_SHOVEL.get(),
                RubysItems.ENAMELED_DIAMOND_SHOVEL.get(),
                RubysItems.ENAMELED_NETHERITE_SHOVEL.get(),

                RubysItems.FIRED_ENAMELED_COPPER_SHOVEL.get(),
                RubysItems.FIRED_ENAMELED_IRON_SHOVEL.get(),
                RubysItems.FIRED_ENAMELED_GOLD_SHOVEL.get(),
                RubysItems.FIRED_ENAMELED_DIAMOND_SHOVEL.get(),
                RubysItems.FIRED_ENAMELED_NETHERITE_SHOVEL.get(),

                RubysItems.ENAMELED_COPPER_HOE.get(),
                RubysItems.ENAMELED_IRON_HOE.get(),
                RubysItems.ENAMELED_GOLD_HOE.get(),
                RubysItems.ENAMELED_DIAMOND_HOE.get(),
                RubysItems.ENAMELED_NETHERITE_HOE.get(),

                RubysItems.FIRED_ENAMELED_COPPER_HOE.get(),
                RubysItems.FIRED_ENAMELED_IRON_HOE.get(),
                RubysItems.FIRED_ENAMELED_GOLD_HOE.get(),
                RubysItems.FIRED_ENAMELED_DIAMOND_HOE.get(),
                RubysItems.FIRED_ENAMELED_NETHERITE_HOE.get()
        );

        // The client config flag is read on each call, and only when it is true is a single info
        // line written to confirm the handler was registered.
        if (RubyAdditions.CLIENT_CONFIG.tooMuchInfo.get()) LOGGER.info("Yummy, dye :3");
    }
}
