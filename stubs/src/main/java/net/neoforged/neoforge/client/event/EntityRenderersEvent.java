// Stand-in for NeoForge's EntityRenderersEvent (not the real class): mod-bus events registering renderers and layer definitions and adding render layers.
package net.neoforged.neoforge.client.event;

import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

import org.jetbrains.annotations.Nullable;

public abstract class EntityRenderersEvent extends Event implements IModBusEvent {
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        private final EntityModelSet modelSet;

        public RegisterLayerDefinitions(EntityModelSet modelSet) {
            this.modelSet = modelSet;
        }

        public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) {
            // The supplier runs at once and its definition goes straight into the model set,
            // whereas NeoForge keeps the supplier and builds the layer later along with the
            // vanilla layers.
            modelSet.register(layerLocation, supplier.get());
        }
    }

    public static class RegisterRenderers extends EntityRenderersEvent {
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
            EntityRenderers.register(entityType, provider);
        }

        public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> type,
                                                                        BlockEntityRendererProvider<T> provider) {
            BlockEntityRenderers.register(type, provider);
        }
    }

    public static class AddLayers extends EntityRenderersEvent {
        private final Map<EntityType<?>, EntityRenderer<?>> renderers;
        private final Map<PlayerSkin.Model, EntityRenderer<?>> skinMap;
        private final EntityModelSet modelSet;

        public AddLayers(Map<EntityType<?>, EntityRenderer<?>> renderers, Map<PlayerSkin.Model, EntityRenderer<?>> skinMap,
                         EntityModelSet modelSet) {
            this.renderers = renderers;
            this.skinMap = skinMap;
            this.modelSet = modelSet;
        }

        public Set<PlayerSkin.Model> getSkins() {
            return skinMap.keySet();
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public <R extends EntityRenderer<? extends Player>> R getSkin(PlayerSkin.Model skinModel) {
            return (R) skinMap.get(skinModel);
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public <T extends Entity, R extends EntityRenderer<T>> R getRenderer(EntityType<? extends T> entityType) {
            return (R) renderers.get(entityType);
        }

        public EntityModelSet getEntityModels() {
            return modelSet;
        }
    }
}
