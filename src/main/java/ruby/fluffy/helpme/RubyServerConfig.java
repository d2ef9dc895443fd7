/*
 * Declares server options on a ModConfigSpec builder: a top-level creeper explosion toggle and six
 * enchanting-table bookshelf distance settings grouped under one section. The constructor defines
 * the toggle first, then pushes the section path, lets EnchantingSection define its values there,
 * and pops back to the parent. Every integer setting is limited to zero or more.
 */
package ruby.fluffy.helpme;

import net.neoforged.neoforge.common.ModConfigSpec;

public class RubyServerConfig {

    public final ModConfigSpec.BooleanValue preventCreeperExplosions;
    public final EnchantingSection enchanting;
    /**
     * Defines its values at whatever path the builder currently has and does not push a section of
     * its own, so the caller must set the path first.
     */
    public static class EnchantingSection {
        public final ModConfigSpec.IntValue minimumHorizontalDistance;
        public final ModConfigSpec.IntValue maximumHorizontalDistance;
        public final ModConfigSpec.IntValue minimumVerticalDistance;
        public final ModConfigSpec.IntValue maximumAboveDistance;
        public final ModConfigSpec.IntValue maximumBelowDistance;
        public final ModConfigSpec.BooleanValue ignoreBlocks;

        public EnchantingSection(ModConfigSpec.Builder builder) {
            this.minimumHorizontalDistance = builder
                    .comment("Minimum horizontal distance a bookshelf must be from the enchanting table")
                    .defineInRange("minimumHorizontalDistance", 1, 0, Integer.MAX_VALUE);

            this.maximumHorizontalDistance = builder
                    .comment("Maximum horizontal distance a bookshelf may be from an enchanting table")
                    .defineInRange("maximumHorizontalDistance", 2, 0, Integer.MAX_VALUE);

            this.minimumVerticalDistance = builder
                    .comment("Minimum vertical distance a bookshelf must be from the enchanting table")
                    .defineInRange("minimumVerticalDistance", 1, 0, Integer.MAX_VALUE);

            this.maximumAboveDistance = builder
                    .comment("Maximum distance above an enchanting table a bookshelf may be")
                    .defineInRange("maximumAboveDistance", 2, 0, Integer.MAX_VALUE);

            // Defaults to 0 while the above limit defaults to 2, so the two vertical directions
            // are set independently.
            this.maximumBelowDistance = builder
                    .comment("Maximum distance below an enchanting table a bookshelf may be")
                    .defineInRange("maximumBelowDistance", 0, 0, Integer.MAX_VALUE);

            this.ignoreBlocks = builder
                    .comment("If true, bookshelves will be detected through walls and other blocks")
                    .define("ignoreBlocks", false);
        }
    }

    public RubyServerConfig(ModConfigSpec.Builder builder) {
        this.preventCreeperExplosions = builder
                .comment("Prevent creepers from destroying blocks when they explode, they still hurt though.")
                .define("preventCreeperExplosions",false);
        // Push and pop must pair: without the pop, any option defined later on this builder would
        // nest under this section.
        builder.push("enchanting-table-distances");
        this.enchanting = new EnchantingSection(builder);
        builder.pop();
    }
}
