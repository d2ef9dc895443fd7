/*
 * Sets up client-side rendering for the mod's blocks, horses, players and chest block entity.
 * registerRenderTypes has no @SubscribeEvent, so it runs only when other code calls it directly.
 * It gives cutout layers to the flowering saplings, their potted forms, wildflowers, leaves, logs
 * and vines, and a mipmapped cutout layer to the grass slab. The three annotated handlers run when
 * the class is registered on an event bus. Two of them take the same AddLayers event, attaching a
 * horse armor layer and a dyeable elytra layer. The third registers the chest renderer, and the
 * tooMuchInfo client config flag gates the console messages.
 */
package ruby.fluffy.helpme.events.client;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.HorseRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

import ruby.fluffy.helpme.RubyAdditions;
import ruby.fluffy.helpme.client.renderers.DyeableElytraLayer;
import ruby.fluffy.helpme.client.renderers.RubysChestRenderer;
import ruby.fluffy.helpme.client.renderers.RubysHorseArmorRenderer;
import ruby.fluffy.helpme.registries.RubysBlockEntities;
import ruby.fluffy.helpme.registries.RubysBlocks;

public class RubysRenderers {

    /**
     * Each block is fetched with .get(), so this must run after the blocks are registered or the
     * lookups have nothing to return. Blocks left out of this list keep their default layer, so
     * any transparent pixels in their textures would render as solid.
     */
    public static void registerRenderTypes() {

        // The cutout layer discards texels below the alpha cutoff instead of blending them, which
        // gives plant shapes hard edges without sorting transparent faces.
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.PURPLE_FLOWERING_OAK_SAPLING.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.BLUE_FLOWERING_OAK_SAPLING.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.PINK_FLOWERING_OAK_SAPLING.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.RED_FLOWERING_OAK_SAPLING.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.YELLOW_FLOWERING_OAK_SAPLING.get(), RenderType.cutout());

        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.POTTED_PURPLE_FLOWERING_OAK_SAPLING.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.POTTED_BLUE_FLOWERING_OAK_SAPLING.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.POTTED_PINK_FLOWERING_OAK_SAPLING.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.POTTED_RED_FLOWERING_OAK_SAPLING.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.POTTED_YELLOW_FLOWERING_OAK_SAPLING.get(), RenderType.cutout());

        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.PURPLE_FLOWERING_SPRUCE_SAPLING.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.BLUE_FLOWERING_SPRUCE_SAPLING.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.PINK_FLOWERING_SPRUCE_SAPLING.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.RED_FLOWERING_SPRUCE_SAPLING.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.YELLOW_FLOWERING_SPRUCE_SAPLING.get(), RenderType.cutout());

        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.POTTED_PURPLE_FLOWERING_SPRUCE_SAPLING.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.POTTED_BLUE_FLOWERING_SPRUCE_SAPLING.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.POTTED_PINK_FLOWERING_SPRUCE_SAPLING.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.POTTED_RED_FLOWERING_SPRUCE_SAPLING.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.POTTED_YELLOW_FLOWERING_SPRUCE_SAPLING.get(), RenderType.cutout());

        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.PURPLE_WHITE_WILDFLOWERS.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.BLUE_WHITE_WILDFLOWERS.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.RED_WHITE_WILDFLOWERS.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.YELLOW_WHITE_WILDFLOWERS.get(), RenderType.cutout());

        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.BLUE_FLOWERING_OAK_LEAVES.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.PINK_FLOWERING_OAK_LEAVES.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.RED_FLOWERING_OAK_LEAVES.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.YELLOW_FLOWERING_OAK_LEAVES.get(), RenderType.cutout());

        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.BLUE_FLOWERING_SPRUCE_LEAVES.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.PINK_FLOWERING_SPRUCE_LEAVES.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.RED_FLOWERING_SPRUCE_LEAVES.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.YELLOW_FLOWERING_SPRUCE_LEAVES.get(), RenderType.cutout());

        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.BLUE_FLOWERING_OAK_LOG.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.PINK_FLOWERING_OAK_LOG.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.RED_FLOWERING_OAK_LOG.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.YELLOW_FLOWERING_OAK_LOG.get(), RenderType.cutout());

        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.BLUE_FLOWERING_SPRUCE_LOG.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.PINK_FLOWERING_SPRUCE_LOG.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.RED_FLOWERING_SPRUCE_LOG.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.YELLOW_FLOWERING_SPRUCE_LOG.get(), RenderType.cutout());

        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.BLUE_FLOWERING_VINES.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.PURPLE_FLOWERING_VINES.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.PINK_FLOWERING_VINES.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.RED_FLOWERING_VINES.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.YELLOW_FLOWERING_VINES.get(), RenderType.cutout());

        // Unlike every other entry, the grass slab uses cutoutMipped, so its cutout texture is
        // sampled through mipmap levels at a distance rather than at full resolution only.
        ItemBlockRenderTypes.setRenderLayer(RubysBlocks.GRASS_SLAB.get(), RenderType.cutoutMipped());

        // The config value is read on each call, so toggling it changes whether the next call
        // prints to standard output.
        if (RubyAdditions.CLIENT_CONFIG.tooMuchInfo.get())
            System.out.println("Cut it out man");
    }

    /**
     * Only adds the layer if the horse renderer exists and is a HorseRenderer; the pattern match
     * is false on null, so nothing is added then. The entity model set is passed so the new layer
     * can bake its own model.
     */
    @SubscribeEvent
    public static void addHorseLayers(EntityRenderersEvent.AddLayers event) {
        if (event.getRenderer(EntityType.HORSE) instanceof HorseRenderer horseRenderer) {
            horseRenderer.addLayer(new RubysHorseArmorRenderer(horseRenderer, event.getEntityModels()));
        }
    }


    /**
     * Handles the same AddLayers event as addHorseLayers, so both run in one dispatch, in an order
     * set by the event bus. Every player skin model the event lists gets its own elytra layer, so
     * each skin variant shows it.
     */
    @SubscribeEvent
    public static void onAddLayers(EntityRenderersEvent.AddLayers event) {
        var models = event.getEntityModels();
        // getSkin can return null for a listed model, which addElytraLayer checks for before
        // adding anything.
        event.getSkins().forEach(model -> addElytraLayer(event.getSkin(model), models));
        if (RubyAdditions.CLIENT_CONFIG.tooMuchInfo.get())
            System.out.println("Reminder: Less layers for cookie");
    }

    /**
     * The type parameters bind the player and model types of the given renderer, so the diamond on
     * DyeableElytraLayer infers matching generics without casts. The raw skin renderer from the
     * event is passed in through these bounds.
     */
    private static <P extends Player, M extends PlayerModel<P>> void addElytraLayer(
            LivingEntityRenderer<P, M> playerRenderer,
            EntityModelSet models) {
        // A null renderer is skipped silently rather than failing, so a missing skin leaves the
        // other skins unaffected.
        if (playerRenderer != null) {
            playerRenderer.addLayer(new DyeableElytraLayer<>(playerRenderer, models));
        }
    }

    @SubscribeEvent
    public static void entityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference serves as the provider, so the game builds a
        // RubysChestRenderer from its renderer context whenever block entity renderers are
        // created, not at registration time.
        event.registerBlockEntityRenderer(RubysBlockEntities.CHEST_ENTITY.get(), RubysChestRenderer::new);
    }

}
