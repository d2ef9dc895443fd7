// Stand-in for Minecraft's TagsProvider (not the real class): collects tag entries and writes data/<ns>/tags/<registry>/<tag>.json.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    protected final PackOutput.PathProvider pathProvider;
    protected final ResourceKey<? extends Registry<T>> registryKey;
    protected final CompletableFuture<HolderLookup.Provider> lookupProvider;
    protected final String modId;
    protected final Map<ResourceLocation, List<String>> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contentsDone = new CompletableFuture<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey,
                           CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        this.pathProvider = output.createRegistryTagsPathProvider(registryKey);
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
        // This stub drops the file helper. NeoForge's provider keeps it to track the tags it
        // generates.
        this.modId = modId;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    /** The entries of this tag; asking twice for one tag appends to the same list. */
    protected TagAppender<T> tag(TagKey<T> tag) {
        return new TagAppender<>(builders.computeIfAbsent(tag.location(), k -> new ArrayList<>()));
    }

    /** Completes once this provider has collected its tags. */
    public CompletableFuture<TagLookup<T>> contentsGetter() {
        return contentsDone;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        return lookupProvider.thenCompose(provider -> {
            builders.clear();
            addTags(provider);
            contentsDone.complete(tag -> builders.containsKey(tag.location()));
            List<CompletableFuture<?>> futures = new ArrayList<>();
            // This stub writes every entry without checking it. Minecraft's provider fails when an
            // entry names an element or tag that cannot be found.
            builders.forEach((id, values) -> {
                JsonArray array = new JsonArray();
                values.forEach(array::add);
                JsonObject json = new JsonObject();
                json.add("values", array);
                futures.add(DataProvider.saveStable(output, json, pathProvider.json(id)));
            });
            return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String getName() {
        return "Tags for " + registryKey.location() + " mod id " + modId;
    }

    /** Answers whether a provider wrote a tag. */
    @FunctionalInterface
    public interface TagLookup<T> {
        boolean contains(TagKey<T> tag);
    }

    public static class TagAppender<T> {
        protected final List<String> values;

        protected TagAppender(List<String> values) {
            this.values = values;
        }

        public TagAppender<T> add(ResourceKey<T> key) {
            values.add(key.location().toString());
            return this;
        }

        public TagAppender<T> addTag(TagKey<T> tag) {
            values.add("#" + tag.location());
            return this;
        }
    }
}
