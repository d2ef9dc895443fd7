// Stand-in for Minecraft's BeaconBlockEntity (not the real class): a beacon whose beam is split into coloured sections by the glass above it (effects not modelled).
package net.minecraft.world.level.block.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.StainedGlassBlock;
import net.minecraft.world.level.block.StainedGlassPaneBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BeaconBlockEntity extends BlockEntity {
    private static final int MAX_Y = 320;

    public BeaconBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.BEACON, pos, state);
    }

    /** Sections from the beacon upwards: white at first, a new section at each glass of another colour, up to the first solid block. */
    public List<BeaconBeamSection> getBeamSections() {
        List<BeaconBeamSection> sections = new ArrayList<>();
        BeaconBeamSection current = new BeaconBeamSection(0xFFFFFFFF);
        sections.add(current);
        if (level == null) return sections;
        for (int y = worldPosition.getY() + 1; y < MAX_Y; y++) {
            BlockState state = level.getBlockState(new BlockPos(worldPosition.getX(), y, worldPosition.getZ()));
            Block block = state.getBlock();
            int color;
            if (block instanceof StainedGlassBlock glass) {
                color = glass.getColor().getTextureDiffuseColor();
            } else if (block instanceof StainedGlassPaneBlock pane) {
                color = pane.getColor().getTextureDiffuseColor();
            } else if (!state.isAir() && state.canOcclude()) {
                break;
            } else {
                current.height++;
                continue;
            }
            if (color == current.color) {
                current.height++;
            } else {
                current = new BeaconBeamSection(color);
                sections.add(current);
            }
        }
        return sections;
    }

    public static class BeaconBeamSection {
        final int color;
        int height = 1;

        public BeaconBeamSection(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }

        public int getHeight() {
            return height;
        }
    }
}
