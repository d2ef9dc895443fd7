// Stand-in for Minecraft's SpruceFoliagePlacer (not the real class): leaves cover the tree except a bare lower trunk.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import com.google.gson.JsonObject;

import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;

/**
 * Leaves use the inherited blob layout, unlike Minecraft's spruce placer, whose layers taper with
 * alternating radius.
 */
public class SpruceFoliagePlacer extends FoliagePlacer {
    private final IntProvider trunkHeight;

    public SpruceFoliagePlacer(IntProvider radius, IntProvider offset, IntProvider trunkHeight) {
        super(radius, offset);
        this.trunkHeight = trunkHeight;
    }

    @Override
    protected String typeId() {
        return "minecraft:spruce_foliage_placer";
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = super.toJson();
        json.add("trunk_height", trunkHeight.toJson());
        return json;
    }

    @Override
    public int foliageHeight(RandomSource random, int treeHeight) {
        return Math.max(4, treeHeight - trunkHeight.sample(random));
    }
}
