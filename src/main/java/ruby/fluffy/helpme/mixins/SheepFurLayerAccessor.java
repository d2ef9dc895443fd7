/*
 * Exposes the sheep fur model held by a SheepFurLayer, so code outside the layer can use the same
 * model.
 */
package ruby.fluffy.helpme.mixins;

import net.minecraft.client.model.SheepFurModel;
import net.minecraft.client.renderer.entity.layers.SheepFurLayer;
import net.minecraft.world.entity.animal.Sheep;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(SheepFurLayer.class)
public interface SheepFurLayerAccessor {
    @Accessor("model")
    SheepFurModel<Sheep> getModel();
}
