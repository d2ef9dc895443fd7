// Stand-in for Minecraft's LootTable (not the real class): pools of loot entries, written out as loot-table JSON.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTable {
    private final List<LootPool> pools;
    private final Optional<ResourceLocation> randomSequence;
    private final LootContextParamSet paramSet;

    private LootTable(List<LootPool> pools, Optional<ResourceLocation> randomSequence, LootContextParamSet paramSet) {
        this.pools = pools;
        this.randomSequence = randomSequence;
        this.paramSet = paramSet;
    }

    /** Adds a pool to a loaded table. */
    public void addPool(LootPool pool) {
        pools.add(pool);
    }

    /** A table read from loot-table JSON (host side); its pools keep their parts as the JSON read. */
    public static LootTable fromJson(JsonObject json) {
        List<LootPool> pools = new ArrayList<>();
        json.getAsJsonArray("pools").forEach(p -> pools.add(LootPool.fromJson(p.getAsJsonObject())));
        return new LootTable(pools, Optional.ofNullable(json.get("random_sequence")).map(e -> ResourceLocation.parse(e.getAsString())),
                json.has("type") ? new LootContextParamSet(ResourceLocation.parse(json.get("type").getAsString()).getPath()) : null);
    }

    public static Builder lootTable() {
        return new Builder();
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        // Only the path of "type" is kept, so a type from another namespace is written back under
        // minecraft.
        if (paramSet != null) json.addProperty("type", "minecraft:" + paramSet.name());
        JsonArray array = new JsonArray();
        pools.forEach(p -> array.add(p.toJson()));
        json.add("pools", array);
        randomSequence.ifPresent(id -> json.addProperty("random_sequence", id.toString()));
        return json;
    }

    public static class Builder {
        private final List<LootPool> pools = new ArrayList<>();
        private Optional<ResourceLocation> randomSequence = Optional.empty();
        private LootContextParamSet paramSet;

        public Builder withPool(LootPool.Builder pool) {
            pools.add(pool.build());
            return this;
        }

        public Builder setRandomSequence(ResourceLocation randomSequence) {
            this.randomSequence = Optional.of(randomSequence);
            return this;
        }

        /** The context the table is rolled in, written as its "type". */
        public Builder setParamSet(LootContextParamSet paramSet) {
            this.paramSet = paramSet;
            return this;
        }

        public LootTable build() {
            return new LootTable(new ArrayList<>(pools), randomSequence, paramSet);
        }
    }
}
