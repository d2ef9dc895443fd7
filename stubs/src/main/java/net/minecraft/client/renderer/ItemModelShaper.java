// Stand-in for Minecraft's ItemModelShaper (not the real class): item -> inventory model cache.
package net.minecraft.client.renderer;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * An uncached item is fetched from the model manager at call time; Minecraft's shaper returns the
 * missing model.
 */
public class ItemModelShaper {
    private final ModelManager modelManager;
    private final Map<Item, BakedModel> modelByItem = new IdentityHashMap<>();

    public ItemModelShaper(ModelManager modelManager) {
        this.modelManager = modelManager;
    }

    public BakedModel getItemModel(ItemStack stack) {
        BakedModel model = modelByItem.get(stack.getItem());
        if (model == null) {
            model = modelManager.getModel(ModelResourceLocation.inventory(BuiltInRegistries.ITEM.getKey(stack.getItem())));
        }
        return model;
    }

    public ModelManager getModelManager() {
        return modelManager;
    }

    public void rebuildCache() {
        modelByItem.clear();
        for (Item item : BuiltInRegistries.ITEM) {
            modelByItem.put(item, modelManager.getModel(ModelResourceLocation.inventory(BuiltInRegistries.ITEM.getKey(item))));
        }
    }
}
