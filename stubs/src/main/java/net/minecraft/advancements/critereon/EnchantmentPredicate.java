// Stand-in for Minecraft's EnchantmentPredicate (not the real class): some enchantments, at some levels.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.core.HolderSet;
import net.minecraft.world.item.enchantment.Enchantment;

public record EnchantmentPredicate(HolderSet<Enchantment> enchantments, MinMaxBounds.Ints level) {
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (enchantments instanceof HolderSet.Named<Enchantment> named) {
            json.addProperty("enchantments", "#" + named.key().location());
        } else {
            JsonArray ids = new JsonArray();
            enchantments.forEach(h -> h.unwrapKey().ifPresent(k -> ids.add(k.location().toString())));
            json.add("enchantments", ids);
        }
        if (!level.isAny()) json.add("levels", level.toJson());
        return json;
    }
}
