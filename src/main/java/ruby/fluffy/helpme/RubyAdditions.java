/*
 * Sets up the mod when the loader constructs it. A static block builds the client and server
 * config objects together with their specs, and the constructor registers those specs with the
 * container. The constructor then binds every registry of the mod to the mod event bus, hooks
 * network registration and a game-bus tick handler, and runs client setup only on the client. The
 * id helper builds resource locations in the mod's ru3yy namespace, which is the same string as
 * the @Mod value and the logger name.
 */
package ruby.fluffy.helpme;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ruby.fluffy.helpme.events.RubysClientSetup;
import ruby.fluffy.helpme.events.both.RainbowDyeTickHandler;
import ruby.fluffy.helpme.registries.RubysArmorMaterials;
import ruby.fluffy.helpme.registries.RubysAttachmentTypes;
import ruby.fluffy.helpme.registries.RubysBlockEntities;
import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.registries.RubysCreativeTabs;
import ruby.fluffy.helpme.registries.RubysEntities;
import ruby.fluffy.helpme.registries.RubysItems;
import ruby.fluffy.helpme.registries.RubysMenus;
import ruby.fluffy.helpme.registries.RubysNetwork;
import ruby.fluffy.helpme.registries.RubysPOITypes;
import ruby.fluffy.helpme.registries.RubysParticles;
import ruby.fluffy.helpme.registries.RubysRecipes;
import ruby.fluffy.helpme.registries.RubysSounds;
import ruby.fluffy.helpme.registries.RubysTreeDecoratorTypes;
import ruby.fluffy.helpme.registries.RubysVillagers;
import ruby.fluffy.helpme.utilites.components.RainbowBannerLayers;
import ruby.fluffy.helpme.utilites.components.RainbowComponent;

@Mod("ru3yy")
public class RubyAdditions {
    public static final Logger LOGGER = LoggerFactory.getLogger("ru3yy");

    public static final RubyConfig CLIENT_CONFIG;
    public static final ModConfigSpec CLIENT_CONFIG_SPEC;
    public static final RubyServerConfig SERVER_CONFIG;
    public static final ModConfigSpec SERVER_CONFIG_SPEC;

    static {
        // configure returns a pair of the config object and the spec that backs it. Building both
        // in the static initializer means they exist before the constructor hands the specs to the
        // container.
        var client = new ModConfigSpec.Builder().configure(RubyConfig::new);
        CLIENT_CONFIG = client.getFirst();
        CLIENT_CONFIG_SPEC = client.getSecond();
        var server = new ModConfigSpec.Builder().configure(RubyServerConfig::new);
        SERVER_CONFIG = server.getFirst();
        SERVER_CONFIG_SPEC = server.getSecond();
    }

    public RubyAdditions(IEventBus modBus, ModContainer container, Dist dist) {
        // Each spec is registered under its own type, so the loader reads and writes the client
        // settings and the server settings separately.
        container.registerConfig(ModConfig.Type.CLIENT, CLIENT_CONFIG_SPEC);
        container.registerConfig(ModConfig.Type.SERVER, SERVER_CONFIG_SPEC);

        // Each deferred register must be bound to the mod bus here, while the mod is being
        // constructed, so that its entries are added when the registry events fire. A register
        // bound after those events would never register its entries.
        RubysArmorMaterials.ARMOR_MATERIALS.register(modBus);
        RubysBlocks.BLOCKS.register(modBus);
        RubysBlocks.MC_BLOCKS.register(modBus);
        RubysItems.ITEMS.register(modBus);
        RubysItems.MC_ITEMS.register(modBus);
        RubysCreativeTabs.CREATIVE_MODE_TABS.register(modBus);
        RubysBlockEntities.register(modBus);
        RubysEntities.ENTITY_TYPES.register(modBus);
        RubysMenus.MENUS.register(modBus);
        RubysRecipes.RECIPE_TYPES.register(modBus);
        RubysRecipes.RECIPE_SERIALIZERS.register(modBus);
        RubysSounds.SOUNDS.register(modBus);
        RubysSounds.MC_SOUNDS.register(modBus);
        RubysParticles.PARTICLE_TYPES.register(modBus);
        RubysAttachmentTypes.ATTACHMENT_TYPES.register(modBus);
        RubysPOITypes.POI_TYPES.register(modBus);
        RubysVillagers.VILLAGER_PROFESSIONS.register(modBus);
        RubysTreeDecoratorTypes.TREE_DECORATOR_TYPES.register(modBus);
        // Loads RainbowBannerLayers so its TYPE joins DATA_COMPONENTS before that register is bound.
        RainbowBannerLayers.init();
        RainbowComponent.DATA_COMPONENTS.register(modBus);

        // The listener's event type comes from the parameter of RubysNetwork.register, so that
        // method runs when the mod bus posts that event.
        modBus.addListener(RubysNetwork::register);
        // The tick handler goes on the game bus rather than the mod bus. It is registered as an
        // instance, so its non-static subscriber methods are the ones that listen.
        NeoForge.EVENT_BUS.register(new RainbowDyeTickHandler());

        // Client setup runs only on the physical client, so a dedicated server never loads
        // RubysClientSetup.
        if (dist == Dist.CLIENT) {
            RubysClientSetup.init(modBus);
        }
    }

    /**
     * For example, id("painters_bench") gives ru3yy:painters_bench. fromNamespaceAndPath throws if
     * the path holds characters that a resource path does not allow.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("ru3yy", path);
    }
}
