/*
 * Mixin accessor interface that exposes ModelManager's bakedRegistry field for reading and for
 * replacement. The getter returns the map object currently held in the field. The setter swaps the
 * field's reference for the map it is given.
 */
package ruby.fluffy.helpme.mixins.client;

import java.util.Map;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.resources.model.ModelResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ModelManager.class)
public interface ModelManagerAccessor {

    @Accessor("bakedRegistry")
    Map<ModelResourceLocation, BakedModel> getBakedRegistry();

    @Accessor("bakedRegistry")
    void setBakedRegistry(Map<ModelResourceLocation, BakedModel> bakedRegistry);
}
