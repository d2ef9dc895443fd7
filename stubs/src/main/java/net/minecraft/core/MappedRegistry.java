// Stand-in for Minecraft's MappedRegistry (not the real class): a registry kept in linked maps.
package net.minecraft.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    @Override
    public ResourceKey<? extends Registry<T>> key() { return key; }

    @Override
    public synchronized T register(ResourceLocation id, T value) {
        // Only a repeated id is refused; the game's registry also refuses a repeated value and any
        // registration once frozen, and neither is checked here.
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    @Override
    public T get(ResourceLocation id) { return id == null ? null : byId.get(id); }

    @Override
    public ResourceLocation getKey(T value) { return byValue.get(value); }

    @Override
    public Optional<ResourceKey<T>> getResourceKey(T value) {
        return Optional.ofNullable(byValue.get(value)).map(id -> ResourceKey.create(key, id));
    }

    @Override
    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }

    @Override
    public Set<ResourceLocation> keySet() { return Collections.unmodifiableSet(byId.keySet()); }

    @Override
    public Stream<T> stream() { return byId.values().stream(); }

    @Override
    public Iterator<T> iterator() { return Collections.unmodifiableCollection(byId.values()).iterator(); }

    @Override
    public Holder.Reference<T> wrapAsHolder(T value) {
        // The game's registry gives a direct holder for an unregistered value, while this stub
        // throws.
        ResourceLocation id = byValue.get(value);
        if (id == null) throw new IllegalStateException("Unregistered value " + value + " in " + key.location());
        return new Holder.Reference<>(this, ResourceKey.create(key, id));
    }

    @Override
    public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) {
        return byId.containsKey(id) ? Optional.of(new Holder.Reference<>(this, ResourceKey.create(key, id))) : Optional.empty();
    }

    @Override
    public String toString() { return "Registry[" + key.location() + "]"; }
}
