// Stand-in for Minecraft's client class (not the real class): the client singleton and its parts; draws nothing.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.Nullable;

public class Minecraft {
    private static Minecraft instance;

    public final Options options = new Options();
    public final Font font = new Font();
    public final LevelRenderer levelRenderer = new LevelRenderer();
    public final ParticleEngine particleEngine = new ParticleEngine();
    @Nullable public ClientLevel level;
    @Nullable public LocalPlayer player;
    @Nullable public HitResult hitResult;
    @Nullable public Screen screen;

    private final BlockColors blockColors = BlockColors.createDefault();
    private final ItemColors itemColors = new ItemColors();
    private final ModelManager modelManager = new ModelManager();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher(entityModels);
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher(modelManager.getBlockModelShaper());
    private final ItemRenderer itemRenderer = new ItemRenderer(modelManager);
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final Map<ResourceLocation, Map<ResourceLocation, TextureAtlasSprite>> atlases = new HashMap<>();

    /** Creating a client makes it the instance getInstance() answers (a test may create a fresh one). */
    public Minecraft() {
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public void setLevel(@Nullable ClientLevel level) {
        this.level = level;
        particleEngine.setLevel(level);
    }

    public void setScreen(@Nullable Screen screen) {
        this.screen = screen;
        // Uses a fixed 427 by 240 size; the game passes the window's scaled GUI size.
        if (screen != null) screen.init(this, 427, 240);
    }

    /**
     * Ticks only the screen and, with a level, the particles; the game's tick also runs the level,
     * the player and much more.
     */
    public void tick() {
        if (screen != null) screen.tick();
        if (level != null) particleEngine.tick();
    }

    public BlockColors getBlockColors() {
        return blockColors;
    }

    public ItemColors getItemColors() {
        return itemColors;
    }

    public ModelManager getModelManager() {
        return modelManager;
    }

    public EntityModelSet getEntityModels() {
        return entityModels;
    }

    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() {
        return blockEntityRenderDispatcher;
    }

    public BlockRenderDispatcher getBlockRenderer() {
        return blockRenderer;
    }

    public ItemRenderer getItemRenderer() {
        return itemRenderer;
    }

    public RenderBuffers renderBuffers() {
        return renderBuffers;
    }

    /** An atlas's sprites by name; a sprite asked for the first time takes the next 16 px cell of a 1024 px atlas. */
    public Function<ResourceLocation, TextureAtlasSprite> getTextureAtlas(ResourceLocation location) {
        Map<ResourceLocation, TextureAtlasSprite> sprites = atlases.computeIfAbsent(location, l -> new HashMap<>());
        // An unknown name gets a new sprite here; the game's atlas answers it with the
        // missing-texture sprite.
        return name -> sprites.computeIfAbsent(name, n -> new TextureAtlasSprite(location, new SpriteContents(n),
                1024, 1024, 16 * (sprites.size() % 64), 16 * (sprites.size() / 64)));
    }
}
