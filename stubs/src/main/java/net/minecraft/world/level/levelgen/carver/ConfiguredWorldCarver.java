// Stand-in for Minecraft's ConfiguredWorldCarver (not the real class): a cave carver with its settings (none are run here).
package net.minecraft.world.level.levelgen.carver;

public class ConfiguredWorldCarver<C> {
}
