// Stand-in for Minecraft's PushReaction (not the real class): how pistons treat a block.
// (created by blocks for BlockBehaviour.Properties.pushReaction)
package net.minecraft.world.level.material;

public enum PushReaction {
    NORMAL,
    DESTROY,
    BLOCK,
    IGNORE,
    PUSH_ONLY
}
