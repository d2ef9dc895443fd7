/*
 * Registers client-side rendering extensions when the client extensions event fires: a custom item
 * renderer for eleven chest items, and particle overrides for two rainbow glazed terracotta
 * blocks. onRegisterClientExtensions is the only entry point. It builds anonymous extension
 * objects and passes them to the event along with the items or blocks they apply to. The block
 * overrides replace break and hit particles with RainbowTerrainParticle instances, each given the
 * block state and position through updateSprite before being added to the particle engine.
 */
package ruby.fluffy.helpme.events.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.client.extensions.common.IClientBlockExtensions;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

import ruby.fluffy.helpme.client.particles.RainbowTerrainParticle;
import ruby.fluffy.helpme.client.renderers.RubysChestItemRenderer;
import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.registries.RubysItems;

public class RubysClientExtensionsRegistration {

    public static void onRegisterClientExtensions(RegisterClientExtensionsEvent event) {
        event.registerItem(new IClientItemExtensions() {
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // Builds a new chest item renderer on every call, wired to the client's block
                // entity render dispatcher.
                return new RubysChestItemRenderer(Minecraft.getInstance().getBlockEntityRenderDispatcher());
            }
        }, new Item[]{RubysItems.ARTISTS_CHEST.get(),     RubysItems.CHEST_CHERRY.get(),
                RubysItems.CHEST_SPRUCE.get(),   RubysItems.CHEST_DARK_OAK.get(),
                RubysItems.CHEST_BIRCH.get(),    RubysItems.CHEST_JUNGLE.get(),
                RubysItems.CHEST_ACACIA.get(),   RubysItems.CHEST_OAK.get(),
                RubysItems.CHEST_WARPED.get(),   RubysItems.CHEST_CRIMSON.get(),
                RubysItems.CHEST_MANGROVE.get()});

        IClientBlockExtensions rainbowBlockExtensions = new IClientBlockExtensions() {
            @Override
            public boolean addDestroyEffects(BlockState state, Level level, BlockPos pos, ParticleEngine manager) {
                // Spawns a grid of particles over each box of the block's shape. Each box side is
                // clamped to one block and split into quarter-block cells, with at least two cells
                // per axis. A full cube gives 4x4x4 = 64 particles and a bottom slab gives 4x2x4 =
                // 32; a 0.1-thick box still gets 2 along that axis.
                VoxelShape shape = state.getShape(level, pos);

                shape.forAllBoxes((x1, y1, z1, x2, y2, z2) -> {
                    double dx = Math.min(1, x2 - x1);
                    double dy = Math.min(1, y2 - y1);
                    double dz = Math.min(1, z2 - z1);
                    int xN = Math.max(2, Mth.ceil(dx / 0.25));
                    int yN = Math.max(2, Mth.ceil(dy / 0.25));
                    int zN = Math.max(2, Mth.ceil(dz / 0.25));

                    for (int x = 0; x < xN; x++) {
                        for (int y = 0; y < yN; y++) {
                            for (int z = 0; z < zN; z++) {
                                // Cell centres are stored as fractions of the box, and the same
                                // fraction minus 0.5 becomes the velocity, so particles fly
                                // outward from the box centre. With four cells the speeds are
                                // -0.375, -0.125, 0.125 and 0.375.
                                double dx2 = (x + 0.5) / xN;
                                double dy2 = (y + 0.5) / yN;
                                double dz2 = (z + 0.5) / zN;
                                // The cast assumes this is only called with a client level.
                                RainbowTerrainParticle particle = new RainbowTerrainParticle((ClientLevel) level,
                                        pos.getX() + dx2 * dx + x1,
                                        pos.getY() + dy2 * dy + y1,
                                        pos.getZ() + dz2 * dz + z1,
                                        dx2 - 0.5, dy2 - 0.5, dz2 - 0.5, state, pos);
                                manager.add(particle.updateSprite(state, pos));
                            }
                        }
                    }
                });

                // Returning true reports the break effects as handled, so the default break
                // particles are not added on top.
                return true;
            }

            @Override
            public boolean addHitEffects(BlockState state, Level level, HitResult target, ParticleEngine manager) {
                if (target instanceof BlockHitResult bhr) {
                    BlockPos pos = bhr.getBlockPos();
                    Direction side = bhr.getDirection();
                    ClientLevel world = (ClientLevel) level;

                    VoxelShape shape = state.getShape(level, pos);
                    AABB bounds = shape.bounds();
                    // Picks a random point inside the shape's bounding box, kept 0.1 from every
                    // face, so for a full cube each coordinate falls between 0.1 and 0.9. The side
                    // checks below then overwrite only the coordinate on the struck face's axis,
                    // moving the particle 0.1 outside that face; the other two coordinates stay
                    // random.
                    double particleX = (pos.getX() + level.random.nextDouble() * (bounds.maxX - bounds.minX - 0.2) + 0.1 + bounds.minX);
                    double particleY = (pos.getY() + level.random.nextDouble() * (bounds.maxY - bounds.minY - 0.2) + 0.1 + bounds.minY);
                    double particleZ = (pos.getZ() + level.random.nextDouble() * (bounds.maxZ - bounds.minZ - 0.2) + 0.1 + bounds.minZ);

                    // position particle depending on side
                    if (side == Direction.DOWN)  particleY = pos.getY() + bounds.minY - 0.1D;
                    if (side == Direction.UP)    particleY = pos.getY() + bounds.maxY + 0.1D;
                    if (side == Direction.NORTH) particleZ = pos.getZ() + bounds.minZ - 0.1D;
                    if (side == Direction.SOUTH) particleZ = pos.getZ() + bounds.maxZ + 0.1D;
                    if (side == Direction.WEST)  particleX = pos.getX() + bounds.minX - 0.1D;
                    if (side == Direction.EAST)  particleX = pos.getX() + bounds.maxX + 0.1D;

                    // Adds one stationary particle per hit, with zero velocity, power 0.2 and
                    // scale 0.6.
                    manager.add(new RainbowTerrainParticle(world, particleX, particleY, particleZ, 0, 0, 0, state, pos)
                            .updateSprite(state, pos)
                            .setPower(0.2F)
                            .scale(0.6F));
                    return true;
                }

                // Hits that are not block hits spawn nothing and return false, so no effect is
                // claimed as handled.
                return false;
            }
        };

        // Both rainbow terracotta blocks share this single extension instance.
        event.registerBlock(rainbowBlockExtensions, new Block[]{RubysBlocks.RAINBOW_GLAZED_TERRACOTTA.get(), RubysBlocks.RAINBOW_GLAZED_TERRACOTTA_STATIC.get()});
    }

}
