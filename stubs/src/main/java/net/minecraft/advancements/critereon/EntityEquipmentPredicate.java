// Stand-in for Minecraft's EntityEquipmentPredicate (not the real class): what an entity holds or wears.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

/**
 * Checks only the main hand; Minecraft's predicate also covers the armour slots, body and offhand.
 */
public record EntityEquipmentPredicate(ItemPredicate mainhand) {
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (mainhand != null) json.add("mainhand", mainhand.toJson());
        return json;
    }

    public static class Builder {
        private ItemPredicate mainhand;

        public static Builder equipment() {
            return new Builder();
        }

        public Builder mainhand(ItemPredicate.Builder mainhand) {
            this.mainhand = mainhand.build();
            return this;
        }

        public EntityEquipmentPredicate build() {
            return new EntityEquipmentPredicate(mainhand);
        }
    }
}
