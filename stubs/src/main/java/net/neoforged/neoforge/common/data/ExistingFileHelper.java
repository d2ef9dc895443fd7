// Stand-in for NeoForge's ExistingFileHelper (not the real class): answers whether a referenced resource exists,
// from the given resource folders and the files generated in this run.
package net.neoforged.neoforge.common.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class ExistingFileHelper {
    private final List<Path> roots;
    private final boolean enabled;
    private final Set<String> generated = new HashSet<>();

    /** roots: pack folders holding assets/ and data/; when disabled every resource counts as existing. */
    public ExistingFileHelper(List<Path> roots, boolean enabled) {
        this.roots = roots;
        this.enabled = enabled;
    }

    private static String key(PackType type, ResourceLocation location, String prefix, String suffix) {
        return type.getDirectory() + "/" + location.getNamespace() + "/" + prefix + "/" + location.getPath() + suffix;
    }

    public boolean exists(ResourceLocation location, PackType type, String suffix, String prefix) {
        if (!enabled) return true;
        String key = key(type, location, prefix, suffix);
        if (generated.contains(key)) return true;
        for (Path root : roots) {
            if (Files.exists(root.resolve(key))) return true;
        }
        return false;
    }

    public void trackGenerated(ResourceLocation location, PackType type, String suffix, String prefix) {
        generated.add(key(type, location, prefix, suffix));
    }
}
