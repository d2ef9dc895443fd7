// The stand-in loader (not NeoForge/FML): builds the buses, constructs the @Mod class, registers its
// @EventBusSubscriber classes, binds the registries, loads the configs and posts the setup events.
package host;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlParser;
import com.electronwill.nightconfig.toml.TomlWriter;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Loader {
    private static Game game;
    private static RuntimeException failure;
    private static final String BACKPACK = "gouldensvanillabackpack";

    /** What a load produced: the side, the mod bus, the container and the constructed mod. */
    public record Game(Dist dist, IEventBus modBus, ModContainer container, Object mod, List<String> report) {
        public <E extends Event> E postMod(E event) { return modBus.post(event); }

        public <E extends Event> E postGame(E event) { return NeoForge.EVENT_BUS.post(event); }
    }

    private Loader() {}

    public static synchronized Game game() { return game; }

    /** Loads the mod once per JVM; a second call with the same side returns the same game. */
    public static synchronized Game load(Dist dist) {
        if (failure != null) throw failure;
        try {
            return loadOnce(dist);
        } catch (RuntimeException e) {
            failure = e;
            throw e;
        }
    }

    private static Game loadOnce(Dist dist) {
        if (game != null) {
            if (game.dist != dist) throw new IllegalStateException("Already loaded as " + game.dist);
            return game;
        }
        if (!host.mixin.MixinAgent.isActive()) throw new IllegalStateException("Start the JVM with -javaagent:<stubs jar>=<side> so the mod's mixins apply");
        List<String> report = new ArrayList<>();
        FMLEnvironment.dist = dist;
        IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();

        Path modRoot = modRoot();
        String modId = readModId(modRoot);
        ModList.get().add(modId, List.of(modRoot));
        // The backpack mod's stand-in joins a run only when asked (-Dru3yy.backpack=true), as its jar in the mods folder would.
        if (Boolean.getBoolean("ru3yy.backpack")) {
            ModList.get().add(BACKPACK, List.of(modRoot));
            Object backpack = construct("net.goulden.gouldensvanillabackpack.GouldensVanillaBackpack", modBus, new ModContainer(BACKPACK, modBus), dist);
            report.add("mod " + BACKPACK + ": constructed " + backpack.getClass().getName() + " (stand-in)");
        }
        List<ModScanner.Found> found = ModScanner.scan(modRoot);

        ModContainer container = new ModContainer(modId, modBus);
        Object mod = null;
        for (ModScanner.Found f : found) {
            if (modId.equals(f.modId())) mod = construct(f.className(), modBus, container, dist);
        }
        if (mod == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class found under " + modRoot);
        report.add("mod " + modId + ": constructed " + mod.getClass().getName());

        for (ModScanner.Found f : found) {
            if (f.subscriberSides() != null && f.subscriberSides().contains(dist.name())) {
                registerSubscriber(f.className(), modBus);
                report.add("subscriber " + f.className());
            }
        }

        bootstrapVanilla();
        NeoForgeRegistries.ATTACHMENT_TYPES.key();
        for (Registry<?> registry : List.copyOf(BuiltInRegistries.REGISTRY.stream().toList())) {
            modBus.post(new RegisterEvent(registry));
            List<ResourceLocation> ids = registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).toList();
            report.add("registry " + registry.key().location() + ": " + registry.keySet().size() + " entries, " + modId + " " + ids);
        }

        for (ModConfig config : container.getConfigs()) {
            // Server configs are read here at load time from the config folder, whereas NeoForge
            // loads them per world, from that world's serverconfig folder, when a server starts.
            if (config.type() == ModConfig.Type.CLIENT && dist != Dist.CLIENT) continue;
            report.add("config " + config.fileName() + ": " + loadConfig(config));
        }

        FMLCommonSetupEvent common = modBus.post(new FMLCommonSetupEvent());
        common.runEnqueuedWork();
        if (dist == Dist.CLIENT) modBus.post(new FMLClientSetupEvent()).runEnqueuedWork();
        HostEvents.afterSetup(modBus, dist, report);
        Datapack.load(modBus, report);

        if (!host.mixin.MixinAgent.FAILED.isEmpty()) throw new IllegalStateException("Mixins failed to apply: " + host.mixin.MixinAgent.FAILED);
        game = new Game(dist, modBus, container, mod, report);
        return game;
    }

    /** Loads the classes that register the game's own content, as the game's bootstrap does before mods register theirs. */
    private static void bootstrapVanilla() {
        for (String name : VANILLA) {
            try {
                Class.forName(name);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static final List<String> VANILLA = List.of(
            "net.minecraft.sounds.SoundEvents", "net.minecraft.world.effect.MobEffects", "net.minecraft.core.particles.ParticleTypes",
            "net.minecraft.core.component.DataComponents", "net.minecraft.world.level.block.Blocks", "net.minecraft.world.entity.EntityType",
            "net.minecraft.world.item.Items", "net.minecraft.world.level.block.entity.BlockEntityType", "net.minecraft.world.inventory.MenuType",
            "net.minecraft.world.item.crafting.RecipeType", "net.minecraft.world.item.crafting.RecipeSerializer",
            "net.minecraft.world.item.CreativeModeTabs", "net.minecraft.world.level.block.entity.BannerPatterns");

    private static Path modRoot() {
        URL url = ClassLoader.getSystemResource("META-INF/neoforge.mods.toml");
        if (url == null) throw new IllegalStateException("META-INF/neoforge.mods.toml is not on the class path");
        try {
            if ("jar".equals(url.getProtocol())) {
                String jar = url.getPath().substring("file:".length(), url.getPath().indexOf('!'));
                return FileSystems.newFileSystem(Path.of(jar)).getPath("/");
            }
            return Path.of(url.toURI()).getParent().getParent();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String readModId(Path root) {
        CommentedConfig toml = new TomlParser().parse(root.resolve("META-INF/neoforge.mods.toml"), FileNotFoundAction.THROW_ERROR);
        List<CommentedConfig> mods = toml.get("mods");
        return mods.get(0).get("modId");
    }

    private static Object construct(String className, IEventBus modBus, ModContainer container, Dist dist) {
        try {
            Class<?> cls = Class.forName(className);
            Constructor<?> ctor = cls.getConstructors()[0];
            Object[] args = new Object[ctor.getParameterCount()];
            Class<?>[] types = ctor.getParameterTypes();
            for (int i = 0; i < types.length; i++) {
                if (types[i] == IEventBus.class) args[i] = modBus;
                else if (types[i] == ModContainer.class) args[i] = container;
                else if (types[i] == Dist.class) args[i] = dist;
                else throw new IllegalStateException("Unsupported @Mod constructor argument " + types[i]);
            }
            return ctor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to construct " + className, e);
        }
    }

    /** Each static @SubscribeEvent method goes to the mod bus when its event is an IModBusEvent, else to the game bus. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void registerSubscriber(String className, IEventBus modBus) {
        try {
            Class<?> cls = Class.forName(className);
            for (Method m : cls.getDeclaredMethods()) {
                SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
                if (sub == null || !Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 1) continue;
                Class<? extends Event> type = (Class<? extends Event>) m.getParameterTypes()[0];
                IEventBus bus = IModBusEvent.class.isAssignableFrom(type) ? modBus : NeoForge.EVENT_BUS;
                m.setAccessible(true);
                Consumer listener = event -> {
                    try {
                        m.invoke(null, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Listener " + m + " failed", e.getCause() != null ? e.getCause() : e);
                    }
                };
                bus.addListener(sub.priority(), sub.receiveCanceled(), (Class) type, listener);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String loadConfig(ModConfig config) {
        Path file = FMLPaths.CONFIGDIR.get().resolve(config.fileName());
        ModConfigSpec spec = config.spec();
        try {
            String state = "read";
            if (!Files.exists(file)) {
                Files.createDirectories(file.getParent());
                new TomlWriter().write(spec.defaults(), file, WritingMode.REPLACE);
                state = "written with defaults, then read";
            }
            CommentedConfig loaded = new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR);
            if (spec.acceptConfig(loaded)) {
                new TomlWriter().write(loaded, file, WritingMode.REPLACE);
                state += ", corrected";
            }
            StringBuilder values = new StringBuilder();
            for (ModConfigSpec.ConfigValue<?> value : spec.getValues()) {
                values.append(' ').append(String.join(".", value.getPath())).append('=').append(value.get());
            }
            return file + " (" + state + "):" + values;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
