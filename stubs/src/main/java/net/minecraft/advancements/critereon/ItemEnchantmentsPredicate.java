// Stand-in for Minecraft's ItemEnchantmentsPredicate (not the real class): the item carries enchantments matching each entry.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.util.List;

public record ItemEnchantmentsPredicate(List<EnchantmentPredicate> enchantments) implements ItemSubPredicate {
    public static ItemEnchantmentsPredicate enchantments(List<EnchantmentPredicate> enchantments) {
        return new ItemEnchantmentsPredicate(enchantments);
    }

    @Override
    public JsonElement toJson() {
        JsonArray array = new JsonArray();
        enchantments.forEach(e -> array.add(e.toJson()));
        return array;
    }
}
