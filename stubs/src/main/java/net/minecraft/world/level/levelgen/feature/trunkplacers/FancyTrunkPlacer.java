// Stand-in for Minecraft's FancyTrunkPlacer (not the real class): keeps its heights; the trunk is a straight column.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

public class FancyTrunkPlacer extends TrunkPlacer {
    public FancyTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        super(baseHeight, heightRandA, heightRandB);
    }

    @Override
    protected String typeId() {
        return "minecraft:fancy_trunk_placer";
    }
}
