/*
 * Declares the mod's entity types in a deferred register under the ru3yy namespace. It also gives
 * the living bunny its attributes when the attribute-creation event fires. The holders resolve
 * only once ENTITY_TYPES has been registered to the mod bus, and registerAttributes depends on
 * that.
 */
package ruby.fluffy.helpme.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import ruby.fluffy.helpme.entities.BunnyEntity;
import ruby.fluffy.helpme.entities.DeepslateFurnaceMinecart;

/**
 * The MOD bus is used because EntityAttributeCreationEvent is posted there; the annotation
 * subscribes the static handler below.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class RubysEntities {
	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, "ru3yy");

	/**
	 * The hitbox is 0.4 wide by 0.5 tall, and CREATURE puts the bunny in the passive-mob spawn
	 * category.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BunnyEntity>> BUNNY = ENTITY_TYPES.register("bunny",
			() -> EntityType.Builder.<BunnyEntity>of(BunnyEntity::new, MobCategory.CREATURE).sized(0.4F, 0.5F).build("bunny"));

	/**
	 * Same size as a vanilla minecart.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<DeepslateFurnaceMinecart>> DEEPSLATE_FURNACE_MINECART = ENTITY_TYPES.register("deepslate_furnace_minecart",
			() -> EntityType.Builder.<DeepslateFurnaceMinecart>of(DeepslateFurnaceMinecart::new, MobCategory.MISC).sized(0.98F, 0.7F).build("deepslate_furnace_minecart"));

	/**
	 * Every living entity type needs its attributes registered, or it cannot be created.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// BUNNY.get() needs the register to have run already; build() turns the builder from
		// createAttributes into the set the event stores.
		event.put(BUNNY.get(), BunnyEntity.createAttributes().build());
	}
}
