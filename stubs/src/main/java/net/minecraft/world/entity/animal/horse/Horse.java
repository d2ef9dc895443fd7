// Stand-in for Minecraft's Horse (not the real class): an animal with no behaviour of its own.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Horse extends Animal {
    public Horse(EntityType<? extends Horse> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean isFood(ItemStack stack) { return false; }

    @Override
    public Horse getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        return EntityType.HORSE.create(level);
    }
}
