// Stand-in for Minecraft's Ingredient (not the real class): accepts stacks of listed items or of items in a tag.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(List.of());

    /** JSON: {"item": id}, {"tag": id}, or a list of those. */
    public static final Codec<Ingredient> CODEC = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Ingredient input) {
            List<T> values = new ArrayList<>();
            for (Value value : input.values) {
                Map<String, T> map = new LinkedHashMap<>();
                if (value.tag != null) map.put("tag", ops.createString(value.tag.location().toString()));
                else map.put("item", ops.createString(BuiltInRegistries.ITEM.getKey(value.item).toString()));
                values.add(ops.createMap(map));
            }
            return DataResult.success(values.size() == 1 ? values.get(0) : ops.createList(values));
        }

        @Override
        public <T> DataResult<Pair<Ingredient, T>> decode(DynamicOps<T> ops, T input) {
            DataResult<List<T>> list = ops.getList(input);
            List<T> elements = list.isSuccess() ? list.getOrThrow() : List.of(input);
            List<Value> values = new ArrayList<>();
            for (T element : elements) {
                DataResult<Map<String, T>> map = ops.getMap(element);
                if (map.isError()) return DataResult.error(() -> "Ingredient value is not an object: " + element);
                Map<String, T> fields = map.getOrThrow();
                if (fields.containsKey("tag")) {
                    ResourceLocation id = ResourceLocation.parse(ops.getStringValue(fields.get("tag")).getOrThrow());
                    values.add(new Value(null, TagKey.create(Registries.ITEM, id)));
                } else if (fields.containsKey("item")) {
                    ResourceLocation id = ResourceLocation.parse(ops.getStringValue(fields.get("item")).getOrThrow());
                    Item item = BuiltInRegistries.ITEM.get(id);
                    if (item == null) return DataResult.error(() -> "Unknown item " + id);
                    values.add(new Value(item, null));
                } else {
                    return DataResult.error(() -> "Ingredient value needs \"item\" or \"tag\"");
                }
            }
            return DataResult.success(Pair.of(new Ingredient(values), input));
        }
    };

    /** Network form: the matching items, by id. */
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of(
            (buf, ingredient) -> {
                // Sends only each accepted item's id, so counts and components are lost on the
                // way; the game sends the full stacks.
                ItemStack[] items = ingredient.getItems();
                ByteBufCodecs.VAR_INT.encode(buf, items.length);
                for (ItemStack stack : items) ByteBufCodecs.STRING_UTF8.encode(buf, BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
            },
            buf -> {
                int size = ByteBufCodecs.VAR_INT.decode(buf);
                List<Value> values = new ArrayList<>();
                for (int i = 0; i < size; i++) values.add(new Value(BuiltInRegistries.ITEM.get(ResourceLocation.parse(ByteBufCodecs.STRING_UTF8.decode(buf))), null));
                return new Ingredient(values);
            });

    private final List<Value> values;

    private Ingredient(List<Value> values) {
        this.values = List.copyOf(values);
    }

    public static Ingredient of(ItemLike... items) {
        // An air item is kept here as a value, while the game turns each item into a stack and
        // drops empty ones.
        return new Ingredient(Arrays.stream(items).map(i -> new Value(i.asItem(), null)).toList());
    }

    public static Ingredient of(ItemStack... stacks) {
        return new Ingredient(Arrays.stream(stacks).filter(s -> !s.isEmpty()).map(s -> new Value(s.getItem(), null)).toList());
    }

    public static Ingredient of(TagKey<Item> tag) {
        return new Ingredient(List.of(new Value(null, tag)));
    }

    /** Every item this ingredient accepts; a tag gives its registered members. */
    public ItemStack[] getItems() {
        List<ItemStack> out = new ArrayList<>();
        for (Value value : values) {
            if (value.item != null) {
                out.add(new ItemStack(value.item));
            } else {
                for (ResourceLocation id : value.tag.members()) {
                    Item item = BuiltInRegistries.ITEM.get(id);
                    if (item != null) out.add(new ItemStack(item));
                }
            }
        }
        return out.toArray(new ItemStack[0]);
    }

    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) return false;
        if (isEmpty()) return stack.isEmpty();
        for (Value value : values) {
            if (value.item != null ? stack.is(value.item) : stack.is(value.tag)) return true;
        }
        return false;
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    private record Value(Item item, TagKey<Item> tag) {}
}
