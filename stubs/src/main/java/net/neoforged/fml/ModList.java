// Stand-in for FML's ModList (not the real class): the mods the launcher loaded, each with the folder or jar its resources come from.
package net.neoforged.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.neoforged.neoforgespi.language.IModFileInfo;
import net.neoforged.neoforgespi.language.IModInfo;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final List<IModInfo> mods = new ArrayList<>();

    public static ModList get() { return INSTANCE; }

    /** Adds a mod whose resources are found under the given roots (first match wins). */
    public void add(String modId, List<Path> roots) {
        IModFileInfo file = () -> path -> {
            for (Path root : roots) {
                Path found = root.resolve(String.join("/", path));
                if (Files.exists(found)) return found;
            }
            return roots.get(0).resolve(String.join("/", path));
        };
        mods.add(new IModInfo() {
            @Override
            public String getModId() { return modId; }

            @Override
            public IModFileInfo getOwningFile() { return file; }
        });
    }

    public boolean isLoaded(String modId) {
        return getModFileById(modId) != null;
    }

    public IModFileInfo getModFileById(String modId) {
        return mods.stream().filter(m -> m.getModId().equals(modId)).map(IModInfo::getOwningFile).findFirst().orElse(null);
    }

    public List<IModInfo> getMods() { return mods; }
}
