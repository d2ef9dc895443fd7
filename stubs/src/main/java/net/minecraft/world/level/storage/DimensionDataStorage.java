// Stand-in for Minecraft's DimensionDataStorage (not the real class): a level's SavedData by name; saving keeps each
// one's tag in memory, and a later load of that name reads it back through the factory.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> loaded = new HashMap<>();
    private final Map<String, CompoundTag> written = new HashMap<>();
    private final HolderLookup.Provider registries;

    public DimensionDataStorage(HolderLookup.Provider registries) {
        this.registries = registries;
    }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) loaded.computeIfAbsent(name, n -> {
            CompoundTag tag = written.get(n);
            return tag != null ? factory.deserializer().apply(tag, registries) : factory.constructor().get();
        });
    }

    /** Writes every dirty entry to its tag. */
    public void save() {
        loaded.forEach((name, data) -> {
            if (data.isDirty()) {
                written.put(name, data.save(new CompoundTag(), registries));
                data.setDirty(false);
            }
        });
    }

    /** Drops the live objects, so the next computeIfAbsent reads the written tags back. */
    public void unload() {
        loaded.clear();
    }
}
