// Stand-in for NeoForge's IModInfo (not the real class): a loaded mod's id and file.
package net.neoforged.neoforgespi.language;

public interface IModInfo {
    String getModId();

    IModFileInfo getOwningFile();
}
