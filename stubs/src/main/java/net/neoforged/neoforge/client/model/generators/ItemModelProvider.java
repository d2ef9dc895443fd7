// Stand-in for NeoForge's ItemModelProvider (not the real class): item models, named under "item/".
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider extends ModelProvider<ItemModelBuilder> {
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        super(output, modid, "item", ItemModelBuilder::new, existingFileHelper);
    }

    private ItemModelBuilder flatItem(Item item, String parent) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
        // This stub sends the parent through the existence check and leaves layer0 unchecked,
        // while NeoForge's basicItem uses an unchecked parent and checks the texture instead.
        return withExistingParent(id.toString(), mcLoc(parent))
                .texture("layer0", ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath()));
    }

    /** A flat item drawn from item/<name>. */
    public ItemModelBuilder basicItem(Item item) {
        return flatItem(item, "item/generated");
    }

    /** Like basicItem, but held like a tool. */
    public ItemModelBuilder handheldItem(Item item) {
        return flatItem(item, "item/handheld");
    }

    public ItemModelBuilder spawnEggItem(Item item) {
        return withExistingParent(BuiltInRegistries.ITEM.getKey(item).toString(), mcLoc("item/template_spawn_egg"));
    }

    @Override
    public String getName() {
        return "Item Models: " + modid;
    }
}
