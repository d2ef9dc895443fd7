// Stand-in for Minecraft's SimpleCookingSerializer (not the real class): the JSON/network form shared by cooking recipes.
package net.minecraft.world.item.crafting;

import java.util.Optional;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class SimpleCookingSerializer<T extends AbstractCookingRecipe> implements RecipeSerializer<T> {
    /** A result stack: {"id": item id, "count": n}. */
    private static final Codec<ItemStack> RESULT_CODEC = RecordCodecBuilder.create(inst -> inst.group(
            Codec.STRING.comapFlatMap(SimpleCookingSerializer::item, item -> BuiltInRegistries.ITEM.getKey(item).toString()).fieldOf("id").forGetter(ItemStack::getItem),
            orElse(Codec.INT, "count", 1).forGetter(ItemStack::getCount)
    ).apply(inst, ItemStack::new));

    private final MapCodec<T> codec;
    private final StreamCodec<RegistryFriendlyByteBuf, T> streamCodec;

    public SimpleCookingSerializer(AbstractCookingRecipe.Factory<T> factory, int defaultCookingTime) {
        this.codec = RecordCodecBuilder.mapCodec(inst -> inst.group(
                orElse(Codec.STRING, "group", "").forGetter(AbstractCookingRecipe::getGroup),
                orElse(CookingBookCategory.CODEC, "category", CookingBookCategory.MISC).forGetter(AbstractCookingRecipe::category),
                Ingredient.CODEC.fieldOf("ingredient").forGetter(AbstractCookingRecipe::getIngredient),
                RESULT_CODEC.fieldOf("result").forGetter(r -> r.result),
                orElse(Codec.FLOAT, "experience", 0.0F).forGetter(AbstractCookingRecipe::getExperience),
                orElse(Codec.INT, "cookingtime", defaultCookingTime).forGetter(AbstractCookingRecipe::getCookingTime)
        ).apply(inst, factory::create));
        this.streamCodec = StreamCodec.of(
                (buf, recipe) -> {
                    ByteBufCodecs.STRING_UTF8.encode(buf, recipe.getGroup());
                    ByteBufCodecs.VAR_INT.encode(buf, recipe.category().ordinal());
                    Ingredient.CONTENTS_STREAM_CODEC.encode(buf, recipe.getIngredient());
                    // Writes the result as item id and count only, so its components are lost; the
                    // game sends the whole stack.
                    ByteBufCodecs.STRING_UTF8.encode(buf, BuiltInRegistries.ITEM.getKey(recipe.result.getItem()).toString());
                    ByteBufCodecs.VAR_INT.encode(buf, recipe.result.getCount());
                    ByteBufCodecs.FLOAT.encode(buf, recipe.getExperience());
                    ByteBufCodecs.VAR_INT.encode(buf, recipe.getCookingTime());
                },
                buf -> factory.create(
                        ByteBufCodecs.STRING_UTF8.decode(buf),
                        CookingBookCategory.values()[ByteBufCodecs.VAR_INT.decode(buf)],
                        Ingredient.CONTENTS_STREAM_CODEC.decode(buf),
                        new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(ByteBufCodecs.STRING_UTF8.decode(buf))), ByteBufCodecs.VAR_INT.decode(buf)),
                        ByteBufCodecs.FLOAT.decode(buf),
                        ByteBufCodecs.VAR_INT.decode(buf)));
    }

    /** Read with the default when absent; always written. */
    private static <A> MapCodec<A> orElse(Codec<A> codec, String name, A defaultValue) {
        return codec.optionalFieldOf(name).xmap(o -> o.orElse(defaultValue), Optional::of);
    }

    private static DataResult<Item> item(String id) {
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.tryParse(id));
        return item != null ? DataResult.success(item) : DataResult.error(() -> "Unknown item " + id);
    }

    @Override
    public MapCodec<T> codec() { return codec; }

    @Override
    public StreamCodec<RegistryFriendlyByteBuf, T> streamCodec() { return streamCodec; }
}
