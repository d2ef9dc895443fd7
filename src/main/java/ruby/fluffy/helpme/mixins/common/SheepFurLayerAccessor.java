/*
 * Mixin accessor returning the SheepFurModel stored in a SheepFurLayer's model field, letting code
 * outside the layer use that fur model.
 */
package ruby.fluffy.helpme.mixins.common;

import net.minecraft.client.model.SheepFurModel;
import net.minecraft.client.renderer.entity.layers.SheepFurLayer;
import net.minecraft.world.entity.animal.Sheep;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(SheepFurLayer.class)
public interface SheepFurLayerAccessor {
    @Accessor("model")
    public abstract SheepFurModel<Sheep> getModel();
}
