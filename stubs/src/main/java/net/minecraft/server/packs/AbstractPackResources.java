// Stand-in for Minecraft's AbstractPackResources (not the real class): reads the pack's metadata from its pack.mcmeta.
package net.minecraft.server.packs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import net.minecraft.server.packs.metadata.MetadataSectionSerializer;
import net.minecraft.server.packs.resources.IoSupplier;

public abstract class AbstractPackResources implements PackResources {
    private final PackLocationInfo location;

    protected AbstractPackResources(PackLocationInfo location) {
        this.location = location;
    }

    @Override
    public <T> T getMetadataSection(MetadataSectionSerializer<T> deserializer) throws IOException {
        IoSupplier<InputStream> meta = getRootResource("pack.mcmeta");
        if (meta == null) return null;
        try (Reader reader = new InputStreamReader(meta.get(), StandardCharsets.UTF_8)) {
            // Malformed JSON, or a named section that is not an object, throws here, while
            // Minecraft logs the error and returns null.
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            JsonObject section = root.getAsJsonObject(deserializer.getMetadataSectionName());
            return section == null ? null : deserializer.fromJson(section);
        }
    }

    @Override
    public PackLocationInfo location() {
        return location;
    }
}
