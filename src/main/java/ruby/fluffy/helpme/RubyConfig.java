/*
 * Declares six options on a caller-supplied ModConfigSpec builder and keeps each returned value
 * handle in a final field, so other code reads the current setting through these handles. The keys
 * are defined in constructor order, which is also their order in the built spec.
 */
package ruby.fluffy.helpme;

import net.neoforged.neoforge.common.ModConfigSpec;

public class RubyConfig {



    public final ModConfigSpec.BooleanValue noMusicDelay;
    public final ModConfigSpec.BooleanValue christmasTextures;
    public final ModConfigSpec.BooleanValue valentinesTextures;
    public final ModConfigSpec.BooleanValue bushyLeavesTextures;
    public final ModConfigSpec.IntValue cloudHeight;
    public final ModConfigSpec.BooleanValue tooMuchInfo;

    /**
     * Each define call adds a key at the builder's current path, so this constructor must run
     * before the caller builds the spec.
     */
    public RubyConfig(ModConfigSpec.Builder builder) {
        this.noMusicDelay = builder
                .comment("Removes the delay between music tracks in-game.")
                .define("noMusicDelay",false);
        this.christmasTextures = builder
                .comment("This will require a restart for the resourcepacks to generate.")
                .define("christmasTextures",false);
        this.valentinesTextures = builder
                .comment("This will require a restart for the resourcepacks to generate.")
                .define("valentinesTextures",false);
        this.bushyLeavesTextures = builder
                .comment("This will require a restart for the resourcepacks to generate.")
                .define("bushyLeavesTextures",false);
        // The range covers every int, so no integer value is clamped.
        this.cloudHeight = builder
                .comment("Height at which clouds render in the overworld. Default is 192.")
                .defineInRange("cloudHeight", 192, Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.tooMuchInfo = builder
                .comment("Want a ridiculous amount of system prints for random stuff? Turn this true then")
                .define("tooMuchInfo",false );
    }
}
