// Stand-in for NeoForge's ModelFile (not the real class): a model referred to by its location.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ModelFile {
    protected final ResourceLocation location;

    protected ModelFile(ResourceLocation location) {
        this.location = location;
    }

    public ResourceLocation getLocation() {
        return location;
    }

    /** A model that must already exist (in the given resources or generated in this run). */
    public static class ExistingModelFile extends ModelFile {
        public ExistingModelFile(ResourceLocation location, ExistingFileHelper existingHelper) {
            super(location);
            if (existingHelper != null && !existingHelper.exists(location, PackType.CLIENT_RESOURCES, ".json", "models")) {
                throw new IllegalStateException("Model at " + location + " does not exist");
            }
        }
    }
}
