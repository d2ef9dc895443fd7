// Stand-in for Minecraft's LevelReader (not the real class): a block getter that is a world.
package net.minecraft.world.level;

public interface LevelReader extends BlockAndTintGetter {
    boolean isClientSide();
}
