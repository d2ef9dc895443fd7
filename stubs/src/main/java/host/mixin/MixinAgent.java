// Part of the stand-in loader (not NeoForge's): a Java agent that applies the mod's mixin config to
// classes as they load, with the real Mixin library; the agent argument is the run's side.
package host.mixin;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Runs as a Java agent. premain starts Mixin with the side from the agent argument, where "client"
 * and "data" count as client. It builds the transformer through StandInMixinService, adds the
 * config and moves to the DEFAULT phase. It then registers a class file transformer that applies
 * enum extensions and then mixins to each class loaded by a non-null loader.
 */
public final class MixinAgent {
    public static final String CONFIG = "ru3yy.mixins.json";
    /** Each applied mixin as "mixin -> target", in the order they applied. */
    public static final List<String> APPLIED = Collections.synchronizedList(new ArrayList<>());
    /** Each class whose mixins failed to apply, with the error. */
    public static final List<String> FAILED = Collections.synchronizedList(new ArrayList<>());
    private static boolean active;

    private MixinAgent() {}

    public static boolean isActive() { return active; }

    public static void premain(String args, Instrumentation inst) {
        MixinBootstrap.init();
        boolean client = "client".equals(args) || "data".equals(args);
        MixinEnvironment.getDefaultEnvironment().setSide(client ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
        IMixinTransformer transformer = StandInMixinService.transformerFactory.createTransformer();
        MixinExtrasBootstrap.init();
        Mixins.addConfiguration(CONFIG);
        StandInMixinService.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
        EnumExtender enums = new EnumExtender();
        Map<String, List<String>> targets = targets(client);
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (className == null || loader == null) return null;
                String name = className.replace('/', '.');
                try {
                    byte[] in = enums.covers(className) ? enums.transform(className, bytes) : bytes;
                    byte[] out = transformer.transformClassBytes(name, name, in);
                    // APPLIED gets every mixin that the config lists for this class, whether or
                    // not the transformer changed the bytes.
                    for (String mixin : targets.getOrDefault(name, List.of())) APPLIED.add(mixin + " -> " + name);
                    return out == bytes ? null : out;
                } catch (Throwable t) {
                    FAILED.add(name + ": " + t);
                    t.printStackTrace();
                    return null;
                }
            }
        });
        active = true;
    }

    /** Each target class of the config's mixins for this side, with the mixins that name it (read from their @Mixin). */
    private static Map<String, List<String>> targets(boolean client) {
        Map<String, List<String>> map = new HashMap<>();
        try (var in = ClassLoader.getSystemResourceAsStream(CONFIG)) {
            if (in == null) return map;
            JsonObject json = JsonParser.parseReader(new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            String pkg = json.get("package").getAsString();
            List<JsonElement> mixins = new ArrayList<>(json.getAsJsonArray("mixins").asList());
            if (client && json.has("client")) mixins.addAll(json.getAsJsonArray("client").asList());
            for (JsonElement e : mixins) {
                String mixin = pkg + "." + e.getAsString();
                try (var bytes = ClassLoader.getSystemResourceAsStream(mixin.replace('.', '/') + ".class")) {
                    if (bytes == null) continue;
                    ClassNode node = new ClassNode();
                    new ClassReader(bytes).accept(node, ClassReader.SKIP_CODE);
                    for (AnnotationNode a : node.invisibleAnnotations == null ? List.<AnnotationNode>of() : node.invisibleAnnotations) {
                        if (!a.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;") || a.values == null) continue;
                        for (int i = 0; i < a.values.size(); i += 2) {
                            if (!a.values.get(i).equals("value") && !a.values.get(i).equals("targets")) continue;
                            for (Object t : (List<?>) a.values.get(i + 1)) {
                                String target = t instanceof Type type ? type.getClassName() : t instanceof String s ? s.replace('/', '.') : null;
                                if (target != null) map.computeIfAbsent(target, k -> new ArrayList<>()).add(mixin);
                            }
                        }
                    }
                }
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return map;
    }
}
