/*
 * Registers the block entity types for the mod's chests, kilns, furnace and painter's bench, each
 * tied to the blocks allowed to host it. The register stays private, and register(bus) is the only
 * way to attach it to the mod event bus. Each type is built inside a supplier, so RubysBlocks
 * holders are read only when the registry fires, after the blocks exist.
 */
package ruby.fluffy.helpme.registries;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import ruby.fluffy.helpme.blocks.entities.PaintersBenchBlockEntity;
import ruby.fluffy.helpme.blocks.entities.RubysChestBlockEntity;
import ruby.fluffy.helpme.blocks.entities.RubysFurnaceBlockEntity;
import ruby.fluffy.helpme.blocks.entities.RubysKilnBlockEntity;

public class RubysBlockEntities {
	private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "ru3yy");

	/**
	 * Must be called with the mod event bus during setup; until then none of the holders below can
	 * be resolved.
	 */
	public static void register(IEventBus bus) {
		BLOCK_ENTITIES.register(bus);
	}

	/**
	 * One chest entity type is shared by all eleven chest blocks listed here. A chest block left
	 * out of this list is not a valid host for the type, so a new chest variant must be added to
	 * it.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RubysChestBlockEntity>> CHEST_ENTITY = BLOCK_ENTITIES.register("ruby_chest",
			() -> BlockEntityType.Builder.of(RubysChestBlockEntity::new,
					RubysBlocks.ARTISTS_CHEST.get(),
					RubysBlocks.CHEST_CHERRY.get(),
					RubysBlocks.CHEST_SPRUCE.get(),
					RubysBlocks.CHEST_DARK_OAK.get(),
					RubysBlocks.CHEST_BIRCH.get(),
					RubysBlocks.CHEST_JUNGLE.get(),
					RubysBlocks.CHEST_ACACIA.get(),
					RubysBlocks.CHEST_OAK.get(),
					RubysBlocks.CHEST_WARPED.get(),
					RubysBlocks.CHEST_CRIMSON.get(),
					RubysBlocks.CHEST_MANGROVE.get()).build(null));

	/**
	 * Both kiln blocks share one type and so one entity class.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RubysKilnBlockEntity>> KILN_ENTITY = BLOCK_ENTITIES.register("ruby_kiln",
			() -> BlockEntityType.Builder.of(RubysKilnBlockEntity::new,
					RubysBlocks.KILN_BRICK.get(),
					RubysBlocks.KILN_MUD_BRICK.get()).build(null));

	/**
	 * build(null) passes no data-fixer type, the same as the other entries here.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RubysFurnaceBlockEntity>> FURNACE_ENTITY = BLOCK_ENTITIES.register("ruby_furnace",
			() -> BlockEntityType.Builder.of(RubysFurnaceBlockEntity::new,
					RubysBlocks.FURNACE_DEEPSLATE.get()).build(null));
	/**
	 * The painter's bench is the only valid block for this type.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PaintersBenchBlockEntity>> PAINTERS_BENCH_ENTITY = BLOCK_ENTITIES.register("painters_bench",
			() -> BlockEntityType.Builder.of(PaintersBenchBlockEntity::new,
					RubysBlocks.PAINTERS_BENCH.get()).build(null));
}
