// Stand-in for Minecraft's StraightTrunkPlacer (not the real class): keeps its heights; the trunk is a straight column.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

public class StraightTrunkPlacer extends TrunkPlacer {
    public StraightTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        super(baseHeight, heightRandA, heightRandB);
    }

    @Override
    protected String typeId() {
        return "minecraft:straight_trunk_placer";
    }
}
