/*
 * Sets up client rendering for the mod's entities, block entities and layers, split across
 * handlers on three render events. The AddLayers handlers attach extra layers to renderers that
 * already exist. The RegisterRenderers handlers supply new renderers, and the
 * RegisterLayerDefinitions handler adds the bunny model layers. Two separate handlers receive the
 * same AddLayers event, one for horse armor and one for elytra.
 */
package ruby.fluffy.helpme.events.client;

import com.mojang.logging.LogUtils;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.HorseRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MinecartRenderer;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

import org.slf4j.Logger;

import ruby.fluffy.helpme.client.renderers.DyeableElytraLayer;
import ruby.fluffy.helpme.client.renderers.DyedBedRenderer;
import ruby.fluffy.helpme.client.renderers.RubysChestRenderer;
import ruby.fluffy.helpme.client.renderers.RubysHorseArmorRenderer;
import ruby.fluffy.helpme.entities.models.BunnyLopModel;
import ruby.fluffy.helpme.entities.models.BunnyModel;
import ruby.fluffy.helpme.entities.models.BunnyUprightModel;
import ruby.fluffy.helpme.entities.renderers.BunnyRenderer;
import ruby.fluffy.helpme.registries.RubysBlockEntities;
import ruby.fluffy.helpme.registries.RubysEntities;

@OnlyIn(Dist.CLIENT)
public class RubysRenderingCrap {
    private static final Logger LOGGER = LogUtils.getLogger();

    @SubscribeEvent
    public static void addHorseLayers(EntityRenderersEvent.AddLayers event) {
        // The pattern match skips the layer if the horse renderer is not a HorseRenderer.
        if (event.getRenderer(EntityType.HORSE) instanceof HorseRenderer horseRenderer) {
            horseRenderer.addLayer(new RubysHorseArmorRenderer(horseRenderer, event.getEntityModels()));
        }
    }

    @SubscribeEvent
    public static void onAddLayers(final EntityRenderersEvent.AddLayers event) {
        EntityModelSet entityModels = event.getEntityModels();

        // One renderer exists per player skin model, so each gets its own elytra layer; a wide and
        // a slim skin model means two layers in total.
        for (PlayerSkin.Model playerSkin : event.getSkins()) {
            RubysRenderingCrap.addElytraLayer(
                    event.getSkin(playerSkin),
                    entityModels
            );
        }
    }

    /**
     * The type parameters tie the layer to the renderer's own player and model types, so one
     * helper fits every skin's renderer.
     */
    private static <P extends Player, M extends PlayerModel<P>> void addElytraLayer(
            LivingEntityRenderer<P, M> playerRenderer,
            EntityModelSet entityModels
    ) {
        // A skin with no renderer yields null here and is skipped rather than failing.
        if (playerRenderer != null) {
            playerRenderer.addLayer(
                    new DyeableElytraLayer<>(playerRenderer, entityModels)
            );
        }
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The vanilla bed type is given DyedBedRenderer, and the mod's chest entity gets its own
        // chest renderer.
        event.registerBlockEntityRenderer(BlockEntityType.BED, DyedBedRenderer::new);
        event.registerBlockEntityRenderer(RubysBlockEntities.CHEST_ENTITY.get(), RubysChestRenderer::new);
    }

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(RubysEntities.BUNNY.get(), BunnyRenderer::new);
        // The deepslate furnace minecart reuses vanilla MinecartRenderer with the vanilla furnace
        // minecart model layer, so no new model is registered for it.
        event.registerEntityRenderer(RubysEntities.DEEPSLATE_FURNACE_MINECART.get(),
            (context) -> new MinecartRenderer<>(context, ModelLayers.FURNACE_MINECART));
    }

    @SubscribeEvent
    public static void registerLayers(final EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each bunny model's layer location is paired with its createBodyLayer so the model can be
        // baked from the entity model set.
        event.registerLayerDefinition(BunnyModel.LAYER_LOCATION, BunnyModel::createBodyLayer);
        event.registerLayerDefinition(BunnyLopModel.LAYER_LOCATION, BunnyLopModel::createBodyLayer);
        event.registerLayerDefinition(BunnyUprightModel.LAYER_LOCATION, BunnyUprightModel::createBodyLayer);
    }
}
