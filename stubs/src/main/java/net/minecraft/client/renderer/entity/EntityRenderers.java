// Stand-in for Minecraft's EntityRenderers (not the real class): the registered renderer factories per entity type (the game's own horse renderer among them), plus the player renderers per skin model.
package net.minecraft.client.renderer.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    static {
        // Only the horse is registered here, while Minecraft registers every vanilla entity type.
        register(EntityType.HORSE, HorseRenderer::new);
    }

    public static <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    public static Map<EntityType<?>, EntityRenderer<?>> createEntityRenderers(EntityRendererProvider.Context context) {
        Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
        // A failing factory's exception escapes as is, while Minecraft rethrows it naming the
        // type.
        PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(context)));
        return renderers;
    }

    public static Map<PlayerSkin.Model, EntityRenderer<?>> createPlayerRenderers(EntityRendererProvider.Context context) {
        Map<PlayerSkin.Model, EntityRenderer<?>> renderers = new EnumMap<>(PlayerSkin.Model.class);
        renderers.put(PlayerSkin.Model.WIDE, new PlayerRenderer(context, false));
        renderers.put(PlayerSkin.Model.SLIM, new PlayerRenderer(context, true));
        return renderers;
    }
}
