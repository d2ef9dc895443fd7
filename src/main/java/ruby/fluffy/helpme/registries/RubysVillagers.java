/*
 * Registers a painter villager profession that takes painter's benches as its job site through
 * their point-of-interest type.
 */
package ruby.fluffy.helpme.registries;

import com.google.common.collect.ImmutableSet;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RubysVillagers {
	public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS = DeferredRegister.create(Registries.VILLAGER_PROFESSION, "ru3yy");

	/**
	 * Both predicates match the bench POI key, so the same block is both held and sought as a job
	 * site. The two empty sets mean no requested items and no secondary POIs, and the work sound
	 * is honey block break.
	 */
	public static final DeferredHolder<VillagerProfession, VillagerProfession> PAINTER = VILLAGER_PROFESSIONS.register("painter",
		() -> new VillagerProfession(
			"painter",
			holder -> holder.is(RubysPOITypes.PAINTERS_BENCH_POI.getKey()),
			holder -> holder.is(RubysPOITypes.PAINTERS_BENCH_POI.getKey()),
			ImmutableSet.of(),
			ImmutableSet.of(),
			SoundEvents.HONEY_BLOCK_BREAK
		)
	);
}
