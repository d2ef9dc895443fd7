package ruby.fluffy.helpme.mixins.client;

import net.minecraft.client.model.SheepFurModel;
import net.minecraft.client.renderer.entity.layers.SheepFurLayer;
import net.minecraft.world.entity.animal.Sheep;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Exposes the fur model of the sheep fur layer. */
@Mixin(SheepFurLayer.class)
public interface SheepFurLayerAccessor {
    /**
     * Bound to the field named model in SheepFurLayer. If that field name differs, the mixin fails
     * to apply.
     */
    @Accessor("model")
    SheepFurModel<Sheep> getModel();
}
