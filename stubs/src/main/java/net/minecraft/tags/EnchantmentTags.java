// Stand-in for Minecraft's EnchantmentTags (not the real class): the vanilla enchantment tags the mod names (ids in the minecraft namespace).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;

public final class EnchantmentTags {
    private EnchantmentTags() {}

    public static final TagKey<Enchantment> SMELTS_LOOT = create("smelts_loot");

    private static TagKey<Enchantment> create(String name) {
        return TagKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(name));
    }
}
