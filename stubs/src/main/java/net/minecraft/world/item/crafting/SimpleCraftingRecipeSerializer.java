// Stand-in for Minecraft's SimpleCraftingRecipeSerializer (not the real class): the form of special recipes that only store a book category.
package net.minecraft.world.item.crafting;

import java.util.function.Function;

import com.mojang.serialization.MapCodec;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

public class SimpleCraftingRecipeSerializer<T extends CraftingRecipe> implements RecipeSerializer<T> {
    private final MapCodec<T> codec;
    private final StreamCodec<RegistryFriendlyByteBuf, T> streamCodec;

    public SimpleCraftingRecipeSerializer(Function<CraftingBookCategory, T> factory) {
        this.codec = CraftingBookCategory.CODEC.optionalFieldOf("category", CraftingBookCategory.MISC)
                .xmap(factory, recipe -> recipe.category());
        // An out-of-range index throws here; the game's category stream codec instead maps it to
        // the first category.
        this.streamCodec = StreamCodec.of(
                (buf, recipe) -> ByteBufCodecs.VAR_INT.encode(buf, recipe.category().ordinal()),
                buf -> factory.apply(CraftingBookCategory.values()[ByteBufCodecs.VAR_INT.decode(buf)]));
    }

    @Override
    public MapCodec<T> codec() { return codec; }

    @Override
    public StreamCodec<RegistryFriendlyByteBuf, T> streamCodec() { return streamCodec; }
}
