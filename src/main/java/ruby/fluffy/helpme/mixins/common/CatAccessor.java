/*
 * A mixin invoker that lets code outside Cat call its setCollarColor with a DyeColor.
 */
package ruby.fluffy.helpme.mixins.common;

import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.item.DyeColor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Cat.class)
public interface CatAccessor {
    @Invoker("setCollarColor")
    void invokeSetCollarColor(DyeColor color);
}
