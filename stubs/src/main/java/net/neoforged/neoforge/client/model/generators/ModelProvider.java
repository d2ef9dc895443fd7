// Stand-in for NeoForge's ModelProvider (not the real class): builds models by name and writes assets/<ns>/models/**.json.
package net.neoforged.neoforge.client.model.generators;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    protected final PackOutput output;
    protected final String modid;
    protected final String folder;
    protected final Function<ResourceLocation, T> factory;
    protected final ExistingFileHelper existingFileHelper;
    protected final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder, Function<ResourceLocation, T> factory, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    /** "name" becomes <modid>:<folder>/name; a name with a namespace or a '/' keeps it. */
    public T getBuilder(String path) {
        ResourceLocation location = path.contains(":") ? ResourceLocation.parse(path) : ResourceLocation.fromNamespaceAndPath(modid, path);
        if (!location.getPath().contains("/")) location = location.withPrefix(folder + "/");
        // A null helper just skips tracking in this stub, whereas NeoForge's provider calls its
        // helper with no null check.
        if (existingFileHelper != null) existingFileHelper.trackGenerated(location, PackType.CLIENT_RESOURCES, ".json", "models");
        return generatedModels.computeIfAbsent(location, factory);
    }

    public T withExistingParent(String name, ResourceLocation parent) {
        return getBuilder(name).parent(getExistingFile(parent));
    }

    public ModelFile.ExistingModelFile getExistingFile(ResourceLocation location) {
        return new ModelFile.ExistingModelFile(location, existingFileHelper);
    }

    public T cubeAll(String name, ResourceLocation texture) {
        return withExistingParent(name, mcLoc("block/cube_all")).texture("all", texture);
    }

    public ResourceLocation modLoc(String name) {
        return ResourceLocation.fromNamespaceAndPath(modid, name);
    }

    public ResourceLocation mcLoc(String name) {
        return ResourceLocation.withDefaultNamespace(name);
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        generatedModels.clear();
        registerModels();
        return generateAll(cache);
    }

    CompletableFuture<?> generateAll(CachedOutput cache) {
        PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
        List<CompletableFuture<?>> futures = new ArrayList<>();
        generatedModels.forEach((location, model) -> futures.add(DataProvider.saveStable(cache, model.toJson(), paths.json(location))));
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }
}
