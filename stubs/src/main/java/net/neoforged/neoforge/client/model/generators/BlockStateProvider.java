// Stand-in for NeoForge's BlockStateProvider (not the real class): writes assets/<ns>/blockstates/*.json and the block models they use.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.StairsShape;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final BlockModelProvider blockModels;
    private final Map<Block, Object> registeredBlocks = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.modid = modid;
        this.blockModels = new BlockModelProvider(output, modid, exFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() {
        return blockModels;
    }

    public ResourceLocation modLoc(String name) {
        return ResourceLocation.fromNamespaceAndPath(modid, name);
    }

    public ResourceLocation mcLoc(String name) {
        return ResourceLocation.withDefaultNamespace(name);
    }

    /** <ns>:block/<path> of the block's id. */
    public ResourceLocation blockTexture(Block block) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
        return ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "block/" + id.getPath());
    }

    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        // A block that already has a multipart builder fails here with a ClassCastException,
        // whereas NeoForge checks the kind first and throws an IllegalStateException.
        return (VariantBlockStateBuilder) registeredBlocks.computeIfAbsent(block, VariantBlockStateBuilder::new);
    }

    public MultiPartBlockStateBuilder getMultipartBuilder(Block block) {
        // A block that already has a variant builder fails here with a ClassCastException, whereas
        // NeoForge checks the kind first and throws an IllegalStateException.
        return (MultiPartBlockStateBuilder) registeredBlocks.computeIfAbsent(block, b -> new MultiPartBlockStateBuilder());
    }

    public void simpleBlock(Block block, ModelFile model) {
        getVariantBuilder(block).forAllStates(state -> ConfiguredModel.builder().modelFile(model).build());
    }

    /** Facing north is unrotated; east, south and west turn by 90, 180 and 270 degrees. */
    public void horizontalBlock(Block block, ModelFile model) {
        getVariantBuilder(block).forAllStates(state -> ConfiguredModel.builder()
                .modelFile(model)
                .rotationY(northBasedAngle(state.getValue(BlockStateProperties.HORIZONTAL_FACING)))
                .build());
    }

    private static int northBasedAngle(Direction facing) {
        return switch (facing) {
            case EAST -> 90;
            case SOUTH -> 180;
            case WEST -> 270;
            default -> 0;
        };
    }

    /**
     * The stair models face east; other facings turn by 90 degrees steps (south 90, west 180,
     * north 270). Left-hand corners turn a further 270, and upside-down stairs flip on x, where a
     * corner turns 90 more.
     */
    public void stairsBlock(StairBlock block, ModelFile stairs, ModelFile stairsInner, ModelFile stairsOuter) {
        getVariantBuilder(block).forAllStatesExcept(state -> {
            Direction facing = state.getValue(StairBlock.FACING);
            Half half = state.getValue(StairBlock.HALF);
            StairsShape shape = state.getValue(StairBlock.SHAPE);
            int y = (northBasedAngle(facing) + 270) % 360;
            if (shape == StairsShape.INNER_LEFT || shape == StairsShape.OUTER_LEFT) y += 270;
            if (shape != StairsShape.STRAIGHT && half == Half.TOP) y += 90;
            y %= 360;
            ModelFile model = switch (shape) {
                case STRAIGHT -> stairs;
                case INNER_LEFT, INNER_RIGHT -> stairsInner;
                default -> stairsOuter;
            };
            int x = half == Half.TOP ? 180 : 0;
            return ConfiguredModel.builder().modelFile(model).rotationX(x).rotationY(y).uvLock(x != 0 || y != 0).build();
        }, StairBlock.WATERLOGGED);
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        blockModels.generatedModels.clear();
        registeredBlocks.clear();
        registerStatesAndModels();
        List<CompletableFuture<?>> futures = new ArrayList<>();
        // Only block models and blockstates are written here; NeoForge's provider also writes the
        // item models made through its item model provider.
        futures.add(blockModels.generateAll(cache));
        PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        registeredBlocks.forEach((block, builder) -> {
            JsonObject json = builder instanceof VariantBlockStateBuilder variants
                    ? variants.toJson() : ((MultiPartBlockStateBuilder) builder).toJson();
            futures.add(DataProvider.saveStable(cache, json, paths.json(BuiltInRegistries.BLOCK.getKey(block))));
        });
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Block States: " + modid;
    }
}
