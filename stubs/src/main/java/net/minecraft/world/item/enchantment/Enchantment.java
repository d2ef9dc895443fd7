// Stand-in for Minecraft's Enchantment (not the real class): an enchantment kind; only its registry key and tags are named.
package net.minecraft.world.item.enchantment;

public final class Enchantment {
}
