// Stand-in for Minecraft's LevelEvent (not the real class): the numbers of the level events the mod plays.
package net.minecraft.world.level.block;

public class LevelEvent {
    public static final int PARTICLES_DESTROY_BLOCK = 2001;
}
