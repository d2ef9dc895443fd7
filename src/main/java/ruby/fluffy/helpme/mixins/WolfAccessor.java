/*
 * Gives outside code a way to call Wolf's setCollarColor by casting a Wolf to this interface.
 */
package ruby.fluffy.helpme.mixins;

import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.DyeColor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Wolf.class)
public interface WolfAccessor {
    @Invoker("setCollarColor")
    void invokeSetCollarColor(DyeColor color);
}
