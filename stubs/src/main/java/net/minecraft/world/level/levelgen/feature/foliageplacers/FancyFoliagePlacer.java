// Stand-in for Minecraft's FancyFoliagePlacer (not the real class): placed as a plain leaf blob of its height.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.valueproviders.IntProvider;

public class FancyFoliagePlacer extends BlobFoliagePlacer {
    public FancyFoliagePlacer(IntProvider radius, IntProvider offset, int height) {
        super(radius, offset, height);
    }

    @Override
    protected String typeId() {
        return "minecraft:fancy_foliage_placer";
    }
}
