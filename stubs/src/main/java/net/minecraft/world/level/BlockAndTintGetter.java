// Stand-in for Minecraft's BlockAndTintGetter (not the real class): a block getter that colour handlers tint from.
package net.minecraft.world.level;

public interface BlockAndTintGetter extends BlockGetter {
}
