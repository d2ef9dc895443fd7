/*
 * Handles right-clicking a block with a tool from a given tag to step the block's variant
 * property. The server updates the state and plays a sound, while the client only spawns flower
 * particles around the block. The particle colour comes from a dyed colour stored for the position
 * if there is one, otherwise from the colour supplied by the caller. The vine variant limits
 * particles to the faces the vine is attached to and pushes them outward from those faces.
 */
package ruby.fluffy.helpme.utilites.utils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

import ruby.fluffy.helpme.client.particles.ColoredFlowerParticleOptions;
import ruby.fluffy.helpme.dye.DyeColorStore;
import ruby.fluffy.helpme.dye.DyeValue;
import ruby.fluffy.helpme.registries.RubysSounds;

public final class VariantCycleHelper {

    private static final Vector3f WHITE = new Vector3f(1.0f, 1.0f, 1.0f);
    /**
     * Faces 0–4 are north, south, east, west and up. No particles use the bottom face.
     */
    private static final int FACE_COUNT = 5;

    /**
     * DyeColorStore returns NONE for an undyed position, and this method returns null in that case.
     * Otherwise packed RGB becomes 0–1 floats, e.g. 0xFF8000 gives (1.0, ~0.502, 0.0).
     */
    @Nullable
    private static Vector3f dyedColor(BlockPos pos) {
        int rgb = DyeColorStore.get(pos);
        if (rgb == DyeValue.NONE) return null;
        return new Vector3f(
                ((rgb >> 16) & 0xFF) / 255f,
                ((rgb >> 8) & 0xFF) / 255f,
                (rgb & 0xFF) / 255f
        );
    }

    private static void cycleVariant(Level level, BlockPos pos, BlockState state, IntegerProperty variantProp, int maxStates) {
        // Wraps to 0 after the last value. For example, with maxStates 3, value 2 becomes 0.
        // maxStates must not go past the property's range, or setValue rejects the value.
        int next = (state.getValue(variantProp) + 1) % maxStates;
        BlockState newState = state.setValue(variantProp, next);
        // UPDATE_ALL_IMMEDIATE (11 = 1 + 2 + 8): update neighbours, send to clients, and re-render on the
        // main thread.
        level.setBlock(pos, newState, Block.UPDATE_ALL_IMMEDIATE);
        // Also reports the old and new states so listeners can refresh the block.
        level.sendBlockUpdated(pos, state, newState, Block.UPDATE_ALL);
        // A null player sends the sound to everyone nearby, including the user.
        level.playSound(null, pos, RubysSounds.PRUNE.get(), SoundSource.BLOCKS, 1.0f, 1.0f);
    }

    private static boolean isCycleUse(ItemStack stack, InteractionHand hand, TagKey<Item> cycleToolTag) {
        // Off-hand uses never cycle the block.
        return hand == InteractionHand.MAIN_HAND && stack.is(cycleToolTag);
    }

    public static ItemInteractionResult handleUseItemOn(
            ItemStack stack, BlockState state, Level level, BlockPos pos,
            InteractionHand hand, TagKey<Item> cycleToolTag,
            IntegerProperty variantProp, int maxStates, Vector3f particleColor) {

        if (!isCycleUse(stack, hand, cycleToolTag))
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;

        if (!level.isClientSide) {
            cycleVariant(level, pos, state, variantProp, maxStates);
            // On the server, sidedSuccess(false) consumes the interaction without an arm swing.
            return ItemInteractionResult.sidedSuccess(false);
        }

        // The client only does visuals here. The variant change arrives from the server.
        Vector3f dyed = dyedColor(pos);
        Vector3f color = dyed != null ? dyed : particleColor;
        RandomSource random = level.getRandom();

        // The two bursts use the same colour, 32 particles in all.
        spawnCubeBurst(level, pos, random, color, 24);
        spawnCubeBurst(level, pos, random, color, 8);

        return ItemInteractionResult.sidedSuccess(true);
    }

    /**
     * Places each particle just outside a random face, 0.15 blocks out, with slight sideways drift
     * and a downward fall.
     */
    private static void spawnCubeBurst(Level level, BlockPos pos, RandomSource random, Vector3f color, int count) {
        for (int i = 0; i < count; i++) {
            int face = random.nextInt(FACE_COUNT);
            double[] offset = cubeFaceOffset(random, face, 0.15);

            level.addParticle(
                    new ColoredFlowerParticleOptions(color),
                    pos.getX() + offset[0],
                    pos.getY() + offset[1],
                    pos.getZ() + offset[2],
                    (random.nextDouble() - 0.5) * 0.03,
                    -0.04 - random.nextDouble() * 0.04,
                    (random.nextDouble() - 0.5) * 0.03
            );
        }
    }

    public static ItemInteractionResult handleVineUseItemOn(
            ItemStack stack, BlockState state, Level level, BlockPos pos,
            InteractionHand hand, TagKey<Item> cycleToolTag,
            IntegerProperty variantProp, int maxStates, Vector3f particleColor) {

        if (!isCycleUse(stack, hand, cycleToolTag))
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;

        if (!level.isClientSide) {
            cycleVariant(level, pos, state, variantProp, maxStates);
            return ItemInteractionResult.sidedSuccess(false);
        }

        // Face indices: 0 north, 1 south, 2 east, 3 west, 4 up
        List<Integer> activeFaces = new ArrayList<>(FACE_COUNT);
        if (state.getValue(VineBlock.NORTH)) activeFaces.add(0);
        if (state.getValue(VineBlock.SOUTH)) activeFaces.add(1);
        if (state.getValue(VineBlock.EAST))  activeFaces.add(2);
        if (state.getValue(VineBlock.WEST))  activeFaces.add(3);
        if (state.getValue(VineBlock.UP))    activeFaces.add(4);

        // With no attached faces there is nowhere to put particles, but the use still counts as
        // successful.
        if (activeFaces.isEmpty()) return ItemInteractionResult.sidedSuccess(true);

        Vector3f dyed = dyedColor(pos);
        Vector3f main = dyed != null ? dyed : particleColor;
        // An undyed vine uses white accent particles. A dyed vine uses the dye colour for both
        // bursts.
        Vector3f accent = dyed != null ? dyed : WHITE;
        RandomSource random = level.getRandom();

        spawnVineBurst(level, pos, random, activeFaces, main, 24);
        spawnVineBurst(level, pos, random, activeFaces, accent, 8);

        return ItemInteractionResult.sidedSuccess(true);
    }

    private static void spawnVineBurst(Level level, BlockPos pos, RandomSource random,
                                       List<Integer> activeFaces, Vector3f color, int count) {
        for (int i = 0; i < count; i++) {
            // Chooses only among attached faces. The empty-list check above guarantees nextInt
            // gets a positive bound.
            int face = activeFaces.get(random.nextInt(activeFaces.size()));
            double[] offset = cubeFaceOffset(random, face, 0.05);

            // Velocity points away from the chosen face: east goes +x, west −x, north −z, south
            // +z. Particles on the up face rise, and those on side faces fall.
            double vx = switch (face) {
                case 2 -> 0.02 + random.nextDouble() * 0.02;
                case 3 -> -0.02 - random.nextDouble() * 0.02;
                default -> (random.nextDouble() - 0.5) * 0.03;
            };
            double vy = face == 4
                    ? 0.02 + random.nextDouble() * 0.02
                    : -0.04 - random.nextDouble() * 0.04;
            double vz = switch (face) {
                case 0 -> -0.02 - random.nextDouble() * 0.02;
                case 1 -> 0.02 + random.nextDouble() * 0.02;
                default -> (random.nextDouble() - 0.5) * 0.03;
            };

            level.addParticle(
                    new ColoredFlowerParticleOptions(color),
                    pos.getX() + offset[0],
                    pos.getY() + offset[1],
                    pos.getZ() + offset[2],
                    vx, vy, vz
            );
        }
    }

    /**
     * Offsets are relative to the block's minimum corner. The face coordinate sits spread outside
     * the cube, and the other two are random in 0–1. For example, face 2 with spread 0.15 gives x
     * = 1.15. The default case covers the up face and any other index.
     */
    private static double[] cubeFaceOffset(RandomSource random, int face, double spread) {
        return switch (face) {
            case 0 -> new double[]{ random.nextDouble(), random.nextDouble(), -spread };
            case 1 -> new double[]{ random.nextDouble(), random.nextDouble(), 1.0 + spread };
            case 2 -> new double[]{ 1.0 + spread, random.nextDouble(), random.nextDouble() };
            case 3 -> new double[]{ -spread, random.nextDouble(), random.nextDouble() };
            default -> new double[]{ random.nextDouble(), 1.0 + spread, random.nextDouble() };
        };
    }
}
