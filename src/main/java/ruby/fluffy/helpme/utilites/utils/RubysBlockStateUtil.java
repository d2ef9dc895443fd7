/*
 * Shared block state properties: a segment count from 1 to 4 and a three-value variant from 0 to
 * 2.
 */
package ruby.fluffy.helpme.utilites.utils;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class RubysBlockStateUtil {

    public static final IntegerProperty SEGMENT_AMOUNT = IntegerProperty.create("segment_amount", 1, 4);
    public static final IntegerProperty VARIANT_3 = IntegerProperty.create("variant", 0, 2);

}
