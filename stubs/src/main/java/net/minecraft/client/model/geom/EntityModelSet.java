// Stand-in for Minecraft's EntityModelSet (not the real class): layer definitions by layer id, baked on request.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

public class EntityModelSet {
    private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

    /** The game's own layers the mod bakes (the bed halves, for DyedBedRenderer), each one box: a plain bed half. */
    public EntityModelSet() {
        for (ModelLayerLocation bed : new ModelLayerLocation[] {ModelLayers.BED_HEAD, ModelLayers.BED_FOOT}) {
            MeshDefinition mesh = new MeshDefinition();
            mesh.getRoot().addOrReplaceChild("main", CubeListBuilder.create().addBox(0.0F, 0.0F, 0.0F, 16.0F, 16.0F, 6.0F), PartPose.ZERO);
            register(bed, LayerDefinition.create(mesh, 64, 64));
        }
    }

    public void register(ModelLayerLocation location, LayerDefinition definition) {
        roots.put(location, definition);
    }

    /** Beyond the beds the stand-in has no vanilla geometry: a layer nobody defined bakes to an empty part. */
    public ModelPart bakeLayer(ModelLayerLocation location) {
        LayerDefinition definition = roots.get(location);
        return definition == null ? new ModelPart(java.util.List.of(), Map.of()) : definition.bakeRoot();
    }
}
