/*
 * Registers the point-of-interest type that villagers use to find painter's benches.
 */
package ruby.fluffy.helpme.registries;

import java.util.HashSet;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RubysPOITypes {
	public static final DeferredRegister<PoiType> POI_TYPES = DeferredRegister.create( Registries.POINT_OF_INTEREST_TYPE, "ru3yy");

	/**
	 * Every possible state of the bench block is copied into a set, so any orientation counts. A
	 * limit of 1 lets one villager hold a bench, and 10 is the valid range.
	 */
	public static final DeferredHolder<PoiType, PoiType> PAINTERS_BENCH_POI = POI_TYPES.register("painters_bench_poi", () -> new PoiType(
		new HashSet<>(RubysBlocks.PAINTERS_BENCH.get().getStateDefinition().getPossibleStates()), 1, 10
	));
}
