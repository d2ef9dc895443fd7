// Stand-in for Minecraft's BlockModelShaper (not the real class): block state -> baked model cache.
package net.minecraft.client.renderer.block;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Unlike Minecraft's BlockModelShaper, this stub has no particle-icon lookup, and the cache is
 * filled only through replaceCache.
 */
public class BlockModelShaper {
    private final ModelManager modelManager;
    private Map<BlockState, BakedModel> modelByStateCache = new IdentityHashMap<>();

    public BlockModelShaper(ModelManager modelManager) {
        this.modelManager = modelManager;
    }

    public BakedModel getBlockModel(BlockState state) {
        BakedModel model = modelByStateCache.get(state);
        return model == null ? modelManager.getMissingModel() : model;
    }

    public ModelManager getModelManager() {
        return modelManager;
    }

    public void replaceCache(Map<BlockState, BakedModel> cache) {
        this.modelByStateCache = cache;
    }

    /** Variant string "prop=value,..." in property-name order, as the blockstate files name them. */
    public static ModelResourceLocation stateToModelLocation(ResourceLocation blockId, BlockState state) {
        // Sorts the whole "name=value" strings rather than the property names, giving for example
        // "facing=north,lit=true".
        String variant = state.getValues().entrySet().stream()
                .map(e -> e.getKey().getName() + "=" + valueName(e.getKey(), e.getValue()))
                .sorted()
                .collect(Collectors.joining(","));
        return new ModelResourceLocation(blockId, variant);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String valueName(net.minecraft.world.level.block.state.properties.Property property, Comparable value) {
        return property.getName(value);
    }
}
