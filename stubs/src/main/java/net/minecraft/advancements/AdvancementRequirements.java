// Stand-in for Minecraft's AdvancementRequirements (not the real class): how criteria combine into the "requirements" lists.
package net.minecraft.advancements;

import java.util.Collection;
import java.util.List;

public final class AdvancementRequirements {
    public enum Strategy {
        /** Every criterion is needed: one list per criterion. */
        AND,
        /** Any criterion will do: one list holding them all. */
        OR;

        public List<List<String>> create(Collection<String> criteria) {
            return this == AND ? criteria.stream().map(List::of).toList() : List.of(List.copyOf(criteria));
        }
    }
}
