/*
 * Generates block model and blockstate JSON for a NeoForge mod through helper methods that a
 * concrete subclass calls while registering its states. Most helpers derive a model path of the
 * form block/<folder>/<name> from the block's registry path and build one or more models from
 * vanilla or mod parent models through models(). They then bind those models to states with
 * simpleBlock, a variant builder keyed on state properties, or a multipart builder. The flowering
 * leaves, logs and vines share the VARIANT_3 property, whose value indexes arrays of three
 * prebuilt models. Convenience overloads fill in a default folder or unwrap a DeferredBlock and
 * forward to the full version.
 */
package ruby.fluffy.helpme.datagen.helpers;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.neoforge.client.model.generators.BlockModelBuilder;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ConfiguredModel;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.client.model.generators.MultiPartBlockStateBuilder;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;

import ruby.fluffy.helpme.utilites.utils.RubysBlockStateUtil;

/**
 * Datagen helpers for block states and models.
 *
 * These methods automatically generate basic JSON model files from simple inputs,
 * allowing you to quickly generate the many boilerplate JSONs needed on the fly.
 */
public abstract class RubysBlockStateHelpers extends BlockStateProvider {

    // RENDER TYPE CONSTANTS
    /** Render type for blocks with fully transparent pixels, without mipmapping */
    public static final String CUTOUT = "minecraft:cutout";
    /** Render type for blocks with fully transparent pixels, with mipmapping */
    public static final String CUTOUT_MIPPED = "minecraft:cutout_mipped";
    /** Render type for semi-transparent blocks (order-dependent rendering) */
    public static final String TRANSLUCENT = "minecraft:translucent";
    /**
     * Number of color stages the flowering leaves and logs build. It also sizes the model arrays
     * indexed by VARIANT_3, so it must match that property's range and must not exceed the three
     * overlay entries in floweringLogBlock.
     */
    private static final int FLOWERING_VARIANT_COUNT = 3;

    /**
     * Passes the pack output, mod id and file helper straight to BlockStateProvider; modLoc in
     * every helper resolves against this mod id.
     */
    public RubysBlockStateHelpers(
            PackOutput output,
            String modId,
            ExistingFileHelper exFileHelper) {
        super(output, modId, exFileHelper);
    }

    // UTILITIES (Private/Common)

    protected String blockName(Block block) {
        // Uses only the path of the block's registry key and drops the namespace, so a block whose
        // key path is rose yields rose. The block must already be registered for the key lookup to
        // name it.
        return BuiltInRegistries.BLOCK.getKey(block).getPath();
    }

    /**
     * Reads the path from the DeferredBlock's id without resolving the block itself.
     */
    protected String blockName(DeferredBlock<?> block) {
        return block.getId().getPath();
    }

    // SECTION: BASIC BLOCKS

    /** Generates a simple full-cube block. */
    public void blockWithItem(DeferredBlock<?> block, String folder) {
        // With null the render type is never written, so the model keeps whatever its parent
        // supplies.
        blockWithItem(block, folder, null);
    }

    /** Generates a simple full-cube block with a specific render type. */
    public void blockWithItem(DeferredBlock<?> block, String folder, String renderType) {
        String name = blockName(block);
        // The model and its texture share one path: for folder stones and name marble, both
        // resolve to block/stones/marble in the mod namespace, so the texture file must sit at
        // that path.
        String modelPath = "block/" + folder + "/" + name;

        BlockModelBuilder model = models().cubeAll(modelPath, modLoc(modelPath));
        if (renderType != null) {
            model.renderType(renderType);
        }

        // block.get() resolves the deferred entry, so this must run after registration;
        // simpleBlock maps every state of the block to this one model.
        simpleBlock(block.get(), model);
    }

    /** Generates a cross block (like flowers). */
    public void crossBlock(Block block, String folder) {
        String name = blockName(block);
        // As in blockWithItem, the texture is expected at the same mod path as the model, and the
        // vanilla cross parent supplies the crossing planes.
        String modelPath = "block/" + folder + "/" + name;

        ModelFile model = models()
                .withExistingParent(modelPath, mcLoc("block/cross"))
                .texture("cross", modLoc(modelPath))
                .renderType(CUTOUT);

        simpleBlock(block, model);
    }

    /** Generates a potted cross block (like potted flowers/saplings). */
    public void pottedCrossBlock(Block pottedBlock, Block plantBlock, String folder) {
        String pottedName = blockName(pottedBlock);
        String modelPath = "block/" + folder + "/" + pottedName;

        // The plant texture always comes from the fixed saplings folder and is named after the
        // plant block; the folder argument only places the potted model.
        ModelFile model = models()
                .withExistingParent(modelPath, mcLoc("block/flower_pot_cross"))
                .texture("plant", modLoc("block/saplings/" + blockName(plantBlock)))
                .renderType(CUTOUT);

        simpleBlock(pottedBlock, model);
    }

    // SECTION: WILDFLOWERS

    /** Generates wildflowers using the default folder */
    public void wildflowerBlockWith(Block block) {
        wildflowerBlockWith(block, "wildflowers");
    }

    /** Generates wildflowers with a custom texture path */
    public void wildflowerBlockWith(Block block, String folder) {
        String name = blockName(block);

        // Create models for each flower amount (1-4)
        for (int i = 1; i <= 4; i++) {
            String modelPath = "block/" + folder + "/" + name + "_" + i;

            // Builds four models, one per flower count, each inheriting the vanilla flowerbed_N
            // parent for that count. All four share one flower texture and the vanilla pink petals
            // stem texture.
            models()
                    .withExistingParent(modelPath, mcLoc("block/flowerbed_" + i))
                    .texture("flowerbed", modLoc("block/" + folder + "/" + name))
                    .texture("stem", mcLoc("block/pink_petals_stem"))
                    .renderType(CUTOUT);
        }

        // Create multipart blockstate
        MultiPartBlockStateBuilder builder = getMultipartBuilder(block);

        for (int i = 1; i <= 4; i++) {
            // Looks the model up at the same location the first loop just built, so the paths in
            // both loops must stay in sync.
            ModelFile model = models().getExistingFile(modLoc("block/" + folder + "/" + name + "_" + i));

            // Create integer array for flower amount range (i to 4)
            Integer[] validAmounts = new Integer[5 - i];
            // Model i is shown for every amount from i up to 4, so the layers stack. For i = 2 the
            // array is {2, 3, 4}, and an amount of 3 renders models 1, 2 and 3 together. Length 5
            // - i gives four entries for i = 1 and one entry for i = 4.
            for (int j = 0; j < validAmounts.length; j++) {
                validAmounts[j] = i + j;
            }

            for (Direction dir : Direction.Plane.HORIZONTAL) {
                // Turns the north-facing model to each side: EAST 90, SOUTH 180, WEST 270, and
                // NORTH takes the default 0.
                int yRotation = switch (dir) {
                    case EAST -> 90;
                    case SOUTH -> 180;
                    case WEST -> 270;
                    default -> 0;
                };

                // Both conditions of a part must hold, so every model and direction pair gets its
                // own part: 4 models times 4 directions makes 16 parts.
                builder.part()
                        .modelFile(model)
                        .rotationY(yRotation)
                        .addModel()
                        .condition(BlockStateProperties.HORIZONTAL_FACING, dir)
                        .condition(BlockStateProperties.FLOWER_AMOUNT, validAmounts);
            }
        }
    }

    // SECTION: PARTICLE-ONLY BLOCKS

    /** Simple blocks reusing Minecraft's texture for particle */
    public void simpleParticleFromMCBlock(Block block, String folder, String particleTexturePath) {
        String name = blockName(block);
        String modelPath = "block/" + folder + "/" + name;

        // Inherits the vanilla block/block parent and sets only a particle texture in the
        // minecraft namespace, so a particleTexturePath of stone gives minecraft:block/stone.
        ModelFile model = models()
                .withExistingParent(modelPath, mcLoc("block/block"))
                .texture("particle", mcLoc("block/" + particleTexturePath));

        simpleBlock(block, model);
    }

    /** Simple blocks reusing Block's texture for particle */
    public void simpleParticleFromMCBlock(Block block, String folder, Block particleSource) {
        // Turns the source block into its registry path, so Blocks.STONE becomes the texture
        // minecraft:block/stone. A modded source block still resolves in the minecraft namespace.
        simpleParticleFromMCBlock(block, folder, blockName(particleSource));
    }

    /** Simple blocks reusing Block's texture for particle */
    public void simpleParticleFromMCBlock(DeferredBlock<?> block, String folder, Block particleSource) {
        // Unwraps the DeferredBlock with get(), so it must be called after registration.
        simpleParticleFromMCBlock(block.get(), folder, particleSource);
    }

    /** Simple blocks reusing Minecraft's texture for particle */
    public void simpleParticleFromMCBlock(DeferredBlock<?> block, String folder, String particleSource) {
        simpleParticleFromMCBlock(block.get(), folder, particleSource);
    }

    /** Simple blocks using a custom texture for particle */
    public void simpleParticleFromBlock(Block block, String folder, String particleTexturePath) {
        String name = blockName(block);
        String modelPath = "block/" + folder + "/" + name;

        // Matches the minecraft-namespace version, except that the particle path resolves in this
        // mod's namespace.
        ModelFile model = models()
                .withExistingParent(modelPath, mcLoc("block/block"))
                .texture("particle", modLoc("block/" + particleTexturePath));

        simpleBlock(block, model);
    }

    /** Simple blocks using a mod texture named after the given block for particle */
    public void simpleParticleFromBlock(Block block, String folder, Block particleSource) {
        // The source block's registry path becomes a texture in this mod's namespace, so a vanilla
        // source block needs a matching texture shipped by the mod.
        simpleParticleFromBlock(block, folder, blockName(particleSource));
    }

    /** Simple blocks using a mod texture named after the given block for particle */
    public void simpleParticleFromBlock(DeferredBlock<?> block, String folder,
            Block particleSource) {
        simpleParticleFromBlock(block.get(), folder, particleSource);
    }

    /** Simple blocks using a custom texture for particle */
    public void simpleParticleFromBlock(DeferredBlock<?> block, String folder,
            String particleSource) {
        simpleParticleFromBlock(block.get(), folder, particleSource);
    }

    // SECTION: LEAVES & FLOWERING LEAVES

    /** Generates a flowering oak leaves block using the mod's base leaves parent. */
    public void floweringOakLeaves(Block block) {
        // Both species share the leaves folder. Only the base leaf, which supplies the underlying
        // leaf and flap textures, differs.
        floweringLeavesBlock(block, Blocks.OAK_LEAVES, "leaves", FLOWERING_VARIANT_COUNT);
    }

    /** Generates a flowering spruce leaves block using the mod's base leaves parent. */
    public void floweringSpruceLeaves(Block block) {
        floweringLeavesBlock(block, Blocks.SPRUCE_LEAVES, "leaves", FLOWERING_VARIANT_COUNT);
    }

    private void floweringLeavesBlock(Block block, Block baseLeaf, String folder, int variantCount) {
        String name = blockName(block);
        String leafName = blockName(baseLeaf);
        String modelBase = "block/" + folder + "/" + name;

        // Index i holds the model for VARIANT_3 value i; each model is built once and reused by
        // every state that has that value.
        ModelFile[] modelFiles = new ModelFile[variantCount];

        for (int i = 0; i < variantCount; i++) {
            // Model files are numbered from 1 while array indices start at 0, so index 0 writes
            // name_1.
            String modelPath = modelBase + "_" + (i + 1);
            // The four switches pick texture names per stage: index 0 uses the plain overlay in
            // the folder root, 1 uses the medium subfolder and suffix, and 2 uses the light ones.
            // For a block x in folder leaves, index 1 gives block/leaves/medium/x_overlay_medium
            // and block/leaves/flaps/medium/x_overlay_flap_medium.
            String overlaySuffix = switch (i) {
                case 1 -> "_overlay_medium";
                case 2 -> "_overlay_light";
                default -> "_overlay";
            };
            String flowerSubdir = switch (i) {
                case 1 -> "block/" + folder + "/medium/";
                case 2 -> "block/" + folder + "/light/";
                default -> "block/" + folder + "/";
            };
            String flapSuffix = switch (i) {
                case 1 -> "_overlay_flap_medium";
                case 2 -> "_overlay_flap_light";
                default -> "_overlay_flap";
            };
            String flapSubdir = switch (i) {
                case 1 -> "block/" + folder + "/flaps/medium/";
                case 2 -> "block/" + folder + "/flaps/light/";
                default -> "block/" + folder + "/flaps/";
            };

            ResourceLocation flowerTex = modLoc(flowerSubdir + name + overlaySuffix);

            // The leaf and flap base textures come from the base leaf; OAK_LEAVES gives the
            // vanilla oak leaves texture and this mod's block/leaves/flaps/oak_leaves_flap. The
            // flower overlay also serves as the particle texture.
            modelFiles[i] = models().withExistingParent(modelPath, modLoc("block/bases/base_leaves"))
                    .texture("leaves", blockTexture(baseLeaf))
                    .texture("flowers", flowerTex)
                    .texture("particle", flowerTex)
                    .texture("flap", modLoc("block/" + folder + "/flaps/" + leafName + "_flap"))
                    .texture("flap_flowers", modLoc(flapSubdir + name + flapSuffix))
                    .renderType(CUTOUT);
        }

        getVariantBuilder(block).forAllStates(state -> {
            // The VARIANT_3 value is used directly as the array index, so it must lie between 0
            // and variantCount - 1.
            int variant = state.getValue(RubysBlockStateUtil.VARIANT_3);
            return ConfiguredModel.builder().modelFile(modelFiles[variant]).build();
        });
    }

    // SECTION: LOGS & FLOWERING LOGS

    /** Generates a flowering oak log using the tinted column parent. */
    public void floweringOakLog(Block logBlock) {
        floweringLogBlock(logBlock, Blocks.OAK_LOG, "logs", FLOWERING_VARIANT_COUNT);
    }

    /** Generates a flowering spruce log using the tinted column parent. */
    public void floweringSpruceLog(Block logBlock) {
        floweringLogBlock(logBlock, Blocks.SPRUCE_LOG, "logs", FLOWERING_VARIANT_COUNT);
    }

    private void floweringLogBlock(Block logBlock, Block baseLog, String folder, int variantCount) {
        String name = blockName(logBlock);
        String modelDir = "block/" + folder;

        ResourceLocation sideTex = blockTexture(baseLog);
        // Builds the end texture in the base log's own namespace with a _top suffix, so OAK_LOG
        // gives minecraft:block/oak_log_top.
        ResourceLocation endTex = ResourceLocation.fromNamespaceAndPath(
                BuiltInRegistries.BLOCK.getKey(baseLog).getNamespace(),
                "block/" + blockName(baseLog) + "_top");
        ResourceLocation vineOverlay = modLoc(modelDir + "/vine_overlay");
        // Holds one side overlay per stage, indexed like the models: the mod overlay, then the
        // light overlay, then the plain bark itself, so the third stage shows bare bark. Its
        // length of 3 bounds variantCount.
        ResourceLocation[] sideOverlays = new ResourceLocation[] {
                modLoc(modelDir + "/" + name + "_overlay"),
                modLoc(modelDir + "/light/" + name + "_overlay_light"),
                sideTex // variant 3 falls back to plain bark
        };

        ModelFile[] uprightModels = new ModelFile[variantCount];
        ModelFile[] horizontalModels = new ModelFile[variantCount];

        for (int i = 0; i < variantCount; i++) {
            // v numbers the model files from 1, while i indexes the arrays.
            int v = i + 1;

            // The end overlay slot reuses the plain end texture, so only the side overlay changes
            // between stages; the vine overlay is the same for all of them.
            uprightModels[i] = models() // Upright version
                    .withExistingParent(modelDir + "/" + name + "_" + v, modLoc("block/bases/base_tinted_cube_column"))
                    .texture("particle", sideOverlays[i])
                    .texture("end", endTex)
                    .texture("side", sideTex)
                    .texture("end_overlay", endTex)
                    .texture("side_overlay", sideOverlays[i])
                    .texture("vines", vineOverlay)
                    .renderType(CUTOUT);

            // Uses the same textures as the upright model but the horizontal column parent, which
            // the blockstate then turns onto its side.
            horizontalModels[i] = models() // Horizontal version
                    .withExistingParent(modelDir + "/" + name + "_horizontal_" + v,
                            modLoc("block/bases/base_tinted_cube_column_horizontal"))
                    .texture("particle", sideOverlays[i])
                    .texture("end", endTex)
                    .texture("side", sideTex)
                    .texture("end_overlay", endTex)
                    .texture("side_overlay", sideOverlays[i])
                    .texture("vines", vineOverlay)
                    .renderType(CUTOUT);
        }

        getVariantBuilder(logBlock).forAllStates(state -> {
            Direction.Axis axis = state.getValue(BlockStateProperties.AXIS);
            int variant = state.getValue(RubysBlockStateUtil.VARIANT_3);

            // Y-axis logs use the upright model unrotated. X and Z logs use the horizontal model
            // tipped 90 degrees on X, and X logs are also turned 90 degrees on Y. For example,
            // AXIS=X with variant 1 gives horizontalModels[1] at x=90, y=90.
            boolean isUpright = axis == Direction.Axis.Y;
            return ConfiguredModel.builder()
                    .modelFile(isUpright ? uprightModels[variant] : horizontalModels[variant])
                    .rotationX(isUpright ? 0 : 90)
                    .rotationY(axis == Direction.Axis.X ? 90 : 0)
                    .build();
        });
    }

    // SECTION: VINES (FLOWERING)

    /** Generates flowering vines using the default folder */
    public void floweringVines(Block vineBlock) {
        floweringVines(vineBlock, "vines");
    }

    /** Generates flowering vines with custom textures */
    public void floweringVines(Block vineBlock, String folder) {
        String name = blockName(vineBlock);
        String modelDir = "block/" + folder;

        // Holds one overlay per stage: the base one in the folder root, then the medium and light
        // ones in their subfolders. Index i matches VARIANT_3 value i.
        ResourceLocation[] overlays = new ResourceLocation[] {
                modLoc(modelDir + "/" + name + "_overlay"),
                modLoc(modelDir + "/medium/" + name + "_overlay_medium"),
                modLoc(modelDir + "/light/" + name + "_overlay_light")
        };

        ModelFile[] modelFiles = new ModelFile[3];
        for (int i = 0; i < 3; i++) {
            // Every stage shares the same flowering_vine base texture and differs only in the
            // overlay, which also serves as the particle.
            modelFiles[i] = models() // Three variants: 1: base, 2: medium, 3: light
                    .withExistingParent(modelDir + "/" + name + "_" + (i + 1), modLoc("block/bases/base_tinted_vines"))
                    .texture("particle", overlays[i])
                    .texture("vine", modLoc(modelDir + "/flowering_vine"))
                    .texture("vine_overlay", overlays[i])
                    .renderType(CUTOUT);
        }

        // Each entry turns the single north-facing model onto one side: yRot moves it to east,
        // south or west, and the UP entry tips it 270 degrees on X to lie across the top.
        List<FaceEntry> faces = List.of(
                new FaceEntry(VineBlock.NORTH, 0, 0),
                new FaceEntry(VineBlock.EAST, 90, 0),
                new FaceEntry(VineBlock.SOUTH, 180, 0),
                new FaceEntry(VineBlock.WEST, 270, 0),
                new FaceEntry(VineBlock.UP, 0, 270));

        MultiPartBlockStateBuilder builder = getMultipartBuilder(vineBlock);

        for (int i = 0; i < 3; i++) {
            ModelFile model = modelFiles[i];

            for (FaceEntry face : faces) {
                // Adds one part per stage and face, shown when VARIANT_3 equals the stage and that
                // face's property is true. A vine at stage 0 with north and up set therefore
                // renders model 1 twice. uvLock keeps the texture aligned after rotation.
                builder.part()
                        .modelFile(model)
                        .rotationY(face.yRot())
                        .rotationX(face.xRot())
                        .uvLock(true)
                        .addModel()
                        .condition(RubysBlockStateUtil.VARIANT_3, i)
                        .condition(face.prop(), true);
            }

            // Part shown when no horizontal face is attached
            MultiPartBlockStateBuilder.PartBuilder part = builder.part()
                    .modelFile(model)
                    .rotationY(0)
                    .rotationX(0)
                    .addModel()
                    .condition(RubysBlockStateUtil.VARIANT_3, i);

            // Each horizontal face adds a false condition to the fallback part, so it appears only
            // when all four sides are off. UP is skipped, so the fallback appears whether or not a
            // top vine is present.
            for (FaceEntry face : faces) {
                if (face.prop() != VineBlock.UP) { // Exclude top
                    part.condition(face.prop(), false);
                }
            }
        }
    }

    // SECTION: UTILITY BLOCKS (KILN / FURNACE)

    /** Standard kiln */
    public void kiln(Block block, String folder) {
        String name = blockName(block);
        String baseModelPath = "block/" + folder + "/" + name;
        // The texture base equals the model path, so the kiln's textures sit beside its model path
        // in the mod namespace.
        String texBase = "block/" + folder + "/" + name;

        // The orientable_with_bottom parent takes separate top, bottom, side and front textures.
        // The lit model swaps in _top_on and _front_on, while bottom and side stay the same.
        ModelFile offModel = models()
                .withExistingParent(baseModelPath, mcLoc("block/orientable_with_bottom"))
                .texture("top", modLoc(texBase + "_top"))
                .texture("bottom", modLoc(texBase + "_bottom"))
                .texture("side", modLoc(texBase + "_side"))
                .texture("front", modLoc(texBase + "_front"));

        ModelFile onModel = models()
                .withExistingParent(baseModelPath + "_on", mcLoc("block/orientable_with_bottom"))
                .texture("top", modLoc(texBase + "_top_on"))
                .texture("bottom", modLoc(texBase + "_bottom"))
                .texture("side", modLoc(texBase + "_side"))
                .texture("front", modLoc(texBase + "_front_on"));

        getVariantBuilder(block).forAllStates(state -> {
            boolean lit = state.getValue(BlockStateProperties.LIT);
            // Rotations are measured from a north-facing front: EAST 90, SOUTH 180, WEST 270,
            // NORTH 0. LIT picks the model, so a lit kiln facing south uses the _on model at
            // y=180.
            int yAngle = switch (state.getValue(BlockStateProperties.HORIZONTAL_FACING)) {
                case EAST -> 90;
                case SOUTH -> 180;
                case WEST -> 270;
                default -> 0;
            };

            return ConfiguredModel.builder()
                    .modelFile(lit ? onModel : offModel)
                    .rotationY(yAngle)
                    .build();
        });
    }

    /** Standard furnace */
    public void furnace(Block block, String folder) {
        String name = blockName(block);
        String texBase = "block/" + folder + "/" + name;

        // Uses the vanilla orientable parent, which has no bottom slot. Unlike the kiln, only the
        // front texture changes when lit and the top stays the same.
        ModelFile offModel = models()
                .withExistingParent("block/" + folder + "/" + name, mcLoc("block/orientable"))
                .texture("top", modLoc(texBase + "_top"))
                .texture("side", modLoc(texBase + "_side"))
                .texture("front", modLoc(texBase + "_front"));

        ModelFile onModel = models()
                .withExistingParent("block/" + folder + "/" + name + "_on", mcLoc("block/orientable"))
                .texture("top", modLoc(texBase + "_top"))
                .texture("side", modLoc(texBase + "_side"))
                .texture("front", modLoc(texBase + "_front_on"));

        getVariantBuilder(block).forAllStates(state -> {
            boolean lit = state.getValue(BlockStateProperties.LIT);
            int yAngle = switch (state.getValue(BlockStateProperties.HORIZONTAL_FACING)) {
                case EAST -> 90;
                case SOUTH -> 180;
                case WEST -> 270;
                default -> 0;
            };

            return ConfiguredModel.builder()
                    .modelFile(lit ? onModel : offModel)
                    .rotationY(yAngle)
                    .build();
        });
    }

    // SECTION: SLABS

    /** Generates a simple slab using the provided block's texture. */
    public void simpleSlab(Block slabBlock, Block textureBlock) {
        simpleSlab(slabBlock, textureBlock, "slabs");
    }

    /** Generates a simple slab with a custom folder. */
    public void simpleSlab(Block slabBlock, Block textureBlock, String folder) {
        // Passing null for all three faces makes customSlab use the texture block's texture on
        // every face.
        customSlab(slabBlock, textureBlock, null, null, null, folder);
    }

    /** Generates a slab with custom top/side/bottom textures. */
    public void customSlab(Block slabBlock, Block textureBlock, ResourceLocation top, ResourceLocation side,
            ResourceLocation bottom, String folder) {
        ResourceLocation def = blockTexture(textureBlock);
        // Each null face falls back to the texture block's own block/<path> texture in that
        // block's namespace.
        ResourceLocation topTex = top != null ? top : def;
        ResourceLocation sideTex = side != null ? side : def;
        ResourceLocation bottomTex = bottom != null ? bottom : def;

        // Double slab uses the shared texture's model if all custom textures match, otherwise the texture block's
        ResourceLocation doubleRef = (top != null && top.equals(side) && top.equals(bottom)) ? top : def;

        String name = blockName(slabBlock);

        // The two halves use the vanilla slab and slab_top parents with CUTOUT_MIPPED. They are
        // written to block/<folder>/<name> and the same path with _top.
        ModelFile slabModel = models().withExistingParent("block/" + folder + "/" + name, mcLoc("block/slab"))
                .texture("top", topTex).texture("side", sideTex).texture("bottom", bottomTex)
                .renderType(CUTOUT_MIPPED);
        ModelFile slabTopModel = models()
                .withExistingParent("block/" + folder + "/" + name + "_top", mcLoc("block/slab_top"))
                .texture("top", topTex).texture("side", sideTex).texture("bottom", bottomTex)
                .renderType(CUTOUT_MIPPED);

        getVariantBuilder(slabBlock).forAllStates(state -> {
            // The switch covers all three SLAB_TYPE values, so every state maps to exactly one
            // model.
            return switch (state.getValue(BlockStateProperties.SLAB_TYPE)) {
                case BOTTOM -> ConfiguredModel.builder().modelFile(slabModel).build();
                case TOP -> ConfiguredModel.builder().modelFile(slabTopModel).build();
                // The double state takes no generated model; it reuses a full block model expected
                // at doubleRef. For example, if top, side and bottom are the same location X, the
                // model at X is used. If any is null or differs, the texture block's texture
                // location is used as the model location.
                case DOUBLE ->
                    ConfiguredModel.builder().modelFile(models().getExistingFile(doubleRef)).build();
            };
        });
    }

    /** Generates a grass slab based on a provided base_tinted_slab2 parent. */
    public void grassSlabBlock(Block slabBlock,
            ResourceLocation top, ResourceLocation side, ResourceLocation bottom,
            ResourceLocation overlay, ResourceLocation particle, ResourceLocation doubleModel, String folder) {
        String name = blockName(slabBlock);

        ModelFile slabModel = models()
                .withExistingParent("block/" + folder + "/" + name, modLoc("block/bases/base_tinted_slab2"))
                .texture("top", top)
                .texture("side", side)
                .texture("bottom", bottom)
                .texture("overlay", overlay)
                .texture("particle", particle)
                .renderType(CUTOUT_MIPPED);

        ModelFile slabTopModel = models()
                .withExistingParent("block/" + folder + "/" + name + "_top",
                        modLoc("block/bases/base_tinted_slab_top2"))
                .texture("top", top)
                .texture("side", side)
                .texture("bottom", bottom)
                .texture("overlay", overlay)
                .texture("particle", particle)
                .renderType(CUTOUT_MIPPED);

        // The double model is resolved once, before the state loop, and shared by every DOUBLE
        // state. Unlike the halves, it is never built here and must already exist at doubleModel.
        ModelFile doubleFile = models().getExistingFile(doubleModel);

        getVariantBuilder(slabBlock).forAllStates(state -> {
            return switch (state.getValue(BlockStateProperties.SLAB_TYPE)) {
                case BOTTOM -> ConfiguredModel.builder().modelFile(slabModel).build();
                case TOP -> ConfiguredModel.builder().modelFile(slabTopModel).build();
                case DOUBLE -> ConfiguredModel.builder().modelFile(doubleFile).build();
            };
        });
    }

    /** Standard grass slab using vanilla dirt/grass textures and a tinted double slab model. */
    public void grassSlab(Block slabBlock) {
        grassSlab(slabBlock, "slabs");
    }

    /** Standard grass slab using vanilla dirt/grass textures and a tinted double slab model. */
    public void grassSlab(Block slabBlock, String folder) {
        // The double model path holds no block name, so every grass slab in the same folder writes
        // and shares one grass_slab_double model.
        String doubleModelPath = "block/" + folder + "/grass_slab_double";

        // Built under the same path that is then passed through modLoc as doubleModel, so
        // grassSlabBlock's lookup finds this model.
        models().withExistingParent(doubleModelPath, modLoc("block/bases/base_tinted_double_slab"))
                .texture("particle", mcLoc("block/dirt"))
                .texture("bottom", mcLoc("block/dirt"))
                .texture("top", mcLoc("block/grass_block_top"))
                .texture("side", mcLoc("block/grass_block_side"))
                .texture("overlay", mcLoc("block/grass_block_side_overlay"))
                .renderType(CUTOUT_MIPPED);

        // Bottom and particle both use vanilla dirt, and top and sides use the vanilla grass
        // textures plus the side overlay, matching the double model above.
        grassSlabBlock(slabBlock,
                mcLoc("block/grass_block_top"),
                mcLoc("block/grass_block_side"),
                mcLoc("block/dirt"),
                mcLoc("block/grass_block_side_overlay"),
                mcLoc("block/dirt"),
                modLoc(doubleModelPath),
                folder);
    }

    // SECTION: STAIRS

    /** Generates a simple stairs block. */
    public void simpleStairs(Block stairsBlock, Block textureBlock) {
        simpleStairs(stairsBlock, textureBlock, "stairs");
    }

    /** Generates simple stairs with a custom folder. */
    public void simpleStairs(Block stairsBlock, Block textureBlock, String folder) {
        customStairs(stairsBlock, textureBlock, null, null, null, folder);
    }

    /** Generates stairs with custom textures. */
    public void customStairs(Block stairsBlock, Block textureBlock, ResourceLocation top, ResourceLocation side,
            ResourceLocation bottom, String folder) {
        String name = blockName(stairsBlock);
        ResourceLocation def = blockTexture(textureBlock);
        // Uses the same null fallback as customSlab: each missing face texture takes the texture
        // block's own texture.
        ResourceLocation topTex = top != null ? top : def;
        ResourceLocation sideTex = side != null ? side : def;
        ResourceLocation bottomTex = bottom != null ? bottom : def;

        ModelFile stairsModel = models().withExistingParent("block/" + folder + "/" + name, mcLoc("block/stairs"))
                .texture("top", topTex).texture("side", sideTex).texture("bottom", bottomTex);
        ModelFile stairsInner = models()
                .withExistingParent("block/" + folder + "/" + name + "_inner", mcLoc("block/inner_stairs"))
                .texture("top", topTex).texture("side", sideTex).texture("bottom", bottomTex);
        ModelFile stairsOuter = models()
                .withExistingParent("block/" + folder + "/" + name + "_outer", mcLoc("block/outer_stairs"))
                .texture("top", topTex).texture("side", sideTex).texture("bottom", bottomTex);

        // The cast throws ClassCastException unless the block is a StairBlock. stairsBlock then
        // maps each facing, half and shape to the straight, inner or outer model with rotations.
        stairsBlock((StairBlock) stairsBlock, stairsModel, stairsInner, stairsOuter);
    }

    /** Generates standard Vanilla slabs. */
    public void vanillaSlab(Block slabBlock, Block textureBlock) {
        String name = blockName(slabBlock);
        ResourceLocation def = blockTexture(textureBlock);

        // Unlike customSlab, these models go straight under block/ with no folder, and every face
        // uses the texture block's single texture.
        ModelFile slabModel = models().withExistingParent("block/" + name, mcLoc("block/slab"))
                .texture("top", def).texture("side", def).texture("bottom", def).renderType(CUTOUT_MIPPED);
        ModelFile slabTopModel = models().withExistingParent("block/" + name + "_top", mcLoc("block/slab_top"))
                .texture("top", def).texture("side", def).texture("bottom", def).renderType(CUTOUT_MIPPED);

        getVariantBuilder(slabBlock).forAllStates(state -> {
            return switch (state.getValue(BlockStateProperties.SLAB_TYPE)) {
                case BOTTOM -> ConfiguredModel.builder().modelFile(slabModel).build();
                case TOP -> ConfiguredModel.builder().modelFile(slabTopModel).build();
                // The double state reuses the model stored at the texture's location, so a block
                // whose texture is minecraft:block/stone uses the minecraft:block/stone model.
                case DOUBLE ->
                    ConfiguredModel.builder().modelFile(models().getExistingFile(def)).build();
            };
        });
    }

    /** Generates standard Vanilla stairs. */
    public void vanillaStairs(Block stairsBlock, Block textureBlock) {
        String name = blockName(stairsBlock);
        ResourceLocation def = blockTexture(textureBlock);

        // As with vanillaSlab, the models sit directly under block/, and the straight, inner and
        // outer shapes all use one texture.
        ModelFile stairsModel = models().withExistingParent("block/" + name, mcLoc("block/stairs"))
                .texture("top", def).texture("side", def).texture("bottom", def);
        ModelFile stairsInner = models().withExistingParent("block/" + name + "_inner", mcLoc("block/inner_stairs"))
                .texture("top", def).texture("side", def).texture("bottom", def);
        ModelFile stairsOuter = models().withExistingParent("block/" + name + "_outer", mcLoc("block/outer_stairs"))
                .texture("top", def).texture("side", def).texture("bottom", def);

        stairsBlock((StairBlock) stairsBlock, stairsModel, stairsInner, stairsOuter);
    }

    // SECTION: CANDLES

    /** Generates multi-candle blocks and their lit versions. */
    public void candle(Block candleBlock, String folder) {
        String name = blockName(candleBlock);
        String path = "block/" + folder + "/" + name;

        // Both arrays are indexed by CANDLES - 1, so they hold one entry per count from 1 to 4; a
        // count outside that range would run past the arrays.
        String[] counts = { "one", "two", "three", "four" };
        String[] templates = {
                "template_candle",
                "template_two_candles",
                "template_three_candles",
                "template_four_candles"
        };

        getVariantBuilder(candleBlock).forAllStates(state -> {
            int candles = state.getValue(BlockStateProperties.CANDLES);
            boolean lit = state.getValue(BlockStateProperties.LIT);

            // The model name depends only on count and lit state. For a block x in folder candles,
            // three lit candles give block/candles/x_three_candles_lit, using the texture
            // block/candles/x_lit.
            String modelName = path + "_" + counts[candles - 1] + "_candles" + (lit ? "_lit" : "");
            ResourceLocation tex = modLoc(path + (lit ? "_lit" : ""));

            ModelFile model = models()
                    .withExistingParent(modelName, mcLoc("block/" + templates[candles - 1]))
                    .texture("all", tex)
                    .texture("particle", tex);

            return ConfiguredModel.builder().modelFile(model).build();
        });
    }

    // SECTION: BEDS

    /** Generates a bed model with an oak planks particle texture. */
    public void bed(Block bedBlock, String folder) {
        String name = blockName(bedBlock);
        String path = "block/" + folder + "/" + name;

        // The vanilla bed parent supplies the shape, and only the particle texture is set, to
        // vanilla oak planks.
        ModelFile model = models()
                .withExistingParent(path, mcLoc("block/bed"))
                .texture("particle", mcLoc("block/oak_planks"));

        // FACING, PART and OCCUPIED are left out of the variant key, so every combination of them
        // maps to the single model with no rotation.
        getVariantBuilder(bedBlock)
                .forAllStatesExcept(state -> ConfiguredModel.builder().modelFile(model).build(),
                        BedBlock.FACING, BedBlock.PART, BedBlock.OCCUPIED);
    }

    // SECTION: MISC DECORATIVES

    /** Generates a shulker box using a custom particle texture. */
    public void shulkerBox(Block shulkerBlock, Block particleBlock, String folder) {
        String name = blockName(shulkerBlock);
        // The shape comes from the vanilla shulker_box parent, and the particle texture is taken
        // from a different block through blockTexture.
        ModelFile model = models()
                .withExistingParent("block/" + folder + "/" + name, mcLoc("block/shulker_box"))
                .texture("particle", blockTexture(particleBlock));

        simpleBlock(shulkerBlock, model);
    }

    /** Generates a glazed terracotta block using a provided pattern(normal texture). */
    public void glazedTerracotta(Block block, String folder) {
        String name = blockName(block);
        String modelPath = "block/" + folder + "/" + name;

        // The pattern texture sits at the same mod path as the model, and horizontalBlock then
        // rotates the model to the block's horizontal facing.
        ModelFile model = models()
                .withExistingParent(modelPath, mcLoc("block/template_glazed_terracotta"))
                .texture("pattern", modLoc(modelPath));

        horizontalBlock(block, model);
    }
}
