/*
 * Lists three bunny model variants, each with a numeric id and a serialized name. byId maps
 * numbers to variants, and CODEC reads and writes the lowercase names.
 */
package ruby.fluffy.helpme.utilites.enums;

import com.mojang.serialization.Codec;

import java.util.function.IntFunction;

import net.minecraft.util.ByIdMap;
import net.minecraft.util.StringRepresentable;

/**
 * Used for Bunny model variants
 */
public enum BunnyModelVariant implements StringRepresentable {
    BACK(0, "back"),
    LOP(1, "lop"),
    UPRIGHT(2, "upright");

    /**
     * Sparse lookup: any id with no matching constant, such as 5 or -1, falls back to BACK instead
     * of failing.
     */
    private static final IntFunction<BunnyModelVariant> BY_ID = ByIdMap.sparse(
            BunnyModelVariant::getId, values(), BACK
    );
    public static final Codec<BunnyModelVariant> CODEC = StringRepresentable.fromEnum(BunnyModelVariant::values);

    private final int id;
    private final String name;

    BunnyModelVariant(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return this.id;
    }

    /**
     * These names are the exact strings CODEC accepts and produces.
     */
    public String getSerializedName() {
        return this.name;
    }

    public static BunnyModelVariant byId(int id) {
        return BY_ID.apply(id);
    }
}
