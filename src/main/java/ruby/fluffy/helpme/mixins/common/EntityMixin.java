package ruby.fluffy.helpme.mixins.common;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.ItemLike;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ruby.fluffy.helpme.dye.DyeValue;
import ruby.fluffy.helpme.registries.RubysAttachmentTypes;

@Mixin(Entity.class)
public class EntityMixin {
    /**
     * When a {@link FallingBlockEntity} drops an item via
     * {@link Entity#spawnAtLocation(ItemLike)}, dye the resulting {@link ItemEntity} with the
     * color stored on the falling block. A null return (nothing spawned) is left alone.
     */
    @Inject(
            method = "spawnAtLocation(Lnet/minecraft/world/level/ItemLike;)Lnet/minecraft/world/entity/item/ItemEntity;",
            at = @At("RETURN")
    )
    private void dyeFallingBlockDrop(ItemLike item, CallbackInfoReturnable<ItemEntity> cir) {
        ItemEntity dropped = cir.getReturnValue();
        if (dropped == null) return;

        // The injection runs for every entity, but only falling blocks have a drop dyed.
        if ((Object) this instanceof FallingBlockEntity falling) {
            int color = falling.getData(RubysAttachmentTypes.FALLING_BLOCK_DYE);
            // NONE on the attachment means the falling block had no dye.
            if (color == DyeValue.NONE) return;
            // The dye is applied to the spawned entity's own stack after the entity already
            // exists.
            DyeValue.applyToStack(dropped.getItem(), color);
        }
    }
}
