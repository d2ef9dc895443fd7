// Stand-in for Minecraft's EntityPredicate (not the real class): checks on an entity's flags and equipment.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

/**
 * Checks only flags and equipment; Minecraft's entity predicate also has type, location, effects
 * and more.
 */
public record EntityPredicate(EntityFlagsPredicate flags, EntityEquipmentPredicate equipment) {
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (flags != null) json.add("flags", flags.toJson());
        if (equipment != null) json.add("equipment", equipment.toJson());
        return json;
    }

    public static class Builder {
        private EntityFlagsPredicate flags;
        private EntityEquipmentPredicate equipment;

        public static Builder entity() {
            return new Builder();
        }

        public Builder flags(EntityFlagsPredicate.Builder flags) {
            this.flags = flags.build();
            return this;
        }

        public Builder equipment(EntityEquipmentPredicate equipment) {
            this.equipment = equipment;
            return this;
        }

        public EntityPredicate build() {
            return new EntityPredicate(flags, equipment);
        }
    }
}
