package ruby.fluffy.helpme.dye.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Wraps a baked model and hands out its quads with new tint indices: quads on a dye sprite get
 * {@link #DYE_TINT} and quads on a biome sprite get {@link #BIOME_TINT}, which the Painter's
 * Bench colour handlers answer with the stored dye and the leaves tint. Other quads keep theirs.
 */
public class DyeTintedModel implements BakedModel {
    private static final int BIOME_TINT = 1;
    private static final int DYE_TINT = 2;

    /**
     * Re-tinted copies by original quad, one map per tint index, so each quad is copied once.
     * Concurrent because chunk sections are built on several threads.
     */
    private static final Map<BakedQuad, BakedQuad> DYE_QUADS = new ConcurrentHashMap<>();
    private static final Map<BakedQuad, BakedQuad> BIOME_QUADS = new ConcurrentHashMap<>();

    private final BakedModel original;
    /** Null means every quad takes the dye tint. */
    @Nullable
    private final Set<ResourceLocation> dyeSprites;
    private final Set<ResourceLocation> biomeSprites;

    private DyeTintedModel(BakedModel original, @Nullable Set<ResourceLocation> dyeSprites, Set<ResourceLocation> biomeSprites) {
        this.original = original;
        this.dyeSprites = dyeSprites;
        this.biomeSprites = biomeSprites;
    }

    /** Drops the copied quads; called whenever the models are re-baked or the styles reset. */
    public static void clearCache() {
        DYE_QUADS.clear();
        BIOME_QUADS.clear();
    }

    /** The model inside a wrapper, or the model itself when it is not wrapped. */
    public static BakedModel unwrap(BakedModel model) {
        return model instanceof DyeTintedModel tinted ? tinted.original : model;
    }

    /** Every quad takes the dye tint. An already wrapped model is wrapped afresh, never twice. */
    public static BakedModel tintAll(BakedModel model) {
        return new DyeTintedModel(unwrap(model), null, Set.of());
    }

    /** Quads on the dye sprites take the dye tint and quads on the biome sprites the biome tint. */
    public static BakedModel tintSprites(BakedModel model, Set<ResourceLocation> dyeSprites, Set<ResourceLocation> biomeSprites) {
        return new DyeTintedModel(unwrap(model), dyeSprites, biomeSprites);
    }

    @Override
    public List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction direction, RandomSource random) {
        List<BakedQuad> quads = original.getQuads(state, direction, random);
        List<BakedQuad> tinted = new ArrayList<>(quads.size());
        for (BakedQuad quad : quads) {
            tinted.add(retint(quad));
        }
        return tinted;
    }

    /** A dye sprite wins over a biome sprite when a sprite is listed in both. */
    private BakedQuad retint(BakedQuad quad) {
        ResourceLocation sprite = quad.getSprite().contents().name();
        if (dyeSprites == null || dyeSprites.contains(sprite)) {
            return DYE_QUADS.computeIfAbsent(quad, q -> withTint(q, DYE_TINT));
        }
        if (biomeSprites.contains(sprite)) {
            return BIOME_QUADS.computeIfAbsent(quad, q -> withTint(q, BIOME_TINT));
        }
        return quad;
    }

    private static BakedQuad withTint(BakedQuad quad, int tintIndex) {
        return new BakedQuad(quad.getVertices(), tintIndex, quad.getDirection(), quad.getSprite(), quad.isShade());
    }

    @Override
    public boolean useAmbientOcclusion() {
        return original.useAmbientOcclusion();
    }

    @Override
    public boolean isGui3d() {
        return original.isGui3d();
    }

    @Override
    public boolean usesBlockLight() {
        return original.usesBlockLight();
    }

    @Override
    public boolean isCustomRenderer() {
        return original.isCustomRenderer();
    }

    @Override
    public TextureAtlasSprite getParticleIcon() {
        return original.getParticleIcon();
    }

    @Override
    public ItemTransforms getTransforms() {
        return original.getTransforms();
    }

    @Override
    public ItemOverrides getOverrides() {
        return original.getOverrides();
    }
}
