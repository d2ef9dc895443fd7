/*
 * Client-only setup hooks. clientSetup registers a "ru3yy:has_animal" item property on both crate
 * items, and models can switch on it. onRegisterFlowerPots links each flowering sapling to its
 * potted block on the vanilla flower pot. registerParticles binds the flower particle to a sprite
 * set and builds both rainbow particle types as RainbowTerrainParticle instances, which are
 * textured from a block state.
 */
package ruby.fluffy.helpme.events.client;

import com.mojang.logging.LogUtils;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.slf4j.Logger;

import ruby.fluffy.helpme.RubyAdditions;
import ruby.fluffy.helpme.client.particles.FlowerParticle;
import ruby.fluffy.helpme.client.particles.RainbowTerrainParticle;
import ruby.fluffy.helpme.items.bases.RubysBaseCrateItem;
import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.registries.RubysItems;
import ruby.fluffy.helpme.registries.RubysParticles;

@OnlyIn(Dist.CLIENT)
public class RubysClient {
    private static final Logger LOGGER = LogUtils.getLogger();

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // The work is deferred to the main thread, after the parallel setup phase, because
        // property registration writes to a shared map.
        event.enqueueWork(() -> {
            // The property is 1.0 when the crate holds an animal and 0.0 when it is empty.
            ItemProperties.register(RubysItems.ANIMAL_CRATE.get(), ResourceLocation.fromNamespaceAndPath("ru3yy", "has_animal"), (stack, level, entity, seed) -> RubysBaseCrateItem.hasAnimal(stack) ? 1.0f : 0.0f);
            ItemProperties.register(RubysItems.WATER_ANIMAL_CRATE.get(), ResourceLocation.fromNamespaceAndPath("ru3yy", "has_animal"), (stack, level, entity, seed) -> RubysBaseCrateItem.hasAnimal(stack) ? 1.0f : 0.0f);
        });

        if (RubyAdditions.CLIENT_CONFIG_SPEC.isLoaded() && RubyAdditions.CLIENT_CONFIG.tooMuchInfo.get()) {
            LOGGER.info("I'm taking her bunny with these, heheheheh, don't tell 3:<");
        }
    }

    @SubscribeEvent
    public static void onRegisterFlowerPots(RegisterEvent event) {
        // addPlant on the empty pot maps each sapling id to its potted block, which lets the empty
        // pot accept that sapling.
        FlowerPotBlock pot = (FlowerPotBlock) Blocks.FLOWER_POT;
        pot.addPlant(RubysBlocks.PURPLE_FLOWERING_OAK_SAPLING.getId(),  RubysBlocks.POTTED_PURPLE_FLOWERING_OAK_SAPLING);
        pot.addPlant(RubysBlocks.BLUE_FLOWERING_OAK_SAPLING.getId(),    RubysBlocks.POTTED_BLUE_FLOWERING_OAK_SAPLING);
        pot.addPlant(RubysBlocks.PINK_FLOWERING_OAK_SAPLING.getId(),    RubysBlocks.POTTED_PINK_FLOWERING_OAK_SAPLING);
        pot.addPlant(RubysBlocks.RED_FLOWERING_OAK_SAPLING.getId(),     RubysBlocks.POTTED_RED_FLOWERING_OAK_SAPLING);
        pot.addPlant(RubysBlocks.YELLOW_FLOWERING_OAK_SAPLING.getId(),  RubysBlocks.POTTED_YELLOW_FLOWERING_OAK_SAPLING);

        pot.addPlant(RubysBlocks.PURPLE_FLOWERING_SPRUCE_SAPLING.getId(),  RubysBlocks.POTTED_PURPLE_FLOWERING_SPRUCE_SAPLING);
        pot.addPlant(RubysBlocks.BLUE_FLOWERING_SPRUCE_SAPLING.getId(),    RubysBlocks.POTTED_BLUE_FLOWERING_SPRUCE_SAPLING);
        pot.addPlant(RubysBlocks.PINK_FLOWERING_SPRUCE_SAPLING.getId(),    RubysBlocks.POTTED_PINK_FLOWERING_SPRUCE_SAPLING);
        pot.addPlant(RubysBlocks.RED_FLOWERING_SPRUCE_SAPLING.getId(),     RubysBlocks.POTTED_RED_FLOWERING_SPRUCE_SAPLING);
        pot.addPlant(RubysBlocks.YELLOW_FLOWERING_SPRUCE_SAPLING.getId(),  RubysBlocks.POTTED_YELLOW_FLOWERING_SPRUCE_SAPLING);

        if (RubyAdditions.CLIENT_CONFIG_SPEC.isLoaded() && RubyAdditions.CLIENT_CONFIG.tooMuchInfo.get()) {
            LOGGER.info("OoOoOo prettyyy, just like my baby :3");
        }
    }

    @SubscribeEvent
    public static void registerParticles(RegisterParticleProvidersEvent event) {
        event.registerSpriteSet(RubysParticles.FLOWER.get(), FlowerParticle.Provider::new);
        // The dx, dy and dz arguments are read as block coordinates, not velocity, and pick the
        // block whose state gives the texture; e.g. (10.5, 64.2, -3.7) gives block (10, 64, -4).
        // The particle itself gets zero velocity.
        event.registerSpecial(RubysParticles.RAINBOW_PARTICLE.get(), ((particleType, level, x, y, z, dx, dy, dz) -> {
            BlockPos pos = BlockPos.containing(dx, dy, dz);
            BlockState state = level.getBlockState(pos);
            return new RainbowTerrainParticle(level, x, y, z, 0.0, 0.0, 0.0, state, pos)
                    .updateSprite(state, pos);
        }));
        event.registerSpecial(RubysParticles.RAINBOW_LANDING_PARTICLE.get(), ((type, level, x, y, z, dx, dy, dz) -> {
            // State and position come from the particle options, and the velocity passes through
            // unchanged.
            BlockState state = type.getState();
            BlockPos blockPos = type.getPos();

            // With no position given, the block just below the spawn point is used; e.g. y = 65.0
            // gives 64.9, which is block row 64.
            if (blockPos == null)
                blockPos = BlockPos.containing(x, y - 0.1, z);

            return new RainbowTerrainParticle(level, x, y, z, dx, dy, dz, state, blockPos)
                    .updateSprite(state, blockPos);
        }));

    }
}
