// Stand-in for Minecraft's CriterionTriggerInstance (not the real interface): the conditions of one advancement criterion.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

public interface CriterionTriggerInstance {
    /** The "conditions" object of the criterion JSON. */
    JsonObject toJson();
}
