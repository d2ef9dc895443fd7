/*
 * Replaces the client particle engine's block-break and block-crack particles with
 * DyedTerrainParticle instances whenever DyeColorStore has an entry for the block position. Both
 * injections run at the head of the vanilla method and cancel it only for dyed positions, so
 * undyed blocks keep the vanilla path. Each particle is built from the block state and the broken
 * or struck position, given its sprite through updateSprite, and handed to the engine through the
 * shadowed add method, with the shadowed level supplying shapes, block states and randomness.
 */
package ruby.fluffy.helpme.mixins.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ruby.fluffy.helpme.client.particles.DyedTerrainParticle;
import ruby.fluffy.helpme.dye.DyeColorStore;

@Mixin(ParticleEngine.class)
public abstract class ParticleEngineMixin {

    /**
     * The engine's level, used here for block shapes, block states and the random source behind
     * crack positions.
     */
    @Shadow protected ClientLevel level;

    /**
     * The engine's own add, so dyed particles are registered with the engine just as vanilla ones
     * are.
     */
    @Shadow public abstract void add(Particle particle);

    @Inject(method = "destroy", at = @At("HEAD"), cancellable = true)
    private void onDestroy(BlockPos pos, BlockState state, CallbackInfo ci) {
        // For dyed blocks, replace vanilla's break particles with dyed ones tagged with the broken pos.
        // A block without terrain particles is left to vanilla, which spawns none for it either.
        if (!DyeColorStore.has(pos) || !state.shouldSpawnTerrainParticles()) return;
        // Once cancelled, vanilla spawns nothing for this position, so every break particle comes
        // from the loop below.
        ci.cancel();

        // Like vanilla's destroy(): for every box in the block's shape, spawn a grid of particles
        // at the centre of each grid cell (2 to 4 cells per axis).
        VoxelShape shape = state.getShape(this.level, pos);
        shape.forAllBoxes((x1, y1, z1, x2, y2, z2) -> {
            double width = Math.min(1.0D, x2 - x1);
            double height = Math.min(1.0D, y2 - y1);
            double depth = Math.min(1.0D, z2 - z1);
            // One cell per quarter block on each axis, with a floor of 2: a full cube gives 4 × 4
            // × 4 = 64 particles, while a box 0.0625 tall gives ceil(0.25) = 1, raised to 2.
            int widthSteps = Math.max(2, Mth.ceil(width / 0.25D));
            int heightSteps = Math.max(2, Mth.ceil(height / 0.25D));
            int depthSteps = Math.max(2, Mth.ceil(depth / 0.25D));

            for (int ix = 0; ix < widthSteps; ix++) {
                for (int iy = 0; iy < heightSteps; iy++) {
                    for (int iz = 0; iz < depthSteps; iz++) {
                        double fx = (ix + 0.5) / widthSteps;
                        double fy = (iy + 0.5) / heightSteps;
                        double fz = (iz + 0.5) / depthSteps;
                        // The cell centre inside the box, shifted by the box's min corner; for a
                        // bottom slab (height 0.5, 2 steps), iy = 0 gives fy = 0.25 and py = y +
                        // 0.125.
                        double px = pos.getX() + fx * width + x1;
                        double py = pos.getY() + fy * height + y1;
                        double pz = pos.getZ() + fz * depth + z1;
                        // The velocity arguments fx - 0.5 and so on point away from the box
                        // centre, ranging from -0.375 to 0.375 for a full cube.
                        DyedTerrainParticle p = new DyedTerrainParticle(
                                this.level, px, py, pz,
                                fx - 0.5D, fy - 0.5D, fz - 0.5D,
                                state, pos
                        );
                        this.add(p.updateSprite(state, pos));
                    }
                }
            }
        });
    }

    @Inject(method = "crack", at = @At("HEAD"), cancellable = true)
    private void onCrack(BlockPos pos, Direction side, CallbackInfo ci) {
        if (!DyeColorStore.has(pos)) return;
        // Cancelled before the render-shape and terrain-particle checks, so a dyed block that
        // fails them gets no crack particle from either path.
        ci.cancel();

        BlockState state = this.level.getBlockState(pos);
        if (state.getRenderShape() == RenderShape.INVISIBLE || !state.shouldSpawnTerrainParticles()) {
            return;
        }

        AABB bb = state.getShape(this.level, pos).bounds();
        // A random point inset 0.1 from each edge of the shape's bounding box; for a full block, x
        // falls in pos.x + [0.1, 0.9].
        double x = pos.getX() + this.level.random.nextDouble() * (bb.maxX - bb.minX - 0.2D) + 0.1D + bb.minX;
        double y = pos.getY() + this.level.random.nextDouble() * (bb.maxY - bb.minY - 0.2D) + 0.1D + bb.minY;
        double z = pos.getZ() + this.level.random.nextDouble() * (bb.maxZ - bb.minZ - 0.2D) + 0.1D + bb.minZ;
        // The coordinate on the struck face is then moved 0.1 outside that face, so UP on a full
        // block gives y = pos.y + 1.1.
        switch (side) {
            case DOWN -> y = pos.getY() + bb.minY - 0.1D;
            case UP -> y = pos.getY() + bb.maxY + 0.1D;
            case NORTH -> z = pos.getZ() + bb.minZ - 0.1D;
            case SOUTH -> z = pos.getZ() + bb.maxZ + 0.1D;
            case WEST -> x = pos.getX() + bb.minX - 0.1D;
            case EAST -> x = pos.getX() + bb.maxX + 0.1D;
        }

        this.add(
            new DyedTerrainParticle(this.level, x, y, z, 0.0D, 0.0D, 0.0D, state, pos)
                .updateSprite(state, pos)
                .setPower(0.2F)
                .scale(0.6F)
        );
    }
}
