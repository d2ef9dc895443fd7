/*
 * Generates item model files under the minecraft namespace for the mod's added items during data
 * generation. The data generator calls registerModels, and each line there hands one registered
 * item to a helper from RubysItemModelsHelpers. The helper is chosen by item kind: flat icons,
 * armor-piece models, held-tool models, or block-parented models for the wool stairs and slabs.
 * Items are fetched with get(), so the registries must already be populated when the provider
 * runs.
 */
package ruby.fluffy.helpme.datagen.providers.mc;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import ruby.fluffy.helpme.datagen.helpers.RubysItemModelsHelpers;
import ruby.fluffy.helpme.registries.RubysItems;

public class RubysMCItemModelsProvider extends RubysItemModelsHelpers {
    public RubysMCItemModelsProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        // Passes "minecraft" as the namespace the generated models are written under, rather than
        // the mod's own namespace.
        super(output, "minecraft", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // basicItem writes a flat model with the item's texture as its only layer. It is used here
        // for the two horse armors and the two banner patterns.
        basicItem(RubysItems.COPPER_HORSE_ARMOR.get());
        basicItem(RubysItems.NETHERITE_HORSE_ARMOR.get());
        basicItem(RubysItems.FIELD_MASONED_BANNER_PATTERN.get());
        basicItem(RubysItems.BORDURE_INDENTED_BANNER_PATTERN.get());

        // Equipment items
        vanillaHelmetItem(RubysItems.COPPER_HELMET.get());
        vanillaChestplateItem(RubysItems.COPPER_CHESTPLATE.get());
        vanillaLeggingsItem(RubysItems.COPPER_LEGGINGS.get());
        vanillaBootsItem(RubysItems.COPPER_BOOTS.get());

        // Equipment items
        handheldItem(RubysItems.COPPER_SWORD.get());
        handheldItem(RubysItems.COPPER_PICKAXE.get());
        handheldItem(RubysItems.COPPER_AXE.get());
        handheldItem(RubysItems.COPPER_SHOVEL.get());
        handheldItem(RubysItems.COPPER_HOE.get());

        // Custom wool furniture items
        vanillaBlockParent(RubysItems.WHITE_WOOL_STAIRS.get());
        vanillaBlockParent(RubysItems.LIGHT_GREY_WOOL_STAIRS.get());
        vanillaBlockParent(RubysItems.GREY_WOOL_STAIRS.get());
        vanillaBlockParent(RubysItems.BLACK_WOOL_STAIRS.get());
        vanillaBlockParent(RubysItems.BROWN_WOOL_STAIRS.get());
        vanillaBlockParent(RubysItems.RED_WOOL_STAIRS.get());
        vanillaBlockParent(RubysItems.ORANGE_WOOL_STAIRS.get());
        vanillaBlockParent(RubysItems.YELLOW_WOOL_STAIRS.get());
        vanillaBlockParent(RubysItems.LIME_WOOL_STAIRS.get());
        vanillaBlockParent(RubysItems.GREEN_WOOL_STAIRS.get());
        vanillaBlockParent(RubysItems.CYAN_WOOL_STAIRS.get());
        vanillaBlockParent(RubysItems.LIGHT_BLUE_WOOL_STAIRS.get());
        vanillaBlockParent(RubysItems.BLUE_WOOL_STAIRS.get());
        vanillaBlockParent(RubysItems.PURPLE_WOOL_STAIRS.get());
        vanillaBlockParent(RubysItems.MAGENTA_WOOL_STAIRS.get());
        vanillaBlockParent(RubysItems.PINK_WOOL_STAIRS.get());

        vanillaBlockParent(RubysItems.WHITE_WOOL_SLABS.get());
        vanillaBlockParent(RubysItems.LIGHT_GREY_WOOL_SLABS.get());
        vanillaBlockParent(RubysItems.GREY_WOOL_SLABS.get());
        vanillaBlockParent(RubysItems.BLACK_WOOL_SLABS.get());
        vanillaBlockParent(RubysItems.BROWN_WOOL_SLABS.get());
        vanillaBlockParent(RubysItems.RED_WOOL_SLABS.get());
        vanillaBlockParent(RubysItems.ORANGE_WOOL_SLABS.get());
        vanillaBlockParent(RubysItems.YELLOW_WOOL_SLABS.get());
        vanillaBlockParent(RubysItems.LIME_WOOL_SLABS.get());
        vanillaBlockParent(RubysItems.GREEN_WOOL_SLABS.get());
        vanillaBlockParent(RubysItems.CYAN_WOOL_SLABS.get());
        vanillaBlockParent(RubysItems.LIGHT_BLUE_WOOL_SLABS.get());
        vanillaBlockParent(RubysItems.BLUE_WOOL_SLABS.get());
        vanillaBlockParent(RubysItems.PURPLE_WOOL_SLABS.get());
        vanillaBlockParent(RubysItems.MAGENTA_WOOL_SLABS.get());
        vanillaBlockParent(RubysItems.PINK_WOOL_SLABS.get());
    }
}
