// Stand-in for NeoForge's IModFile (not the real class): a mod's file, whose resources can be found by path.
package net.neoforged.neoforgespi.locating;

import java.nio.file.Path;

public interface IModFile {
    Path findResource(String... path);
}
