// Stand-in for Minecraft's BlockEntityType (not the real class): a factory for one kind of block entity and the blocks that may carry it.
package net.minecraft.world.level.block.entity;

import java.util.Set;

import com.mojang.datafixers.types.Type;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class BlockEntityType<T extends BlockEntity> {
    public static final BlockEntityType<ChestBlockEntity> CHEST = register("chest", Builder.of(ChestBlockEntity::new, Blocks.CHEST));
    public static final BlockEntityType<BedBlockEntity> BED = register("bed", Builder.of(BedBlockEntity::new,
            BuiltInRegistries.BLOCK.stream().filter(block -> block instanceof BedBlock).toArray(Block[]::new)));
    public static final BlockEntityType<ShulkerBoxBlockEntity> SHULKER_BOX = register("shulker_box", Builder.of(ShulkerBoxBlockEntity::new,
            BuiltInRegistries.BLOCK.stream().filter(block -> block instanceof ShulkerBoxBlock).toArray(Block[]::new)));
    /**
     * The sign, banner and beacon types list no valid blocks here, so isValid is false for every
     * state. In Minecraft each lists its blocks: every sign, every banner and the beacon.
     */
    public static final BlockEntityType<SignBlockEntity> SIGN = register("sign", Builder.of(SignBlockEntity::new));
    public static final BlockEntityType<BannerBlockEntity> BANNER = register("banner", Builder.of(BannerBlockEntity::new));
    public static final BlockEntityType<BeaconBlockEntity> BEACON = register("beacon", Builder.of(BeaconBlockEntity::new));

    private final BlockEntitySupplier<? extends T> factory;
    private final Set<Block> validBlocks;

    public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks, @Nullable Type<?> dataType) {
        this.factory = factory;
        this.validBlocks = validBlocks;
    }

    @Nullable
    public T create(BlockPos pos, BlockState state) {
        return factory.create(pos, state);
    }

    public boolean isValid(BlockState state) {
        return validBlocks.contains(state.getBlock());
    }

    /** The block entity at pos when it is of this type, else null. */
    @Nullable
    @SuppressWarnings("unchecked")
    public T getBlockEntity(BlockGetter level, BlockPos pos) {
        BlockEntity blockEntity = level.getBlockEntity(pos);
        return blockEntity != null && blockEntity.getType() == this ? (T) blockEntity : null;
    }

    private static <T extends BlockEntity> BlockEntityType<T> register(String name, Builder<T> builder) {
        return Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name), builder.build(null));
    }

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }

    public static final class Builder<T extends BlockEntity> {
        private final BlockEntitySupplier<? extends T> factory;
        private final Set<Block> validBlocks;

        private Builder(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
            this.factory = factory;
            this.validBlocks = validBlocks;
        }

        public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
            return new Builder<>(factory, Set.of(validBlocks));
        }

        public BlockEntityType<T> build(@Nullable Type<?> dataType) {
            return new BlockEntityType<>(factory, validBlocks, dataType);
        }
    }
}
