// Stand-in for Minecraft's WorldVersion (not the real class): a game version name with its pack format numbers.
package net.minecraft;

import net.minecraft.server.packs.PackType;

public record WorldVersion(String name, int resourcePackVersion, int dataPackVersion) {
    public int getPackVersion(PackType type) {
        return type == PackType.CLIENT_RESOURCES ? resourcePackVersion : dataPackVersion;
    }
}
