// Stand-in for Minecraft's EntityFlagsPredicate (not the real class): entity state flags such as being on fire.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

public record EntityFlagsPredicate(Boolean isOnFire) {
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (isOnFire != null) json.addProperty("is_on_fire", isOnFire);
        return json;
    }

    public static class Builder {
        private Boolean isOnFire;

        public static Builder flags() {
            return new Builder();
        }

        public Builder setOnFire(Boolean onFire) {
            this.isOnFire = onFire;
            return this;
        }

        public EntityFlagsPredicate build() {
            return new EntityFlagsPredicate(isOnFire);
        }
    }
}
