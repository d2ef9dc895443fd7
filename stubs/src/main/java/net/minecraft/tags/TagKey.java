// Stand-in for Minecraft's TagKey (not the real class): a named tag of one registry; members are kept as a set of ids, filled by the host.
package net.minecraft.tags;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<ResourceLocation>> MEMBERS = new ConcurrentHashMap<>();

    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    public boolean contains(ResourceLocation id) {
        return MEMBERS.getOrDefault(this, Set.of()).contains(id);
    }

    // Host side: puts a registry entry into this tag.
    public void add(ResourceLocation id) {
        MEMBERS.computeIfAbsent(this, k -> ConcurrentHashMap.newKeySet()).add(id);
    }

    public Set<ResourceLocation> members() {
        return Set.copyOf(MEMBERS.getOrDefault(this, Set.of()));
    }

    @Override
    public String toString() {
        return "TagKey[" + registry.location() + " / " + location + "]";
    }
}
