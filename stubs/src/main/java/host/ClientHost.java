// Part of the stand-in loader (not NeoForge/Minecraft): the client of a client run. It creates the client and posts
// the client registration events the mod listens to, then runs the reload listeners once, as a resource load does.
package host;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.BuiltInRegistries;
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
import net.neoforged.neoforge.client.event.RegisterRecipeBookCategoriesEvent;
import net.neoforged.neoforge.client.extensions.common.ClientExtensionsManager;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.event.AddPackFindersEvent;

public final class ClientHost {
    /** The packs the pack finders offered, for the client's pack list. */
    public static final List<Pack> PACKS = new ArrayList<>();

    private ClientHost() {}

    static void start(IEventBus modBus, List<String> report) {
        Minecraft mc = new Minecraft();
        modBus.post(new RegisterKeyMappingsEvent(mc.options));
        modBus.post(new RegisterParticleProvidersEvent(mc.particleEngine));
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(mc.getEntityModels()));
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        var context = new EntityRendererProvider.Context(mc.getEntityModels());
        var renderers = EntityRenderers.createEntityRenderers(context);
        var skins = EntityRenderers.createPlayerRenderers(context);
        BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context(mc.getBlockEntityRenderDispatcher(), mc.getEntityModels()));
        modBus.post(new EntityRenderersEvent.AddLayers(renderers, skins, mc.getEntityModels()));
        modBus.post(new RegisterColorHandlersEvent.Block(mc.getBlockColors()));
        modBus.post(new RegisterColorHandlersEvent.Item(mc.getItemColors(), mc.getBlockColors()));
        modBus.post(new RegisterClientExtensionsEvent());
        ClientExtensionsManager.init(BuiltInRegistries.ITEM);
        modBus.post(new RegisterMenuScreensEvent());
        modBus.post(new RegisterRecipeBookCategoriesEvent(new HashMap<>(), new HashMap<>()));
        modBus.post(new AddPackFindersEvent(PackType.CLIENT_RESOURCES, source -> source.loadPacks(PACKS::add)));
        List<PreparableReloadListener> listeners = new ArrayList<>();
        modBus.post(new RegisterClientReloadListenersEvent(listeners));
        modBus.post(new ModelEvent.ModifyBakingResult(new HashMap<>()));
        ResourceManager resources = new ResourceManager() {};
        listeners.forEach(listener -> listener.reload(resources));
        report.add("client: " + renderers.size() + " entity renderers, " + listeners.size() + " reload listeners, packs " + PACKS.stream().map(Pack::getId).toList());
    }
}
