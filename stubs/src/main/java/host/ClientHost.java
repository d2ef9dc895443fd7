// Part of the stand-in loader (not NeoForge/Minecraft): the client of a client run. It creates the client and posts
// the client registration events the mod listens to, then runs the reload listeners once, as a resource load does; then the
// client joins a world (a client level and player), ticks with the client tick events and a frame each, and leaves.
package host;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import host.network.Payloads;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.JsonOps;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.client.Camera;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.RecipeBookType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.item.crafting.RecipeManager;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import org.lwjgl.glfw.GLFW;
import net.neoforged.neoforge.client.event.RecipesUpdatedEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.ResourceManager;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.event.RegisterClientReloadListenersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.RecipeBookManager;
import net.neoforged.neoforge.client.extensions.common.ClientExtensionsManager;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.event.AddPackFindersEvent;

public final class ClientHost {
    /** The packs the pack finders offered, for the client's pack list. */
    public static final List<Pack> PACKS = new ArrayList<>();

    /** The integrated server this client plays on (the run's, or a test's). */
    public static MinecraftServer integratedServer;

    private ClientHost() {}

    static void start(IEventBus modBus, List<String> report) {
        Minecraft mc = new Minecraft();
        // What the client player sends arrives at the integrated server's player of the same UUID.
        Payloads.serverPlayerOf = player -> player == null || integratedServer == null ? player
                : integratedServer.getPlayerList().getPlayer(player.getUUID());
        modBus.post(new RegisterKeyMappingsEvent(mc.options));
        modBus.post(new RegisterParticleProvidersEvent(mc.particleEngine));
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(mc.getEntityModels()));
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        var context = new EntityRendererProvider.Context(mc.getEntityModels());
        var renderers = EntityRenderers.createEntityRenderers(context);
        var skins = EntityRenderers.createPlayerRenderers(context);
        modBus.post(new EntityRenderersEvent.AddLayers(renderers, skins, mc.getEntityModels()));
        modBus.post(new RegisterColorHandlersEvent.Block(mc.getBlockColors()));
        modBus.post(new RegisterColorHandlersEvent.Item(mc.getItemColors(), mc.getBlockColors()));
        modBus.post(new RegisterClientExtensionsEvent());
        ClientExtensionsManager.init(BuiltInRegistries.ITEM);
        modBus.post(new RegisterMenuScreensEvent());
        RecipeBookManager.init(modBus);
        for (RecipeBookType type : RecipeBookType.values()) {
            var categories = RecipeBookManager.getCustomCategoriesOrEmpty(type);
            if (!categories.isEmpty()) report.add("recipe book " + type + ": " + categories);
        }
        modBus.post(new AddPackFindersEvent(PackType.CLIENT_RESOURCES, source -> source.loadPacks(PACKS::add)));
        List<PreparableReloadListener> listeners = new ArrayList<>();
        modBus.post(new RegisterClientReloadListenersEvent(listeners));
        modBus.post(new ModelEvent.ModifyBakingResult(new HashMap<>()));
        ResourceManager resources = new ResourceManager() {};
        listeners.forEach(listener -> listener.reload(resources));
        // The block-entity render dispatcher is one of the game's own reload listeners: it builds its renderers here.
        mc.getBlockEntityRenderDispatcher().createRenderers();
        // JEI starts each time the client has received the recipes.
        NeoForge.EVENT_BUS.addListener(RecipesUpdatedEvent.class, event -> JeiHost.start());
        join(mc);
        report.add(colours(mc));
        report.add("client: " + renderers.size() + " entity renderers, " + listeners.size() + " reload listeners, packs " + PACKS.stream().map(Pack::getId).toList());
    }

    /** The client joins a world: its level and player are set, then the login and the recipes the server sends are announced. */
    public static void join(Minecraft mc) {
        mc.setLevel(new ClientLevel(RegistryAccess.BUILT_IN, new RecipeManager()));
        mc.player = new LocalPlayer(mc.level, "Player");
        mc.level.addFreshEntity(mc.player);
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(mc.player));
        NeoForge.EVENT_BUS.post(new RecipesUpdatedEvent(mc.level.getRecipeManager()));
    }

    /** The recipes the integrated server sends: the client level's recipe manager takes them, then RecipesUpdatedEvent again. */
    public static void receiveRecipes(RecipeManager server) {
        RecipeManager client = Minecraft.getInstance().level.getRecipeManager();
        server.getRecipes().forEach(client::add);
        NeoForge.EVENT_BUS.post(new RecipesUpdatedEvent(client));
    }

    /** One client tick, with the game-bus events around it, then a frame (drawing does nothing). */
    public static void tick() {
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
        Minecraft.getInstance().tick();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS, new PoseStack(), new Camera()));
    }

    /** A key press as the keyboard handler passes it on: the mapping bound to the key counts a click, then InputEvent.Key is posted. */
    public static void pressKey(int key) {
        KeyMapping.click(InputConstants.Type.KEYSYM.getOrCreate(key));
        NeoForge.EVENT_BUS.post(new InputEvent.Key(key, 0, GLFW.GLFW_PRESS, 0));
    }

    /** The client leaves the world: logout, then its level unloads. */
    public static void leave() {
        Minecraft mc = Minecraft.getInstance();
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut(mc.player));
        NeoForge.EVENT_BUS.post(new LevelEvent.Unload(mc.level));
        mc.player = null;
        mc.setLevel(null);
    }

    /** The tints the registered handlers give: blocks on tint index 1 in the client level, items dyed red or rainbow. */
    @SuppressWarnings("unchecked")
    private static String colours(Minecraft mc) {
        StringBuilder line = new StringBuilder("client colours, blocks (tint 1):");
        for (String id : List.of("ru3yy:pink_flowering_oak_leaves", "ru3yy:pink_flowering_spruce_leaves", "ru3yy:blue_white_wildflowers", "ru3yy:grass_slab")) {
            var state = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(id)).defaultBlockState();
            line.append(String.format(" %s=%06X", id, mc.getBlockColors().getColor(state, mc.level, BlockPos.ZERO, 1)));
        }
        var rainbow = (DataComponentType<Object>) BuiltInRegistries.DATA_COMPONENT_TYPE.get(ResourceLocation.parse("ru3yy:rainbow_dyed"));
        for (String id : List.of("minecraft:elytra", "ru3yy:enameled_iron_helmet")) {
            ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)));
            stack.set(DataComponents.DYED_COLOR, new DyedItemColor(0xB02E26, true));
            line.append(String.format(" %s dyed B02E26 (tint 0/1)=%08X/%08X", id, mc.getItemColors().getColor(stack, 0), mc.getItemColors().getColor(stack, 1)));
            stack.set(rainbow, rainbow.codec().parse(JsonOps.INSTANCE, new JsonPrimitive(true)).getOrThrow());
            line.append(String.format(", rainbow=%08X/%08X", mc.getItemColors().getColor(stack, 0), mc.getItemColors().getColor(stack, 1)));
        }
        return line.toString();
    }
}
