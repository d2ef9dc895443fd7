// Stand-in for Minecraft's EntityModelSet (not the real class): layer definitions by layer id, baked on request.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

    public void register(ModelLayerLocation location, LayerDefinition definition) {
        roots.put(location, definition);
    }

    /** The stand-in has no vanilla geometry: a layer nobody defined bakes to an empty part. */
    public ModelPart bakeLayer(ModelLayerLocation location) {
        LayerDefinition definition = roots.get(location);
        return definition == null ? new ModelPart(java.util.List.of(), Map.of()) : definition.bakeRoot();
    }
}
