// Stand-in for Minecraft's EnderDragonPart (not the real class): one hitbox of a dragon, pointing at its parent.
package net.minecraft.world.entity.boss;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;

public class EnderDragonPart extends Entity {
    /** Declared as Mob (the dragon) so the mod's `parentMob instanceof EnderDragon` patterns compile on Java 17. */
    public final Mob parentMob;
    public final String name;
    private final float width;
    private final float height;

    public EnderDragonPart(EnderDragon parentMob, String name, float width, float height) {
        super(parentMob.getType(), parentMob.level());
        this.parentMob = parentMob;
        this.name = name;
        this.width = width;
        this.height = height;
    }

    @Override
    public float getBbWidth() { return width; }

    @Override
    public float getBbHeight() { return height; }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
    }
}
