// Stand-in for Minecraft's LootContext (not the real class): here only the names of the entities a loot check can look at.
package net.minecraft.world.level.storage.loot;

public class LootContext {
    public enum EntityTarget {
        THIS("this"),
        DIRECT_ATTACKER("direct_attacker");

        private final String name;

        EntityTarget(String name) { this.name = name; }

        public String getName() { return name; }
    }
}
