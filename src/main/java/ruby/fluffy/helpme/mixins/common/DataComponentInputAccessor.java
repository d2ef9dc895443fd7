/*
 * Mixin invoker exposing the get method of BlockEntity's nested DataComponentInput, reading a
 * component value by its type.
 */
package ruby.fluffy.helpme.mixins.common;

import net.minecraft.core.component.DataComponentType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(targets = "net.minecraft.world.level.block.entity.BlockEntity$DataComponentInput", remap = true)
public interface DataComponentInputAccessor {
    @Invoker("get")
    <T> T get(DataComponentType<T> type);
}
