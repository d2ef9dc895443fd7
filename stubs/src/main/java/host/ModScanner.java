// Part of the stand-in loader (not NeoForge): reads the mod's class files with ASM, without loading them, to find @Mod and @EventBusSubscriber classes.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public final class ModScanner {
    private static final String MOD = "Lnet/neoforged/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/neoforged/fml/common/EventBusSubscriber;";

    /** A scanned class: its name, its @Mod id (or null), and the sides of its @EventBusSubscriber (null when it has none). */
    public record Found(String className, String modId, List<String> subscriberSides) {}

    private ModScanner() {}

    public static List<Found> scan(Path classesRoot) {
        List<Found> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(classesRoot)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class")).sorted()::iterator) {
                try (InputStream in = Files.newInputStream(file)) {
                    Found f = read(new ClassReader(in));
                    if (f != null) found.add(f);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }

    /** The classes under the root that carry the annotation (a descriptor such as "Lmezz/jei/api/JeiPlugin;"), read without loading them. */
    public static List<String> annotated(Path classesRoot, String descriptor) {
        List<String> names = new ArrayList<>();
        try (Stream<Path> files = Files.walk(classesRoot)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class")).sorted()::iterator) {
                try (InputStream in = Files.newInputStream(file)) {
                    ClassReader reader = new ClassReader(in);
                    boolean[] marked = {false};
                    reader.accept(new ClassVisitor(Opcodes.ASM9) {
                        @Override
                        public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                            marked[0] |= desc.equals(descriptor);
                            return null;
                        }
                    }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
                    if (marked[0]) names.add(reader.getClassName().replace('/', '.'));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return names;
    }

    private static Found read(ClassReader reader) {
        String[] modId = {null};
        List<String>[] sides = new List[]{null};
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                if (MOD.equals(descriptor)) {
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public void visit(String name, Object value) {
                            if ("value".equals(name)) modId[0] = (String) value;
                        }
                    };
                }
                if (SUBSCRIBER.equals(descriptor)) {
                    // Starts from CLIENT and DEDICATED_SERVER, which stay when the annotation
                    // gives no value array; no other attribute of the annotation, such as modid,
                    // is recorded.
                    sides[0] = new ArrayList<>(List.of("CLIENT", "DEDICATED_SERVER"));
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public AnnotationVisitor visitArray(String name) {
                            if (!"value".equals(name)) return null;
                            sides[0].clear();
                            return new AnnotationVisitor(Opcodes.ASM9) {
                                @Override
                                public void visitEnum(String n, String desc, String value) {
                                    sides[0].add(value);
                                }
                            };
                        }
                    };
                }
                return null;
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        if (modId[0] == null && sides[0] == null) return null;
        return new Found(reader.getClassName().replace('/', '.'), modId[0], sides[0]);
    }
}
