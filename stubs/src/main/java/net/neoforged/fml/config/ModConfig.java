// Stand-in for FML's ModConfig (not the real class): a config spec with its type and file name.
package net.neoforged.fml.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public record ModConfig(Type type, ModConfigSpec spec, String modId, String fileName) {
    public enum Type {
        CLIENT,
        SERVER,
        COMMON;

        public String extension() { return name().toLowerCase(java.util.Locale.ROOT); }
    }
}
