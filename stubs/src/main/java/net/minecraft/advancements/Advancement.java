// Stand-in for Minecraft's Advancement (not the real class): parent, criteria, requirements and rewards, as written to JSON.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public record Advancement(Optional<ResourceLocation> parent, Map<String, Criterion<?>> criteria,
                          List<List<String>> requirements, Optional<AdvancementRewards> rewards) {
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        parent.ifPresent(p -> json.addProperty("parent", p.toString()));
        JsonObject criteriaJson = new JsonObject();
        criteria.forEach((name, criterion) -> criteriaJson.add(name, criterion.toJson()));
        json.add("criteria", criteriaJson);
        JsonArray requirementsJson = new JsonArray();
        for (List<String> any : requirements) {
            JsonArray array = new JsonArray();
            any.forEach(array::add);
            requirementsJson.add(array);
        }
        json.add("requirements", requirementsJson);
        rewards.ifPresent(r -> json.add("rewards", r.toJson()));
        return json;
    }

    public static class Builder {
        private ResourceLocation parent;
        private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
        private AdvancementRequirements.Strategy strategy = AdvancementRequirements.Strategy.AND;
        private AdvancementRewards rewards;

        public static Builder advancement() {
            return new Builder();
        }

        public Builder parent(ResourceLocation parent) {
            this.parent = parent;
            return this;
        }

        public Builder addCriterion(String name, Criterion<?> criterion) {
            criteria.put(name, criterion);
            return this;
        }

        /**
         * Only stores the strategy, applied to all criteria at build; Minecraft's builder makes
         * the requirements at once from the criteria added so far.
         */
        public Builder requirements(AdvancementRequirements.Strategy strategy) {
            this.strategy = strategy;
            return this;
        }

        public Builder rewards(AdvancementRewards.Builder rewards) {
            this.rewards = rewards.build();
            return this;
        }

        /** The requirements are made from the criteria present at this point. */
        public AdvancementHolder build(ResourceLocation id) {
            return new AdvancementHolder(id, new Advancement(Optional.ofNullable(parent), java.util.Collections.unmodifiableMap(new LinkedHashMap<>(criteria)),
                    strategy.create(criteria.keySet()), Optional.ofNullable(rewards)));
        }
    }
}
