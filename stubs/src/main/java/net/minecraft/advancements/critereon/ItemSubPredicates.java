// Stand-in for Minecraft's ItemSubPredicates (not the real class): the item sub-predicate types the mod uses.
package net.minecraft.advancements.critereon;

public class ItemSubPredicates {
    public static final ItemSubPredicate.Type<ItemEnchantmentsPredicate> ENCHANTMENTS = new ItemSubPredicate.Type<>("minecraft:enchantments");
}
