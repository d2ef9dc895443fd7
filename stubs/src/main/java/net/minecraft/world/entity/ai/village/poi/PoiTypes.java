// Stand-in for Minecraft's PoiTypes (not the real class): which point-of-interest type each block state makes.
package net.minecraft.world.entity.ai.village.poi;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.world.level.block.state.BlockState;

public final class PoiTypes {
    private static final Map<BlockState, Holder<PoiType>> TYPE_BY_STATE = new HashMap<>();

    private PoiTypes() {}

    /** Claims the states for the type; a state claimed by two types is an error, as in the game. */
    public static void registerBlockStates(Holder<PoiType> type, Set<BlockState> states) {
        for (BlockState state : states) {
            Holder<PoiType> old = TYPE_BY_STATE.put(state, type);
            if (old != null) throw new IllegalStateException(state + " is defined in more than one PoI type");
        }
    }

    public static Optional<Holder<PoiType>> forState(BlockState state) {
        return Optional.ofNullable(TYPE_BY_STATE.get(state));
    }
}
