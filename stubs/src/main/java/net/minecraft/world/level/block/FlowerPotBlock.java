// Stand-in for Minecraft's FlowerPotBlock (NeoForge form, not the real class): a pot, empty or holding one plant; the empty pot maps plants to potted blocks.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * This stub has no useWithoutItem, so a full pot never hands its plant back to the player the way
 * Minecraft's pot does.
 */
public class FlowerPotBlock extends Block {
    private final Map<ResourceLocation, Supplier<? extends Block>> fullPots;
    @Nullable
    private final Supplier<FlowerPotBlock> emptyPot;
    private final Supplier<? extends Block> potted;

    public FlowerPotBlock(@Nullable Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> potted, BlockBehaviour.Properties properties) {
        super(properties);
        this.potted = potted;
        this.emptyPot = emptyPot;
        this.fullPots = emptyPot == null ? new HashMap<>() : Map.of();
    }

    public FlowerPotBlock getEmptyPot() {
        return emptyPot == null ? this : emptyPot.get();
    }

    public Block getPotted() {
        return potted.get();
    }

    public void addPlant(ResourceLocation flower, Supplier<? extends Block> fullPot) {
        if (getEmptyPot() != this) {
            throw new IllegalArgumentException("Cannot add plant to non-empty pot: " + this);
        }
        fullPots.put(flower, fullPot);
    }

    public boolean isEmpty() {
        return potted.get() == Blocks.AIR;
    }

    /** An empty pot takes a plant it knows and becomes its potted block. */
    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        if (!isEmpty() || !(stack.getItem() instanceof BlockItem blockItem)) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        ResourceLocation plant = BuiltInRegistries.BLOCK.getKey(blockItem.getBlock());
        Supplier<? extends Block> full = plant == null ? null : getEmptyPot().fullPots.get(plant);
        // Minecraft passes an unknown plant on to the default interaction; this stub consumes the
        // click instead.
        if (full == null) return ItemInteractionResult.CONSUME;
        level.setBlock(pos, full.get().defaultBlockState(), 3);
        if (!player.getAbilities().instabuild) stack.shrink(1);
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }
}
