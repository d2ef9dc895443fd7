/*
 * Defines three bunny model variants, each with a numeric id and a name used for serialization,
 * which can be looked up by id or encoded by name.
 */
package ruby.fluffy.helpme.utilites.data;

import com.mojang.serialization.Codec;

import java.util.function.IntFunction;

import net.minecraft.util.ByIdMap;
import net.minecraft.util.StringRepresentable;

public enum BunnyModelVariant implements StringRepresentable {
    BACK(0, "back"),
    LOP(1, "lop"),
    UPRIGHT(2, "upright");

    private final int id;
    private final String name;

    BunnyModelVariant(final int id, final String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Unknown ids, such as 3 or -1, fall back to BACK rather than returning null.
     */
    private static final IntFunction<BunnyModelVariant> BY_ID = ByIdMap.sparse(BunnyModelVariant::getId, values(), BACK);
    /**
     * Encodes each variant by its serialized name, not its id.
     */
    public static final Codec<BunnyModelVariant> CODEC = StringRepresentable.fromEnum(BunnyModelVariant::values);

    public int getId() {
        return this.id;
    }

    @Override
    public String getSerializedName() {
        return this.name;
    }

    public static BunnyModelVariant byId(final int id) {
        return BY_ID.apply(id);
    }
}
