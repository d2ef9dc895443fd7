// Stand-in for Minecraft's VoxelShape (not the real class): a block shape kept as a list of boxes in block-local units.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) {
        this.boxes = boxes;
    }

    public void forAllBoxes(DoubleLineConsumer action) {
        for (AABB b : boxes) {
            action.consume(b.minX, b.minY, b.minZ, b.maxX, b.maxY, b.maxZ);
        }
    }

    // The smallest box holding every box of the shape (a shape without boxes has no bounds).
    public AABB bounds() {
        if (boxes.isEmpty()) {
            throw new IllegalStateException("No bounds for empty shape.");
        }
        double x1 = 1, y1 = 1, z1 = 1, x2 = 0, y2 = 0, z2 = 0;
        for (AABB b : boxes) {
            x1 = Math.min(x1, b.minX); y1 = Math.min(y1, b.minY); z1 = Math.min(z1, b.minZ);
            x2 = Math.max(x2, b.maxX); y2 = Math.max(y2, b.maxY); z2 = Math.max(z2, b.maxZ);
        }
        return new AABB(x1, y1, z1, x2, y2, z2);
    }

    public interface DoubleLineConsumer {
        void consume(double x1, double y1, double z1, double x2, double y2, double z2);
    }
}
