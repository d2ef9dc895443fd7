// Stand-in for Minecraft's ArmorMaterials (not the real class): the vanilla armour materials, registered as holders.
package net.minecraft.world.item;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Only six materials are registered here, while Minecraft's ArmorMaterials also has turtle and
 * armadillo scute.
 */
public class ArmorMaterials {
    public static final Holder<ArmorMaterial> LEATHER = register("leather", 1, 2, 3, 1, 3, 15, 0.0F, 0.0F,
            () -> Ingredient.of(Items.LEATHER),
            List.of(new ArmorMaterial.Layer(ResourceLocation.withDefaultNamespace("leather"), "", true),
                    new ArmorMaterial.Layer(ResourceLocation.withDefaultNamespace("leather"), "_overlay", false)));
    public static final Holder<ArmorMaterial> CHAIN = register("chainmail", 1, 4, 5, 2, 4, 12, 0.0F, 0.0F, () -> Ingredient.of(Items.IRON_INGOT), null);
    public static final Holder<ArmorMaterial> IRON = register("iron", 2, 5, 6, 2, 5, 9, 0.0F, 0.0F, () -> Ingredient.of(Items.IRON_INGOT), null);
    public static final Holder<ArmorMaterial> GOLD = register("gold", 1, 3, 5, 2, 7, 25, 0.0F, 0.0F, () -> Ingredient.of(Items.GOLD_INGOT), null);
    public static final Holder<ArmorMaterial> DIAMOND = register("diamond", 3, 6, 8, 3, 11, 10, 2.0F, 0.0F, () -> Ingredient.of(Items.DIAMOND), null);
    public static final Holder<ArmorMaterial> NETHERITE = register("netherite", 3, 6, 8, 3, 11, 15, 3.0F, 0.1F, () -> Ingredient.of(Items.NETHERITE_INGOT), null);

    private static Holder<ArmorMaterial> register(String name, int boots, int leggings, int chestplate, int helmet, int body,
                                                  int enchantmentValue, float toughness, float knockbackResistance,
                                                  Supplier<Ingredient> repair, List<ArmorMaterial.Layer> layers) {
        ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
        Map<ArmorItem.Type, Integer> defense = new EnumMap<>(ArmorItem.Type.class);
        defense.put(ArmorItem.Type.BOOTS, boots);
        defense.put(ArmorItem.Type.LEGGINGS, leggings);
        defense.put(ArmorItem.Type.CHESTPLATE, chestplate);
        defense.put(ArmorItem.Type.HELMET, helmet);
        defense.put(ArmorItem.Type.BODY, body);
        // Each material gets a direct holder whose sound id is built from its name, not
        // Minecraft's registered SoundEvents entry. For chainmail that gives
        // item.armor.equip_chainmail, while Minecraft's chain equip sound is
        // item.armor.equip_chain.
        Holder<SoundEvent> sound = Holder.direct(SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("item.armor.equip_" + name)));
        ArmorMaterial material = new ArmorMaterial(defense, enchantmentValue, sound, repair,
                layers != null ? layers : List.of(new ArmorMaterial.Layer(id)), toughness, knockbackResistance);
        return BuiltInRegistries.ARMOR_MATERIAL.wrapAsHolder(Registry.register(BuiltInRegistries.ARMOR_MATERIAL, id, material));
    }
}
