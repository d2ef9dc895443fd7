// Part of the stand-in loader (not NeoForge's): adds the enum constants that a mod's enumextensions.json lists,
// when the enum class loads, the way NeoForge's enum extension does.
package host.mixin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;

/**
 * Groups enum extension entries by the enum's internal name, read from the JSON files named in the
 * first META-INF/neoforge.mods.toml on the system class path. transform then rewrites that enum so
 * its static initialiser builds each extra constant after the existing ones and appends it to
 * $VALUES. Where a proxy field is named, the new constant is also handed to that proxy; covers
 * tells whether an enum has entries.
 */
final class EnumExtender {
    private static final String PROXY = "net/neoforged/fml/common/asm/enumextension/EnumProxy";

    /** One constant to add: its name, the constructor's extra arguments, and the proxy field that holds them (or none). */
    record Entry(String name, String constructor, String proxyOwner, String proxyField) {}

    private final Map<String, List<Entry>> byEnum = new HashMap<>();

    /** Reads every enumextensions.json named by a mods.toml on the class path. */
    EnumExtender() {
        try (InputStream toml = ClassLoader.getSystemResourceAsStream("META-INF/neoforge.mods.toml")) {
            if (toml == null) return;
            Config mods = new TomlParser().parse(toml);
            List<Config> list = mods.get("mods");
            for (Config mod : list) {
                String file = mod.get("enumExtensions");
                if (file != null) read(file);
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private void read(String file) throws java.io.IOException {
        try (InputStream in = ClassLoader.getSystemResourceAsStream(file)) {
            if (in == null) throw new IllegalStateException("Missing enum extension file " + file);
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement e : json.getAsJsonArray("entries")) {
                JsonObject entry = e.getAsJsonObject();
                JsonElement params = entry.get("parameters");
                String owner = null;
                String field = null;
                // Only the object form of parameters, with class and field, is read; any other
                // form leaves both null.
                if (params != null && params.isJsonObject()) {
                    owner = params.getAsJsonObject().get("class").getAsString();
                    field = params.getAsJsonObject().get("field").getAsString();
                }
                byEnum.computeIfAbsent(entry.get("enum").getAsString(), k -> new ArrayList<>())
                        .add(new Entry(entry.get("name").getAsString(), entry.get("constructor").getAsString(), owner, field));
            }
        }
    }

    boolean covers(String internalName) { return byEnum.containsKey(internalName); }

    /** Adds each listed constant at the end of the enum's static initialiser and to its values array. */
    byte[] transform(String internalName, byte[] bytes) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, 0);
        String desc = "L" + internalName + ";";
        String valuesDesc = "[" + desc;
        MethodNode clinit = node.methods.stream().filter(m -> m.name.equals("<clinit>")).findFirst().orElseThrow();
        long existing = node.fields.stream().filter(f -> (f.access & Opcodes.ACC_ENUM) != 0).count();
        InsnList added = new InsnList();
        // New ordinals continue from the count of ACC_ENUM fields, so an enum with 3 constants
        // gets 3, 4 and so on.
        int ordinal = (int) existing;
        for (Entry entry : byEnum.get(internalName)) {
            node.fields.add(new FieldNode(Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC | Opcodes.ACC_FINAL | Opcodes.ACC_ENUM, entry.name(), desc, null, null));
            Type[] args = Type.getArgumentTypes(entry.constructor());
            added.add(new TypeInsnNode(Opcodes.NEW, internalName));
            added.add(new InsnNode(Opcodes.DUP));
            added.add(new LdcInsnNode(entry.name()));
            added.add(new LdcInsnNode(ordinal++));
            for (int i = 0; i < args.length; i++) {
                added.add(new FieldInsnNode(Opcodes.GETSTATIC, entry.proxyOwner(), entry.proxyField(), "L" + PROXY + ";"));
                added.add(new LdcInsnNode(i));
                added.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, PROXY, "getParameter", "(I)Ljava/lang/Object;"));
                added.add(new TypeInsnNode(Opcodes.CHECKCAST, args[i].getSort() == Type.OBJECT || args[i].getSort() == Type.ARRAY ? args[i].getInternalName() : "java/lang/Object"));
            }
            String ctor = "(Ljava/lang/String;I" + entry.constructor().substring(1);
            added.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, internalName, "<init>", ctor));
            added.add(new FieldInsnNode(Opcodes.PUTSTATIC, internalName, entry.name(), desc));
            // values = Arrays.copyOf(values, n + 1); values[n] = NAME;
            added.add(new FieldInsnNode(Opcodes.GETSTATIC, internalName, "$VALUES", valuesDesc));
            added.add(new LdcInsnNode(ordinal));
            added.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "java/util/Arrays", "copyOf", "([Ljava/lang/Object;I)[Ljava/lang/Object;"));
            added.add(new TypeInsnNode(Opcodes.CHECKCAST, valuesDesc));
            added.add(new InsnNode(Opcodes.DUP));
            added.add(new LdcInsnNode(ordinal - 1));
            added.add(new FieldInsnNode(Opcodes.GETSTATIC, internalName, entry.name(), desc));
            added.add(new InsnNode(Opcodes.AASTORE));
            added.add(new FieldInsnNode(Opcodes.PUTSTATIC, internalName, "$VALUES", valuesDesc));
            if (entry.proxyOwner() != null) {
                added.add(new FieldInsnNode(Opcodes.GETSTATIC, entry.proxyOwner(), entry.proxyField(), "L" + PROXY + ";"));
                added.add(new FieldInsnNode(Opcodes.GETSTATIC, internalName, entry.name(), desc));
                added.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, PROXY, "setValue", "(Ljava/lang/Enum;)V"));
            }
        }
        for (AbstractInsnNode insn : clinit.instructions.toArray()) {
            if (insn.getOpcode() == Opcodes.RETURN) {
                clinit.instructions.insertBefore(insn, added);
                break;
            }
        }
        // $VALUES loses ACC_FINAL because the appended code assigns it again for each added
        // constant.
        node.fields.stream().filter(f -> f.name.equals("$VALUES")).forEach(f -> f.access &= ~Opcodes.ACC_FINAL);
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        node.accept(writer);
        return writer.toByteArray();
    }
}
