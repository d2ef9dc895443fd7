// Stand-in for Minecraft's TamableAnimal (not the real class): tame flag, owner uuid and sitting orders.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    private boolean tame;
    private UUID ownerUUID;
    private boolean orderedToSit;
    private boolean inSittingPose;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public boolean isTame() { return tame; }

    public void setTame(boolean tame, boolean applyTamingSideEffects) {
        this.tame = tame;
        if (applyTamingSideEffects) applyTamingSideEffects();
    }

    protected void applyTamingSideEffects() {
    }

    public void tame(Player player) {
        // Unlike the game, no taming advancement trigger fires for a server player.
        setTame(true, true);
        setOwnerUUID(player.getUUID());
    }

    public UUID getOwnerUUID() { return ownerUUID; }

    public void setOwnerUUID(UUID ownerUUID) { this.ownerUUID = ownerUUID; }

    /** The owning player if it is in the same level. */
    public LivingEntity getOwner() {
        return ownerUUID == null || level() == null ? null : level().getPlayerByUUID(ownerUUID);
    }

    public boolean isOwnedBy(LivingEntity entity) {
        return entity != null && entity.getUUID().equals(ownerUUID);
    }

    public boolean isOrderedToSit() { return orderedToSit; }

    public void setOrderedToSit(boolean orderedToSit) { this.orderedToSit = orderedToSit; }

    public boolean isInSittingPose() { return inSittingPose; }

    public void setInSittingPose(boolean inSittingPose) { this.inSittingPose = inSittingPose; }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        if (ownerUUID != null) tag.putUUID("Owner", ownerUUID);
        // The game saves no Tame tag and treats an animal with an Owner as tame; this stub saves
        // the flag separately.
        tag.putBoolean("Tame", tame);
        tag.putBoolean("Sitting", orderedToSit);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        ownerUUID = tag.hasUUID("Owner") ? tag.getUUID("Owner") : null;
        tame = tag.getBoolean("Tame");
        orderedToSit = tag.getBoolean("Sitting");
        inSittingPose = orderedToSit;
    }
}
