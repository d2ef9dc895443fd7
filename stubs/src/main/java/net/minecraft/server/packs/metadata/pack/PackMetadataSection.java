// Stand-in for Minecraft's PackMetadataSection (not the real class): the "pack" section of pack.mcmeta.
package net.minecraft.server.packs.metadata.pack;

import com.google.gson.JsonObject;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.metadata.MetadataSectionSerializer;

public record PackMetadataSection(Component description, int packFormat) {
    public static final MetadataSectionSerializer<PackMetadataSection> TYPE = new MetadataSectionSerializer<>() {
        @Override
        public String getMetadataSectionName() {
            return "pack";
        }

        @Override
        public PackMetadataSection fromJson(JsonObject json) {
            // Only plain-text descriptions are read; other shapes keep their JSON text.
            var description = json.get("description");
            String text = description == null ? "" : description.isJsonPrimitive() ? description.getAsString() : description.toString();
            return new PackMetadataSection(Component.literal(text), json.get("pack_format").getAsInt());
        }
    };
}
