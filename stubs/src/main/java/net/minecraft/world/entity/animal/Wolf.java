// Stand-in for Minecraft's Wolf (not the real class): a tamable animal with a dyeable collar, saved to NBT.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Wolf extends TamableAnimal {
    private DyeColor collarColor = DyeColor.RED;

    public Wolf(EntityType<? extends Wolf> type, Level level) {
        super(type, level);
    }

    public DyeColor getCollarColor() { return collarColor; }

    private void setCollarColor(DyeColor color) { this.collarColor = color; }

    /** The owner dyes the collar with a dye, or toggles sitting with anything else that is not food. */
    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (isTame() && isOwnedBy(player)) {
            if (stack.getItem() instanceof DyeItem dye) {
                if (dye.getDyeColor() != collarColor) {
                    setCollarColor(dye.getDyeColor());
                    usePlayerItem(player, hand, stack);
                    return InteractionResult.sidedSuccess(level().isClientSide);
                }
            } else if (!isFood(stack)) {
                setOrderedToSit(!isOrderedToSit());
                setInSittingPose(isOrderedToSit());
                return InteractionResult.sidedSuccess(level().isClientSide);
            }
        }
        return super.mobInteract(player, hand);
    }

    /**
     * Always false here, unlike Minecraft, where wolves eat meat, so in this stub feeding a wolf
     * never heals or breeds it.
     */
    @Override
    public boolean isFood(ItemStack stack) { return false; }

    /**
     * The pup gets nothing from its parents here, while Minecraft gives a tame parent's owner to
     * the pup.
     */
    @Override
    public Wolf getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        return EntityType.WOLF.create(level);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putByte("CollarColor", (byte) collarColor.getId());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        if (tag.contains("CollarColor")) collarColor = DyeColor.byId(tag.getByte("CollarColor"));
    }
}
