/*
 * Builds dye tinting for blocks and items from the Painter's Bench recipes the client receives,
 * using static maps that every handler here shares. When recipes update, the style and render-type
 * maps are rebuilt from each recipe's ingredients. Then candle cakes are added, color handlers are
 * registered for the collected blocks and items, and the matching baked models are wrapped in
 * place. Each replaced model is saved unwrapped in REPLACED, so a later pass or a logout can put
 * the natural model back. A fresh model bake wraps the new models directly, and a resource reload
 * registers the color handlers again.
 */
package ruby.fluffy.helpme.dye.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockModelShaper;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.FoliageColor;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CandleBlock;
import net.minecraft.world.level.block.CandleCakeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.event.RecipesUpdatedEvent;
import net.neoforged.neoforge.client.event.RegisterClientReloadListenersEvent;

import org.jetbrains.annotations.Nullable;

import ruby.fluffy.helpme.dye.DyeColorStore;
import ruby.fluffy.helpme.dye.DyeValue;
import ruby.fluffy.helpme.dye.DyedBlocks;
import ruby.fluffy.helpme.mixins.client.ModelManagerAccessor;
import ruby.fluffy.helpme.recipes.PaintersBenchRecipe;
import ruby.fluffy.helpme.registries.RubysRecipes;

/**
 * Client-side tinting for Painter's Bench dyeing.
 *
 * <p>Dyeable blocks and items, taken from the Painter's Bench recipes, get their baked models
 * wrapped so the chosen sprites carry a tint index, and color handlers that return the stored
 * dye color or the leaves tint for those indices. Block entities are tinted per vertex through
 * {@link TintingBufferSource}, limited to the render types collected here.</p>
 */
public class PaintersBenchDyeClient {

    /**
     * Tinting plan for one block or item. A null dyeSprites means every quad takes the dye tint.
     * Otherwise only quads using the listed sprites do, and biomeSprites names the sprites given
     * the leaves tint.
     */
    public record DyeStyle(Set<ResourceLocation> dyeSprites, Set<ResourceLocation> biomeSprites,
                           PaintersBenchRecipe.LeavesTint leavesTint) {
        static DyeStyle of(PaintersBenchRecipe.TintRule rule, PaintersBenchRecipe.LeavesTint leavesTint) {
            // A rule with tintAllQuads set yields null dyeSprites, not an empty set, so "tint all"
            // and "tint none" stay distinct.
            return new DyeStyle(rule.tintAllQuads() ? null : Set.copyOf(rule.tintedTextures()),
                    Set.copyOf(rule.biomeTintedTextures()), leavesTint);
        }

        boolean tintsNothing() {
            // True only when a sprite list exists but is empty and there are no biome sprites. A
            // null list means tint everything, so it never counts as nothing.
            return dyeSprites != null && dyeSprites.isEmpty() && biomeSprites.isEmpty();
        }
    }

    /**
     * Filled by onRecipesUpdated. When two recipes list the same ingredient, the later put
     * overwrites the earlier style.
     */
    private static final Map<Block, DyeStyle> BLOCK_STYLES = new HashMap<>();
    private static final Map<Item, DyeStyle> ITEM_STYLES = new HashMap<>();

    /**
     * Unwrapped originals of every model currently replaced, keyed by model location. They are
     * written back on the next tinting pass or on reset.
     */
    private static final Map<ModelResourceLocation, BakedModel> REPLACED = new HashMap<>();

    /**
     * Present only for ingredients whose recipe names block entity textures. A missing key means
     * none are configured.
     */
    private static final Map<Block, Set<RenderType>> BLOCK_ENTITY_TYPES = new HashMap<>();
    private static final Map<Item, Set<RenderType>> ITEM_ENTITY_TYPES = new HashMap<>();

    /**
     * Render types that the tinting buffer must leave untinted, keyed the same way and absent when
     * none are configured.
     */
    private static final Map<Block, Set<RenderType>> BLOCK_ENTITY_EXCLUDED = new HashMap<>();
    private static final Map<Item, Set<RenderType>> ITEM_ENTITY_EXCLUDED = new HashMap<>();

    public static boolean isDyeable(Item item) {
        return ITEM_STYLES.containsKey(item);
    }

    public static boolean isDyeable(Block block) {
        return BLOCK_STYLES.containsKey(block);
    }

    @SubscribeEvent
    public static void onRecipesUpdated(RecipesUpdatedEvent event) {
        // Everything is cleared first so blocks and items from recipes that are gone stop being
        // dyeable.
        BLOCK_STYLES.clear();
        ITEM_STYLES.clear();
        BLOCK_ENTITY_TYPES.clear();
        ITEM_ENTITY_TYPES.clear();
        BLOCK_ENTITY_EXCLUDED.clear();
        ITEM_ENTITY_EXCLUDED.clear();
        for (RecipeHolder<PaintersBenchRecipe> holder : event.getRecipeManager()
                .getAllRecipesFor(RubysRecipes.PAINTERS_BENCH.get())) {
            PaintersBenchRecipe recipe = holder.value();
            DyeStyle blockStyle = DyeStyle.of(recipe.blockTint(), recipe.leavesTint());
            DyeStyle itemStyle = DyeStyle.of(recipe.itemTint(), recipe.leavesTint());
            // Render type sets are built once per recipe and shared by all of its ingredients
            Set<RenderType> entityTypes = renderTypesFor(recipe.blockEntityTextures());
            Set<RenderType> excluded = renderTypesFor(recipe.blockEntityExcludedTextures());
            for (ItemStack ingredient : recipe.ingredient().getItems()) {
                Item item = ingredient.getItem();
                // Ingredients with no item are skipped rather than stored under a null key.
                if (item == null) continue;
                ITEM_STYLES.put(item, itemStyle);
                if (entityTypes != null) ITEM_ENTITY_TYPES.put(item, entityTypes);
                if (excluded != null) ITEM_ENTITY_EXCLUDED.put(item, excluded);
                // A block item also makes its block dyeable, but the block gets the recipe's block
                // tint rule while the item keeps the item tint rule.
                if (item instanceof BlockItem blockItem) {
                    BLOCK_STYLES.put(blockItem.getBlock(), blockStyle);
                    if (entityTypes != null) BLOCK_ENTITY_TYPES.put(blockItem.getBlock(), entityTypes);
                    if (excluded != null) BLOCK_ENTITY_EXCLUDED.put(blockItem.getBlock(), excluded);
                }
            }
        }
        // Order matters: candle cakes derive their styles from the filled BLOCK_STYLES, and both
        // the color handlers and the model wrapping must see those extra cake entries.
        registerCandleCakes();
        registerColorHandlers();
        applyModelTinting();
    }

    public static void onModifyBakingResult(ModelEvent.ModifyBakingResult event) {
        // With no styles collected yet, the baked models are left untouched.
        if (BLOCK_STYLES.isEmpty() && ITEM_STYLES.isEmpty()) return;
        // The models in this event are freshly baked, so originals saved from the previous
        // registry are dropped instead of being restored over them.
        REPLACED.clear();
        DyeTintedModel.clearCache();
        wrapAll(event.getModels());
    }

    public static void onRegisterReloadListeners(RegisterClientReloadListenersEvent event) {
        event.registerReloadListener((ResourceManagerReloadListener) manager -> {
            // After each client resource reload, the color handlers are registered again for the
            // current styles; with no styles it does nothing.
            if (BLOCK_STYLES.isEmpty() && ITEM_STYLES.isEmpty()) return;
            registerColorHandlers();
        });
    }

    @SubscribeEvent
    public static void onLoggingOut(ClientPlayerNetworkEvent.LoggingOut event) {
        reset();
    }

    /**
     * Returns the render types whose vertices are tinted for this block's block entity,
     * or null when none are configured.
     */
    @Nullable
    public static Set<RenderType> blockEntityTintTypes(Block block) {
        return BLOCK_ENTITY_TYPES.get(block);
    }

    /** Same as {@link #blockEntityTintTypes(Block)}, keyed by item. */
    @Nullable
    public static Set<RenderType> blockEntityTintTypes(Item item) {
        return ITEM_ENTITY_TYPES.get(item);
    }

    /**
     * Gives each candle cake that has no style of its own a style derived from its candle,
     * tinting only the sprites that the candle and cake models share.
     */
    private static void registerCandleCakes() {
        Map<Block, DyeStyle> additional = new HashMap<>();
        for (Map.Entry<Block, DyeStyle> entry : BLOCK_STYLES.entrySet()) {
            // Only candle blocks are considered; other styled blocks are passed over.
            if (!(entry.getKey() instanceof CandleBlock candle)) continue;
            Block cake;
            try {
                // byCandle can throw for a candle with no matching cake, and such candles are
                // skipped.
                cake = CandleCakeBlock.byCandle(candle).getBlock();
            } catch (RuntimeException ignored) {
                continue;
            }
            // A cake that already has its own recipe style keeps it.
            if (BLOCK_STYLES.containsKey(cake)) continue;
            Set<ResourceLocation> shared = modelSprites(candle);
            // Keeps only the sprites used by both models. For example, candle sprites {wax, wick}
            // and cake sprites {wick, frosting} leave {wick}, so only that sprite is tinted.
            shared.retainAll(modelSprites(cake));
            if (shared.isEmpty()) continue;
            additional.put(cake, new DyeStyle(shared, Set.of(), PaintersBenchRecipe.LeavesTint.NONE));
        }
        // Cakes are gathered in a separate map and added after the loop, because putting into
        // BLOCK_STYLES while iterating its entry set would fail.
        BLOCK_STYLES.putAll(additional);
    }

    private static Set<ResourceLocation> modelSprites(Block block) {
        Minecraft mc = Minecraft.getInstance();
        // A fixed seed keeps the quads chosen from randomized models the same on every call.
        RandomSource random = RandomSource.create(42L);
        Set<ResourceLocation> sprites = new HashSet<>();
        for (BlockState state : block.getStateDefinition().getPossibleStates()) {
            BakedModel model = mc.getBlockRenderer().getBlockModel(state);
            // Quads for the null direction are the unculled ones. The loop that follows adds each
            // face's culled quads, so every sprite of every state is collected.
            for (BakedQuad quad : model.getQuads(state, null, random)) {
                sprites.add(quad.getSprite().contents().name());
            }
            for (Direction direction : Direction.values()) {
                for (BakedQuad quad : model.getQuads(state, direction, random)) {
                    sprites.add(quad.getSprite().contents().name());
                }
            }
        }
        return sprites;
    }

    /**
     * Returns the render types that {@link TintingBufferSource} leaves untinted for this
     * block's block entity, or null when none are configured.
     */
    @Nullable
    public static Set<RenderType> blockEntityExcludedTintTypes(Block block) {
        return BLOCK_ENTITY_EXCLUDED.get(block);
    }

    /** Same as {@link #blockEntityExcludedTintTypes(Block)}, keyed by item. */
    @Nullable
    public static Set<RenderType> blockEntityExcludedTintTypes(Item item) {
        return ITEM_ENTITY_EXCLUDED.get(item);
    }

    @Nullable
    private static Set<RenderType> renderTypesFor(List<ResourceLocation> textures) {
        // An empty texture list maps to null, so callers store no entry for it.
        if (textures.isEmpty()) return null;
        Set<RenderType> types = new HashSet<>();
        for (ResourceLocation texture : textures) {
            // Each texture adds six entity render types, so two textures give up to twelve entries
            // to match against in the tinting buffer.
            types.add(RenderType.entityCutoutNoCull(texture));
            types.add(RenderType.entityCutout(texture));
            types.add(RenderType.entitySolid(texture));
            types.add(RenderType.entityTranslucent(texture));
            types.add(RenderType.entityTranslucentCull(texture));
            types.add(RenderType.entityNoOutline(texture));
        }
        return types;
    }

    public static void reset() {
        // Puts the natural models back before the maps are cleared. After that, the dye store, the
        // wrapped-model cache and the rainbow animator are reset too.
        restoreModels();
        BLOCK_STYLES.clear();
        ITEM_STYLES.clear();
        BLOCK_ENTITY_TYPES.clear();
        ITEM_ENTITY_TYPES.clear();
        BLOCK_ENTITY_EXCLUDED.clear();
        ITEM_ENTITY_EXCLUDED.clear();
        DyeColorStore.clear();
        DyeTintedModel.clearCache();
        RainbowBlockAnimator.reset();
    }

    private static void registerColorHandlers() {
        Minecraft mc = Minecraft.getInstance();
        BlockColors blockColors = mc.getBlockColors();
        ItemColors itemColors = mc.getItemColors();
        // Snapshots of the keys. The handlers themselves look styles up live, so a style replaced
        // later is still seen by an already registered handler.
        List<Block> blocks = new ArrayList<>(BLOCK_STYLES.keySet());
        List<Item> items = new ArrayList<>(ITEM_STYLES.keySet());
        // Tint index 2 carries the dye color, tint index 1 the leaves tint
        if (!blocks.isEmpty()) {
            blockColors.register(
                    (state, level, pos, tintIndex) -> {
                        DyeStyle style = BLOCK_STYLES.get(state.getBlock());
                        // Opaque white leaves a tint unchanged, so blocks without a style render
                        // as they would undyed.
                        if (style == null) return 0xffffffff;
                        if (tintIndex == 2) {
                            // Without a world position, no stored dye can be read, so the block
                            // shows undyed.
                            if (pos == null) return 0xffffffff;
                            int stored = DyedBlocks.getColor(level, pos);
                            // NONE means no dye is stored. Otherwise the resolved color is forced
                            // fully opaque.
                            return stored == DyeValue.NONE ? 0xffffffff : DyeValue.resolve(stored) | 0xff000000;
                        }
                        if (tintIndex == 1) {
                            return switch (style.leavesTint()) {
                                // -1 is 0xffffffff, opaque white, meaning no leaves tint.
                                case NONE -> -1;
                                // Grass and foliage use the biome average when both level and
                                // position are known, and the fixed default color otherwise.
                                case GRASS -> level != null && pos != null
                                        ? BiomeColors.getAverageGrassColor(level, pos) : GrassColor.getDefaultColor();
                                case EVERGREEN -> FoliageColor.getEvergreenColor();
                                case FOLIAGE -> level != null && pos != null
                                        ? BiomeColors.getAverageFoliageColor(level, pos) : FoliageColor.getDefaultColor();
                            };
                        }
                        // Any other tint index is left white.
                        return -1;
                    },
                    blocks.toArray(Block[]::new));
        }

        if (!items.isEmpty()) {
            itemColors.register(
                    (stack, tintIndex) -> {
                        DyeStyle style = ITEM_STYLES.get(stack.getItem());
                        if (style == null) return 0xffffffff;
                        if (tintIndex == 2) {
                            // Items carry their dye on the stack rather than in the world.
                            int stored = DyeValue.fromStack(stack);
                            return stored == DyeValue.NONE ? 0xffffffff : DyeValue.resolve(stored) | 0xff000000;
                        }
                        if (tintIndex == 1) {
                            return switch (style.leavesTint()) {
                                case NONE -> -1;
                                // An item has no world position, so the default grass and foliage
                                // colors are used.
                                case GRASS -> GrassColor.getDefaultColor();
                                case EVERGREEN -> FoliageColor.getEvergreenColor();
                                case FOLIAGE -> FoliageColor.getDefaultColor();
                            };
                        }
                        return -1;
                    },
                    items.toArray(Item[]::new));
        }
    }

    private static void applyModelTinting() {
        Minecraft mc = Minecraft.getInstance();
        ModelManager mm = mc.getModelManager();
        // The baked registry can be reached only through the accessor. Without it, no tinting is
        // applied.
        if (!(mm instanceof ModelManagerAccessor accessor)) return;

        // A copy is edited and then set back as a whole map.
        Map<ModelResourceLocation, BakedModel> bakedRegistry = new HashMap<>(accessor.getBakedRegistry());
        boolean restored = !REPLACED.isEmpty();
        // Originals are put back first, so wrapAll wraps the natural model rather than wrapping a
        // wrapper again.
        REPLACED.forEach(bakedRegistry::put);
        REPLACED.clear();

        int wrapped = wrapAll(bakedRegistry);
        // Restored originals must be written back even when nothing is wrapped now
        if (wrapped == 0 && !restored) return;

        // Blocks and items take models from their own caches, so both are rebuilt from the new
        // registry. allChanged then re-renders the loaded chunks with the new models.
        accessor.setBakedRegistry(bakedRegistry);
        refreshBlockModelCache(mm, bakedRegistry);
        refreshItemModelCache(mc);
        if (mc.levelRenderer != null) {
            mc.levelRenderer.allChanged();
        }
    }

    private static int wrapAll(Map<ModelResourceLocation, BakedModel> models) {
        int wrapped = 0;
        for (Map.Entry<Block, DyeStyle> entry : BLOCK_STYLES.entrySet()) {
            Block block = entry.getKey();
            DyeStyle style = entry.getValue();
            ResourceLocation blockId = BuiltInRegistries.BLOCK.getKey(block);
            for (BlockState state : block.getStateDefinition().getPossibleStates()) {
                // Each block state has its own model location, so every state is wrapped
                // separately.
                ModelResourceLocation mrl = BlockModelShaper.stateToModelLocation(blockId, state);
                if (wrapModel(models, mrl, style)) wrapped++;
            }
        }
        for (Map.Entry<Item, DyeStyle> entry : ITEM_STYLES.entrySet()) {
            ResourceLocation itemId = BuiltInRegistries.ITEM.getKey(entry.getKey());
            // Items are wrapped through their inventory model location only.
            if (wrapModel(models, ModelResourceLocation.inventory(itemId), entry.getValue())) wrapped++;
        }
        return wrapped;
    }

    /**
     * Replaces the model under {@code key} with one that tints the style's sprites, or all
     * quads when the style has no sprite list. Returns true when the model was replaced.
     */
    private static boolean wrapModel(Map<ModelResourceLocation, BakedModel> models, ModelResourceLocation key, DyeStyle style) {
        BakedModel original = models.get(key);
        if (original == null) return false;
        if (style.tintsNothing()) return false; // nothing would tint; keep the natural model untouched
        // Remember the unwrapped model so a restore never brings back a tinted wrapper
        REPLACED.putIfAbsent(key, DyeTintedModel.unwrap(original));
        // A null sprite list selects the wrapper that tints every quad.
        models.put(key, style.dyeSprites() == null
                ? DyeTintedModel.tintAll(original)
                : DyeTintedModel.tintSprites(original, style.dyeSprites(), style.biomeSprites()));
        return true;
    }

    private static void restoreModels() {
        // With nothing replaced, the registry and caches are not touched.
        if (REPLACED.isEmpty()) return;
        Minecraft mc = Minecraft.getInstance();
        ModelManager mm = mc.getModelManager();
        if (!(mm instanceof ModelManagerAccessor accessor)) return;
        Map<ModelResourceLocation, BakedModel> bakedRegistry = new HashMap<>(accessor.getBakedRegistry());
        REPLACED.forEach(bakedRegistry::put);
        REPLACED.clear();
        accessor.setBakedRegistry(bakedRegistry);
        refreshBlockModelCache(mm, bakedRegistry);
        refreshItemModelCache(mc);
    }

    private static void refreshBlockModelCache(ModelManager modelManager, Map<ModelResourceLocation, BakedModel> registry) {
        BakedModel missing = modelManager.getMissingModel();
        // Keyed by identity of each block state object, covering every state of every registered
        // block.
        Map<BlockState, BakedModel> cache = new IdentityHashMap<>();
        for (Block block : BuiltInRegistries.BLOCK) {
            ResourceLocation blockId = block.builtInRegistryHolder().key().location();
            for (BlockState state : block.getStateDefinition().getPossibleStates()) {
                // States whose location has no model in the registry map to the missing model.
                cache.put(state, registry.getOrDefault(BlockModelShaper.stateToModelLocation(blockId, state), missing));
            }
        }
        modelManager.getBlockModelShaper().replaceCache(cache);
    }

    private static void refreshItemModelCache(Minecraft mc) {
        // The item renderer may not exist yet, and then there is no item cache to rebuild.
        if (mc.getItemRenderer() == null) return;
        mc.getItemRenderer().getItemModelShaper().rebuildCache();
    }
}
