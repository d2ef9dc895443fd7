/*
 * Declares item models for the mod's copper and netherite horse armor, two banner pattern items,
 * copper armor and copper tools, with the model namespace set to minecraft. registerModels
 * resolves each deferred item and passes it to an inherited helper chosen by the item's kind, and
 * the data generator calls it when this provider runs.
 */
package ruby.fluffy.helpme.datagen.providers;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import ruby.fluffy.helpme.datagen.helpers.RubysItemModelsHelpers;
import ruby.fluffy.helpme.registries.RubysItems;

public class RubysMCItemModelsProvider extends RubysItemModelsHelpers {
    public RubysMCItemModelsProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        // The minecraft string is the namespace handed to the helper base class for every model
        // this provider writes.
        super(output, "minecraft", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        this.simpleMCItem(RubysItems.COPPER_HORSE_ARMOR.get());
        this.simpleMCItem(RubysItems.NETHERITE_HORSE_ARMOR.get());

        this.simpleMCItem(RubysItems.FIELD_MASONED_BANNER_PATTERN.get());
        this.simpleMCItem(RubysItems.BORDURE_INDENTED_BANNER_PATTERN.get());

        this.helmetMCItem(RubysItems.COPPER_HELMET.get());
        this.chestplateMCItem(RubysItems.COPPER_CHESTPLATE.get());
        this.leggingsMCItem(RubysItems.COPPER_LEGGINGS.get());
        this.bootsMCItem(RubysItems.COPPER_BOOTS.get());

        this.simpleHandHeldMCItem(RubysItems.COPPER_SWORD.get());
        this.simpleHandHeldMCItem(RubysItems.COPPER_PICKAXE.get());
        this.simpleHandHeldMCItem(RubysItems.COPPER_AXE.get());
        this.simpleHandHeldMCItem(RubysItems.COPPER_SHOVEL.get());
        this.simpleHandHeldMCItem(RubysItems.COPPER_HOE.get());
    }
}
