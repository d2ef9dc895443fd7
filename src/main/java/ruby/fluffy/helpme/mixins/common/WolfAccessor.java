/*
 * Exposes Wolf's setCollarColor through a Mixin invoker so other code can set a wolf's collar
 * color directly.
 */
package ruby.fluffy.helpme.mixins.common;

import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.DyeColor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Wolf.class)
public interface WolfAccessor {
    @Invoker("setCollarColor")
    void invokeSetCollarColor(DyeColor color);
}
