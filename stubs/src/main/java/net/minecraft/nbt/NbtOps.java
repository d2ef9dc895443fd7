// Stand-in for Minecraft's NbtOps (not the real class): the DynamicOps over NBT tags, so codecs can save into NBT.
package net.minecraft.nbt;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps INSTANCE = new NbtOps();

    private NbtOps() {}

    @Override
    public Tag createNumeric(Number value) {
        // Each number type keeps its own tag type here, while the game's NbtOps builds a DoubleTag
        // from any number given to createNumeric.
        if (value instanceof Integer i) return IntTag.valueOf(i);
        if (value instanceof Long l) return LongTag.valueOf(l);
        if (value instanceof Float f) return FloatTag.valueOf(f);
        if (value instanceof Byte b) return ByteTag.valueOf(b);
        if (value instanceof Short v) return ShortTag.valueOf(v);
        return DoubleTag.valueOf(value.doubleValue());
    }

    @Override
    public Tag createBoolean(boolean value) { return ByteTag.valueOf(value); }

    @Override
    public Tag createString(String value) { return StringTag.valueOf(value); }

    @Override
    public Tag createList(List<Tag> values) {
        ListTag list = new ListTag();
        list.addAll(values);
        return list;
    }

    @Override
    public Tag createMap(Map<String, Tag> values) {
        CompoundTag tag = new CompoundTag();
        values.forEach(tag::put);
        return tag;
    }

    @Override
    public DataResult<Number> getNumberValue(Tag input) {
        return input instanceof NumericTag n ? DataResult.success(n.getAsNumber()) : DataResult.error(() -> "Not a number: " + input);
    }

    @Override
    public DataResult<Boolean> getBooleanValue(Tag input) {
        return input instanceof NumericTag n ? DataResult.success(n.getAsByte() != 0) : DataResult.error(() -> "Not a boolean: " + input);
    }

    @Override
    public DataResult<String> getStringValue(Tag input) {
        return input instanceof StringTag s ? DataResult.success(s.getAsString()) : DataResult.error(() -> "Not a string: " + input);
    }

    @Override
    public DataResult<List<Tag>> getList(Tag input) {
        // Only list tags and int arrays read as lists here, while the game's NbtOps also reads
        // byte and long arrays.
        if (input instanceof ListTag list) return DataResult.success(new ArrayList<>(list));
        if (input instanceof IntArrayTag array) {
            List<Tag> list = new ArrayList<>();
            for (int i : array.getAsIntArray()) list.add(IntTag.valueOf(i));
            return DataResult.success(list);
        }
        return DataResult.error(() -> "Not a list: " + input);
    }

    @Override
    public DataResult<Map<String, Tag>> getMap(Tag input) {
        if (!(input instanceof CompoundTag tag)) return DataResult.error(() -> "Not a compound: " + input);
        Map<String, Tag> map = new LinkedHashMap<>();
        for (String key : tag.getAllKeys()) map.put(key, tag.get(key));
        return DataResult.success(map);
    }
}
