// Stand-in for Minecraft's ModelManager (not the real class): the baked model registry (accessor target bakedRegistry).
package net.minecraft.client.resources.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.block.BlockModelShaper;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

public class ModelManager {
    /**
     * Starts empty with no reload to fill it, so getModel gives the missing model, while Minecraft
     * fills it on reload.
     */
    private Map<ModelResourceLocation, BakedModel> bakedRegistry = new HashMap<>();
    private final BakedModel missingModel = new SimpleBakedModel(List.of(), Map.of(), false, true,
            new TextureAtlasSprite(ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png"),
                    new SpriteContents(ResourceLocation.withDefaultNamespace("missingno"))), ItemTransforms.NO_TRANSFORMS);
    private final BlockModelShaper blockModelShaper = new BlockModelShaper(this);

    public BakedModel getModel(ModelResourceLocation location) {
        return bakedRegistry.getOrDefault(location, missingModel);
    }

    public BakedModel getMissingModel() {
        return missingModel;
    }

    public BlockModelShaper getBlockModelShaper() {
        return blockModelShaper;
    }
}
