/*
 * Data-driven recipe that describes how a block matching an ingredient should be tinted, rather
 * than turning it into a new item. Each recipe pairs the ingredient with a TintRule for the block,
 * an optional TintRule for the item form, a leaves tint mode, and lists of block entity textures
 * to include and exclude. The Serializer reads recipes from JSON through a MapCodec and syncs them
 * to clients through a StreamCodec holding the same six fields. Assembly returns a copy of the
 * input unchanged, so the tint settings are reached through the accessors.
 */
package ruby.fluffy.helpme.recipes;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import ruby.fluffy.helpme.registries.RubysRecipes;

public class PaintersBenchRecipe implements Recipe<PaintersBenchInput> {

    private final Ingredient ingredient;

    /**
     * Used for the block and also as the item rule when no item override is given.
     */
    private final TintRule blockTint;

    /**
     * Present only when the recipe has an "item" object; empty means items reuse blockTint.
     */
    private final Optional<TintRule> itemTintOverride;

    /**
     * Defaults to NONE when "leaves_tint" is absent from JSON.
     */
    private final LeavesTint leavesTint;

    private final List<ResourceLocation> blockEntityTextures;

    private final List<ResourceLocation> blockEntityExcludedTextures;

    /**
     * Written in JSON by the lowercase name from getSerializedName.
     */
    public enum LeavesTint implements StringRepresentable {
        NONE("none"),
        FOLIAGE("foliage"),
        EVERGREEN("evergreen"),
        GRASS("grass");

        private final String name;

        public static final Codec<LeavesTint> CODEC = StringRepresentable.fromEnum(LeavesTint::values);
        /**
         * On the network the constant is sent as its ordinal, so reordering the constants changes
         * the ids both sides agree on.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, LeavesTint> STREAM_CODEC =
                ByteBufCodecs.idMapper(LeavesTint::byId, Enum::ordinal).cast();

        LeavesTint(String name) {
            this.name = name;
        }

        @Override
        public String getSerializedName() {
            return name;
        }

        public static LeavesTint byId(int id) {
            LeavesTint[] values = values();
            // Out-of-range ids fall back to NONE instead of throwing: with four constants, both -1
            // and 4 decode to NONE.
            return (id >= 0 && id < values.length) ? values[id] : NONE;
        }
    }

    public record TintRule(List<ResourceLocation> tintedTextures, List<ResourceLocation> biomeTintedTextures, boolean tintAllQuads) {
        /**
         * Both lists are copied in the compact constructor, so every instance holds unmodifiable
         * lists whether it comes from a codec, the network or direct construction.
         */
        public TintRule {
            tintedTextures = List.copyOf(tintedTextures);
            biomeTintedTextures = List.copyOf(biomeTintedTextures);
        }

        /**
         * True only when tintAllQuads is false and both lists are empty; for example, empty lists
         * with tintAllQuads true still count as tinting.
         */
        public boolean tintsNothing() {
            return !tintAllQuads && tintedTextures.isEmpty() && biomeTintedTextures.isEmpty();
        }

        private static final Codec<List<ResourceLocation>> TEXTURE_LIST = ResourceLocation.CODEC.listOf();

        // "overlay_textures" is read as a fallback when "tinted_textures" is empty
        private static final MapCodec<List<ResourceLocation>> TINTED_TEXTURES = Codec.mapPair(
                TEXTURE_LIST.optionalFieldOf("tinted_textures", List.of()),
                TEXTURE_LIST.optionalFieldOf("overlay_textures", List.of())
        ).xmap(
                pair -> pair.getFirst().isEmpty() ? pair.getSecond() : pair.getFirst(),
                list -> Pair.of(list, List.of())
        );

        /**
         * TINTED_TEXTURES always encodes under "tinted_textures" with an empty overlay list, so a
         * rule read from "overlay_textures" is written back under the other key; missing keys
         * decode as empty lists and false.
         */
        public static final MapCodec<TintRule> MAP_CODEC = RecordCodecBuilder.mapCodec(inst -> inst.group(
                TINTED_TEXTURES.forGetter(TintRule::tintedTextures),
                TEXTURE_LIST.optionalFieldOf("biome_tinted_textures", List.of()).forGetter(TintRule::biomeTintedTextures),
                Codec.BOOL.optionalFieldOf("tint_all_quads", false).forGetter(TintRule::tintAllQuads)
        ).apply(inst, TintRule::new));

        /**
         * Standalone form used for the nested "item" object, while MAP_CODEC is inlined at the
         * recipe's top level so block tint keys sit beside "ingredient".
         */
        public static final Codec<TintRule> CODEC = MAP_CODEC.codec();

        /**
         * Writes both lists and the flag directly; the "overlay_textures" fallback exists only in
         * the JSON codec.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, TintRule> STREAM_CODEC = StreamCodec.composite(
                ResourceLocation.STREAM_CODEC.apply(ByteBufCodecs.list()), TintRule::tintedTextures,
                ResourceLocation.STREAM_CODEC.apply(ByteBufCodecs.list()), TintRule::biomeTintedTextures,
                ByteBufCodecs.BOOL, TintRule::tintAllQuads,
                TintRule::new
        );
    }

    public PaintersBenchRecipe(Ingredient ingredient, TintRule blockTint, Optional<TintRule> itemTintOverride,
                               LeavesTint leavesTint,
                               List<ResourceLocation> blockEntityTextures,
                               List<ResourceLocation> blockEntityExcludedTextures) {
        this.ingredient = ingredient;
        this.blockTint = blockTint;
        this.itemTintOverride = itemTintOverride;
        this.leavesTint = leavesTint;
        // List.copyOf gives unmodifiable lists, so the accessors can return these fields without
        // exposing them to mutation.
        this.blockEntityTextures = List.copyOf(blockEntityTextures);
        this.blockEntityExcludedTextures = List.copyOf(blockEntityExcludedTextures);
    }

    public Ingredient ingredient() {
        return this.ingredient;
    }

    public TintRule blockTint() {
        return this.blockTint;
    }

    /**
     * Never empty: with no item override, the block rule is returned.
     */
    public TintRule itemTint() {
        return this.itemTintOverride.orElse(this.blockTint);
    }

    public LeavesTint leavesTint() {
        return this.leavesTint;
    }

    public List<ResourceLocation> blockEntityTextures() {
        return this.blockEntityTextures;
    }

    public List<ResourceLocation> blockEntityExcludedTextures() {
        return this.blockEntityExcludedTextures;
    }

    @Override
    public boolean matches(PaintersBenchInput input, Level level) {
        // Only the ingredient is tested; the level plays no part in matching.
        return this.ingredient.test(input.block());
    }

    @Override
    public ItemStack assemble(PaintersBenchInput input, HolderLookup.Provider registries) {
        // The output is the input block copied as is; the tint data lives on the recipe, not on
        // the returned stack.
        return input.block().copy();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        // There is no fixed result item; whatever comes out depends on the input, as assemble
        // shows.
        return ItemStack.EMPTY;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return RubysRecipes.PAINTERS_BENCH_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return RubysRecipes.PAINTERS_BENCH.get();
    }

    public static class Serializer implements RecipeSerializer<PaintersBenchRecipe> {

        /**
         * Fields are listed in the same order as the constructor's parameters, because apply
         * passes them positionally to PaintersBenchRecipe::new.
         */
        public static final MapCodec<PaintersBenchRecipe> CODEC = RecordCodecBuilder.mapCodec(inst -> inst.group(
                Ingredient.CODEC.fieldOf("ingredient").forGetter(r -> r.ingredient),
                TintRule.MAP_CODEC.forGetter(r -> r.blockTint),
                TintRule.CODEC.optionalFieldOf("item").forGetter(r -> r.itemTintOverride),
                LeavesTint.CODEC.optionalFieldOf("leaves_tint", LeavesTint.NONE).forGetter(r -> r.leavesTint),
                ResourceLocation.CODEC.listOf().optionalFieldOf("block_entity_textures", List.of())
                        .forGetter(r -> r.blockEntityTextures),
                ResourceLocation.CODEC.listOf().optionalFieldOf("block_entity_excluded_textures", List.of())
                        .forGetter(r -> r.blockEntityExcludedTextures)
        ).apply(inst, PaintersBenchRecipe::new));

        /**
         * Same constructor order as the JSON codec; the ingredient is sent with
         * CONTENTS_STREAM_CODEC, and the item override travels as an optional.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, PaintersBenchRecipe> STREAM_CODEC =
                StreamCodec.composite(
                        Ingredient.CONTENTS_STREAM_CODEC, r -> r.ingredient,
                        TintRule.STREAM_CODEC, r -> r.blockTint,
                        ByteBufCodecs.optional(TintRule.STREAM_CODEC), r -> r.itemTintOverride,
                        LeavesTint.STREAM_CODEC, r -> r.leavesTint,
                        ResourceLocation.STREAM_CODEC.apply(ByteBufCodecs.list()), r -> r.blockEntityTextures,
                        ResourceLocation.STREAM_CODEC.apply(ByteBufCodecs.list()), r -> r.blockEntityExcludedTextures,
                        PaintersBenchRecipe::new
                );

        @Override
        public MapCodec<PaintersBenchRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, PaintersBenchRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
