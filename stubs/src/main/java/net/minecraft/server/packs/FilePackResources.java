// Stand-in for Minecraft's FilePackResources (not the real class): a pack read from a zip file.
package net.minecraft.server.packs;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.resources.IoSupplier;

public class FilePackResources extends AbstractPackResources {
    private final ZipFile zip;

    public FilePackResources(PackLocationInfo location, File file) {
        super(location);
        try {
            this.zip = new ZipFile(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private IoSupplier<InputStream> open(String name) {
        ZipEntry entry = zip.getEntry(name);
        return entry == null ? null : () -> zip.getInputStream(entry);
    }

    @Override
    public IoSupplier<InputStream> getRootResource(String... path) {
        return open(String.join("/", path));
    }

    @Override
    public IoSupplier<InputStream> getResource(PackType type, ResourceLocation location) {
        return open(type.getDirectory() + "/" + location.getNamespace() + "/" + location.getPath());
    }

    @Override
    public void listResources(PackType type, String namespace, String path, ResourceOutput resourceOutput) {
        String base = type.getDirectory() + "/" + namespace + "/";
        for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
            ZipEntry entry = e.nextElement();
            String name = entry.getName();
            // Any entry whose name merely starts with the path text matches, so "tag" also takes
            // "tags/a.json", while Minecraft needs the path to be followed by a slash.
            if (!entry.isDirectory() && name.startsWith(base + path)) {
                // A name with characters a ResourceLocation path does not allow throws
                // IllegalArgumentException here, while Minecraft skips that entry with a warning.
                resourceOutput.accept(ResourceLocation.fromNamespaceAndPath(namespace, name.substring(base.length())),
                        () -> zip.getInputStream(entry));
            }
        }
    }

    @Override
    public Set<String> getNamespaces(PackType type) {
        Set<String> namespaces = new TreeSet<>();
        String prefix = type.getDirectory() + "/";
        for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
            String name = e.nextElement().getName();
            int end = name.indexOf('/', prefix.length());
            if (name.startsWith(prefix) && end > prefix.length()) namespaces.add(name.substring(prefix.length(), end));
        }
        return namespaces;
    }

    @Override
    public void close() {
        try {
            zip.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class FileResourcesSupplier implements Pack.ResourcesSupplier {
        private final File content;

        public FileResourcesSupplier(File content) {
            this.content = content;
        }

        @Override
        public PackResources openPrimary(PackLocationInfo location) {
            return new FilePackResources(location, content);
        }

        @Override
        public PackResources openFull(PackLocationInfo location, Pack.Metadata metadata) {
            return new FilePackResources(location, content);
        }
    }
}
