/*
 * Registers a tree decorator type so that worldgen tree configurations can name
 * ru3yy:flowering_vine_decorator.
 */
package ruby.fluffy.helpme.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import ruby.fluffy.helpme.worldgen.decorators.RubysFloweringVineTreeDecorator;

public class RubysTreeDecoratorTypes {
	public static final DeferredRegister<TreeDecoratorType<?>> TREE_DECORATOR_TYPES = DeferredRegister.create(Registries.TREE_DECORATOR_TYPE, "ru3yy");

	/**
	 * The type only wraps RubysFloweringVineTreeDecorator.CODEC, which decodes the decorator's
	 * settings from data.
	 */
	public static final DeferredHolder<TreeDecoratorType<?>, TreeDecoratorType<RubysFloweringVineTreeDecorator>>
			FLOWERING_VINE_DECORATOR = TREE_DECORATOR_TYPES.register("flowering_vine_decorator",
			() -> new TreeDecoratorType<>(RubysFloweringVineTreeDecorator.CODEC));
}
