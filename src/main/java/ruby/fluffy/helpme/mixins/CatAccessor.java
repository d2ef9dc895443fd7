/*
 * Gives outside code a way to call Cat's setCollarColor by casting a Cat to this interface.
 */
package ruby.fluffy.helpme.mixins;

import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.item.DyeColor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Cat.class)
public interface CatAccessor {
    @Invoker("setCollarColor")
    void invokeSetCollarColor(DyeColor color);
}
