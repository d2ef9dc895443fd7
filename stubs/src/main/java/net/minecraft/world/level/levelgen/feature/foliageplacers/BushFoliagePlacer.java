// Stand-in for Minecraft's BushFoliagePlacer (not the real class): placed as a plain leaf blob of its height.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.valueproviders.IntProvider;

public class BushFoliagePlacer extends BlobFoliagePlacer {
    public BushFoliagePlacer(IntProvider radius, IntProvider offset, int height) {
        super(radius, offset, height);
    }

    @Override
    protected String typeId() {
        return "minecraft:bush_foliage_placer";
    }
}
