// Stand-in for Minecraft's Stats (not the real class): the custom statistic ids the mod awards.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public final class Stats {
    private Stats() {}

    public static final ResourceLocation CLEAN_SHULKER_BOX = ResourceLocation.withDefaultNamespace("clean_shulker_box");
}
