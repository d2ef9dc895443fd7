/*
 * Writes the English (en_us) translations for the added wool stairs and slabs, copper armor and
 * tools, horse armors and banner patterns. The data generator calls addTranslations once. The
 * block and item overloads of add derive the key from the object's description id, while the
 * string overload writes a raw key exactly as given. LanguageProvider rejects a key that is added
 * twice, so each object and literal key may appear only once here.
 */
package ruby.fluffy.helpme.datagen.providers.mc;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.registries.RubysItems;

public class RubysMCLanguageProvider extends LanguageProvider {
    public RubysMCLanguageProvider(PackOutput output) {
        // The second argument is the namespace, so the output goes to the minecraft language file
        // rather than the mod's own.
        super(output, "minecraft", "en_us");
    }

    @Override
    protected void addTranslations() {
        // Custom wool furniture blocks
        add(RubysBlocks.WHITE_WOOL_STAIRS.get(), "White Wool Stairs");
        add(RubysBlocks.LIGHT_GREY_WOOL_STAIRS.get(), "Light Gray Wool Stairs");
        add(RubysBlocks.GREY_WOOL_STAIRS.get(), "Gray Wool Stairs");
        add(RubysBlocks.BLACK_WOOL_STAIRS.get(), "Black Wool Stairs");
        add(RubysBlocks.BROWN_WOOL_STAIRS.get(), "Brown Wool Stairs");
        add(RubysBlocks.RED_WOOL_STAIRS.get(), "Red Wool Stairs");
        add(RubysBlocks.ORANGE_WOOL_STAIRS.get(), "Orange Wool Stairs");
        add(RubysBlocks.YELLOW_WOOL_STAIRS.get(), "Yellow Wool Stairs");
        add(RubysBlocks.LIME_WOOL_STAIRS.get(), "Lime Wool Stairs");
        add(RubysBlocks.GREEN_WOOL_STAIRS.get(), "Green Wool Stairs");
        add(RubysBlocks.CYAN_WOOL_STAIRS.get(), "Cyan Wool Stairs");
        add(RubysBlocks.LIGHT_BLUE_WOOL_STAIRS.get(), "Light Blue Wool Stairs");
        add(RubysBlocks.BLUE_WOOL_STAIRS.get(), "Blue Wool Stairs");
        add(RubysBlocks.PURPLE_WOOL_STAIRS.get(), "Purple Wool Stairs");
        add(RubysBlocks.MAGENTA_WOOL_STAIRS.get(), "Magenta Wool Stairs");
        add(RubysBlocks.PINK_WOOL_STAIRS.get(), "Pink Wool Stairs");

        add(RubysBlocks.WHITE_WOOL_SLABS.get(), "White Wool Slab");
        add(RubysBlocks.LIGHT_GREY_WOOL_SLABS.get(), "Light Gray Wool Slab");
        add(RubysBlocks.GREY_WOOL_SLABS.get(), "Gray Wool Slab");
        add(RubysBlocks.BLACK_WOOL_SLABS.get(), "Black Wool Slab");
        add(RubysBlocks.BROWN_WOOL_SLABS.get(), "Brown Wool Slab");
        add(RubysBlocks.RED_WOOL_SLABS.get(), "Red Wool Slab");
        add(RubysBlocks.ORANGE_WOOL_SLABS.get(), "Orange Wool Slab");
        add(RubysBlocks.YELLOW_WOOL_SLABS.get(), "Yellow Wool Slab");
        add(RubysBlocks.LIME_WOOL_SLABS.get(), "Lime Wool Slab");
        add(RubysBlocks.GREEN_WOOL_SLABS.get(), "Green Wool Slab");
        add(RubysBlocks.CYAN_WOOL_SLABS.get(), "Cyan Wool Slab");
        add(RubysBlocks.LIGHT_BLUE_WOOL_SLABS.get(), "Light Blue Wool Slab");
        add(RubysBlocks.BLUE_WOOL_SLABS.get(), "Blue Wool Slab");
        add(RubysBlocks.PURPLE_WOOL_SLABS.get(), "Purple Wool Slab");
        add(RubysBlocks.MAGENTA_WOOL_SLABS.get(), "Magenta Wool Slab");
        add(RubysBlocks.PINK_WOOL_SLABS.get(), "Pink Wool Slab");

        // Custom armor and equipment
        add(RubysItems.COPPER_HELMET.get(), "Copper Helmet");
        add(RubysItems.COPPER_CHESTPLATE.get(), "Copper Chestplate");
        add(RubysItems.COPPER_LEGGINGS.get(), "Copper Leggings");
        add(RubysItems.COPPER_BOOTS.get(), "Copper Boots");

        add(RubysItems.NETHERITE_HORSE_ARMOR.get(), "Netherite Horse Armor");
        add(RubysItems.COPPER_HORSE_ARMOR.get(), "Copper Horse Armor");

        add(RubysItems.COPPER_SWORD.get(), "Copper Sword");
        add(RubysItems.COPPER_PICKAXE.get(), "Copper Pickaxe");
        add(RubysItems.COPPER_AXE.get(), "Copper Axe");
        add(RubysItems.COPPER_SHOVEL.get(), "Copper Shovel");
        add(RubysItems.COPPER_HOE.get(), "Copper Hoe");

        // Both banner pattern items get the same plain name. What tells them apart in game is the
        // pattern line written from the .desc keys below.
        add(RubysItems.FIELD_MASONED_BANNER_PATTERN.get(),
                "Banner Pattern");

        add(RubysItems.BORDURE_INDENTED_BANNER_PATTERN.get(),
                "Banner Pattern");

        // These keys are literal strings with the item.minecraft. prefix. They only take effect if
        // they exactly match the pattern item's description id plus .desc, so renaming an item
        // means updating them by hand.
        add("item.minecraft.field_masoned_banner_pattern.desc", "Masoned");

        add("item.minecraft.bordure_indented_banner_pattern.desc", "Bordure Indented");

        // Maps the copper equip key to empty text, so nothing is displayed wherever that key is
        // looked up.
        add("item.armor.equip_copper", "");
    }
}
